/*
 * Pairs a signed SMS code request and a password reset from phone, code and password with view
 * callbacks for a bare code signal and the reset result as a LoginBean.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.LoginBean;

/**
 * 忘记密码
 */
public interface ForgetPasswordContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * Same SMS code signature as BindAccountContract.
         */
        void fetchGetSmsCode(String signature, String deviceId, String time, String mobile, String type);

        void fetchResetPassword(String phone, String code, String password);
    }

    interface View extends BaseView {
        void fetchGetSmsCodeSuccess();

        void fetchResetPasswordSuccess(LoginBean threeLoginBean);
    }
}
