/*
 * Pairs an SMS code request, sent with a signature, device id and time, and a login request
 * carrying the mobile, SMS code, type, alipayUid, openid and password, with the ResponseView
 * callbacks for each.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.ThreeLoginBean;

/**
 * 绑定账户--绑定手机号
 */
public interface BindAccountContract {

    interface Presenter extends BasePresenter<ResponseView> {
        /**
         * signature, deviceId and time go with the mobile and the code type.
         */
        void fetchGetSmsCode(String signature, String deviceId, String time, String mobile, String type);

        void requestThreeLogin(String mobile, String smsCode, String type, String alipayUid, String openid, String password);
    }

    interface ResponseView extends BaseView {
        /**
         * Carries no data on success.
         */
        void fetchGetSmsCodeSuccess();

        void requestThreeLoginSuccess(ThreeLoginBean threeLoginBean);
    }
}
