/*
 * Backs the registration screen with three independent requests: a mobile-number check, an SMS
 * code request, and the registration itself. The presenter holds no state between them, so any
 * ordering is left to the caller. The first two use handleBaseResponse and give the view only a
 * success signal. Registration uses handleResult and hands over a LoginBean. Failures in all three
 * fall to CommonSubscriber's default onError.
 */
package com.lorritra.qitong.presenter.login;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.RegisterContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.LoginBean;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 注册：校验手机号、获取验证码、注册
 */
public class RegisterPresenter extends RxPresenter<RegisterContract.View> implements RegisterContract.Presenter {

    private DataManager dataManager;

    @Inject
    public RegisterPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void fetchCheckPhoneNumberExist(String mobile) {
        // onNext carries no payload, so the view learns only that the check passed. Anything
        // handleBaseResponse does not pass on ends in CommonSubscriber's onError, which is not
        // overridden here.
        addSubscribe(dataManager.fetchCheckPhoneNumberExist(mobile)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchCheckPhoneNumberExistSuccess();
                    }
                }));
    }

    @Override
    public void fetchGetSmsCode(String signature, String deviceId, String time, String mobile, String type) {
        // The same DataManager call and handling as the forgot-password SMS request; the type
        // argument is what callers vary.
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
    public void fetchRegister(String mobile, String password, String smsCode, String registrationId) {
        // registrationId is sent alongside the credentials and SMS code in this fixed order. The
        // LoginBean goes straight to fetchRegisterSuccess.
        addSubscribe(dataManager.fetchRegister(mobile, password, smsCode, registrationId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        mView.fetchRegisterSuccess(loginBean);
                    }
                }));
    }
}
