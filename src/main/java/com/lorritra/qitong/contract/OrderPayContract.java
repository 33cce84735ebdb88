/*
 * Declares a pay request and a price request that both take a red packet id and an order id.
 * Payment success delivers an AliPayInfoBean, and failure arrives through a callback with no data.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.OrderPriceBean;

public interface OrderPayContract {

    interface View extends BaseView {

        //创建订单成功
        void fetchPayOrder(AliPayInfoBean aliPayInfoBean);

        /**
         * Unlike the order list and order details contracts, this error callback takes no order
         * type.
         */
        void fetchPayOrderError();

        void fetchGetOrderPriceSuccess(OrderPriceBean orderPriceBean);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * The red packet id, source, order id and pay type are strings.
         */
        void fetchPayOrder(String redPacketId, String  source,String orderId,String payType);

        void fetchGetOrderPrice(String redPacketId, String orderId);

    }

}
