/*
 * Backs the forgot-password screen with two independent requests, one that sends an SMS code and
 * one that resets the password. Each request builds a DataManager observable, composes
 * rxSchedulerHelper and a response handler, and subscribes a CommonSubscriber bound to mView. Only
 * onNext is overridden, so errors take CommonSubscriber's default path. The two requests differ in
 * what they hand the view: a bare success signal or a LoginBean.
 */
package com.lorritra.qitong.presenter.login;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.ForgetPasswordContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.LoginBean;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 忘记密码：获取验证码、重置密码
 */
public class ForgetPasswordPresenter extends RxPresenter<ForgetPasswordContract.View> implements ForgetPasswordContract.Presenter {

    private DataManager dataManager;

    @Inject
    public ForgetPasswordPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void fetchGetSmsCode(String signature, String deviceId, String time, String mobile, String type) {
        // signature, deviceId, time, mobile and type are passed through unchanged.
        // handleBaseResponse leaves a plain BaseResponse with no typed payload, so the view is
        // only told that the request succeeded.
        addSubscribe(dataManager.fetchGetSmsCode(signature, deviceId, time, mobile, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchGetSmsCodeSuccess();
                    }
                }));
    }

    @Override
    public void fetchResetPassword(String mobile, String password, String smsCode) {
        // Unlike the SMS request, this one uses handleResult, so onNext gets a LoginBean and
        // passes it to the view.
        addSubscribe(dataManager.fetchResetPassword(mobile, password, smsCode)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        mView.fetchResetPasswordSuccess(loginBean);
                    }
                }));
    }
}
