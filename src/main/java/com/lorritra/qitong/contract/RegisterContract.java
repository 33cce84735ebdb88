package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.LoginBean;

public interface RegisterContract {

    interface View extends BaseView {

        void fetchCheckPhoneNumberExistSuccess();

        //拿到验证码
        void fetchGetSmsCodeSuccess();

        void fetchRegisterSuccess(LoginBean loginBean);
    }

    interface Presenter extends BasePresenter<View> {

        void fetchCheckPhoneNumberExist(String mobile);

        /**
         * Also takes a signature, a device id and a time. All five arguments are strings.
         */
        void fetchGetSmsCode(String signature, String deviceId, String time,String mobile, String type);

        /**
         * Takes two password strings besides the mobile number and check code.
         */
        void fetchRegister(String mobile, String checkCode, String pwdNew, String pwdOld);

    }

}
