/*
 * Handles three sign-in routes: mobile plus password with a registrationId, Alipay through an auth
 * code, and WeChat through a code. fetchAliData is a separate, argument-free request whose
 * AliDataBean is given to the view unchanged. Each method follows the same shape: a DataManager
 * observable, rxSchedulerHelper, handleResult to unwrap a typed bean, and a CommonSubscriber bound
 * to mView whose onNext forwards the bean to one matching success callback. No method overrides
 * onError, so every failure takes CommonSubscriber's default path and the view gets no per-request
 * failure callback.
 */
package com.lorritra.qitong.presenter.login;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.LoginContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.AliDataBean;
import com.lorritra.qitong.model.bean.AliLoginBean;
import com.lorritra.qitong.model.bean.LoginBean;
import com.lorritra.qitong.model.bean.WxLoginBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 登录：手机号密码、支付宝授权、微信授权
 */
public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {

    private DataManager dataManager;

    @Inject
    public LoginPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void fetchLoginResult(String mobile, String password, String registrationId) {
        // All three values are passed in the same order they arrive. The LoginBean that results is
        // the same type that registration and password reset produce elsewhere.
        addSubscribe(dataManager.fetchLoginResult(mobile, password, registrationId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        mView.fetchLoginResultSuccess(loginBean);
                    }
                }));
    }

    @Override
    public void fetchAliData() {
        // Holds no state for the later fetchAliLogin call; that call takes only the auth code from
        // its caller.
        addSubscribe(dataManager.fetchAliData()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AliDataBean>(mView) {
                    @Override
                    public void onNext(AliDataBean aliDataBean) {
                        mView.fetchAliDataSuccess(aliDataBean);
                    }
                }));
    }

    @Override
    public void fetchAliLogin(String authCode) {
        // Only authCode is sent, and the AliLoginBean reaches the view without any check here.
        addSubscribe(dataManager.fetchAliLogin(authCode)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AliLoginBean>(mView) {
                    @Override
                    public void onNext(AliLoginBean aliLoginBean) {
                        mView.fetchAliLoginSuccess(aliLoginBean);
                    }
                }));
    }

    @Override
    public void fetchWxLogin(String code) {
        // Mirrors fetchAliLogin for WeChat: it sends a single code and forwards the WxLoginBean
        // unchanged.
        addSubscribe(dataManager.fetchWxLogin(code)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<WxLoginBean>(mView) {
                    @Override
                    public void onNext(WxLoginBean wxLoginBean) {
                        mView.fetchWxLoginSuccess(wxLoginBean);
                    }
                }));
    }
}
