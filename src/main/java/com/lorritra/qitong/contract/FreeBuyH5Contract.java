package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.AliPayInfoBean;

/**
 * H5-免费购-支付
 */
public interface FreeBuyH5Contract {

    interface Presenter extends BasePresenter<View> {
        /**
         * The fourth argument is the red packet id, where errand payments take order_beforetime.
         */
        void fetchPayOrder(String orderId, String payType, String password, String redPacketId);
    }

    interface View extends BaseView {
        void fetchPayOrderSuccess(AliPayInfoBean aliPayInfoBean);
    }
}
