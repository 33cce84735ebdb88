package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.UserInfoBean;

public interface RechargeContract {

    interface View extends BaseView {

        void fetchAccountPaySuccess(AliPayInfoBean aliPayInfoBean);

        void fetchPersonalConfigInfoSuccess(UserInfoBean userInfoBean);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * The amount is a string. Payment info comes back as an AliPayInfoBean, as in the order
         * payment contracts.
         */
        void fetchAccountPay(String amount, String payType, String accountType);

        void fetchPersonalConfigInfo();

    }
}
