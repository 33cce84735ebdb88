/*
 * Declares three login paths: phone with a check code and invite code, an Ali flow, and a WeChat
 * code exchange. Phone login reports a LoginBean, while the Ali and WeChat paths each report their
 * own bean type.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.AliDataBean;
import com.lorritra.qitong.model.bean.AliLoginBean;
import com.lorritra.qitong.model.bean.LoginBean;
import com.lorritra.qitong.model.bean.WxLoginBean;

public interface LoginContract {

    interface View extends BaseView {

        void fetchLoginResultSuccess(LoginBean loginBean);

        //获取阿里云数据
        void fetchAliDataSuccess(AliDataBean aliDataBean);

        //阿里云登陆结果
        void fetchAliLoginSuccess(AliLoginBean aliLoginBean);
        //微信登陆
        void fetchWxLoginSuccess(WxLoginBean wxLoginBean);

    }

    interface Presenter extends BasePresenter<View> {

        void fetchLoginResult(String phone, String checkCode, String inviteCode);


        /**
         * fetchAliData takes no argument; fetchAliLogin separately takes an access token and is
         * answered by fetchAliLoginSuccess.
         */
        void fetchAliData();

        void fetchAliLogin( String accessToken);
        //微信登陆
        void fetchWxLogin(String code);

    }

}
