package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.ThreeLoginBean;

/**
 * 绑定账户--绑定手机号
 */
public interface BindAccountContract {

    /**
     * The view type is ResponseView, not View, so implementations bind to that.
     */
    interface Presenter extends BasePresenter<ResponseView> {
        /**
         * openId, nickName and avatar go with the SMS code request as well as with
         * requestThreeLogin.
         */
        void fetchGetSmsCode(String phone, String event_code, String openId, String nickName, String avatar);

        void requestThreeLogin(String phone, String code, String openId, String nickName, String avatar, String icode);
    }

    interface ResponseView extends BaseView {
        void fetchGetSmsCodeSuccess();

        void requestThreeLoginSuccess(ThreeLoginBean threeLoginBean);
    }
}
