package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.GetDateBean;
import com.lorritra.qitong.model.bean.NewOrderDetailsBean;

/**
 * Declares the single-order screen's requests: details by order id, an after-sale request and its
 * cancel, order cancel with a reason, receipt confirmation, a time query and payment retry. Each
 * request has a success callback; only payment retry reports failure, through fetchPayOrderError
 * with an int order type.
 */
public interface NewOrderDetailsContract {

    interface ResponseView extends BaseView {

        void requestOrderDetailsSuccess(NewOrderDetailsBean newOrderDetailsBean);
        void requestOrderAfterSaleSuccess();
        void requestOrderDetailsTimeSuccess(GetDateBean getDateBean);
        void requestOrderCancelSuccess();
        void requestOrderAfterSaleCancelSuccess();
        void requestReceivingGoodsSuccess();

        //重试支付
        void fetchPayOrderSuccess(AliPayInfoBean payInfoBean, String payType);
        void fetchPayOrderError(int orderType);

    }

    interface Presenter extends BasePresenter<ResponseView> {

        void requestOrderDetails(String orderId);
        void requestOrderAfterSale(String orderId);
        /**
         * Takes an id and a type, both strings, and replies with a GetDateBean, the same bean that
         * PlaceOrderContract's time queries return.
         */
        void requestOrderDetailsTime(String id,String type);
        void requestOrderCancel(String orderId,String reason);
        void requestOrderAfterSaleCancel(String orderId);
        void requestReceivingGoods(String orderId);
        //重试支付
        void fetchPayOrder(String orderId, String payType);

    }

}
