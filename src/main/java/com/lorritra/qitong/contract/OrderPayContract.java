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
         * Takes no arguments, unlike the order contracts, whose payment error passes an order
         * type.
         */
        void fetchPayOrderError();

        void fetchGetOrderPriceSuccess(OrderPriceBean orderPriceBean);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Amount and exchange rate are strings.
         */
        void fetchPayOrder(String orderNo, String  amount,String exchangeRate,String remark);

        void fetchGetOrderPrice(String orderNo, String amount);

    }

}
