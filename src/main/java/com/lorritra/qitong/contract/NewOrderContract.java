/*
 * Declares the requests for an order-list screen: a filtered paged list, payment retry, after-sale
 * cancel and receipt confirmation. The view also has stopRefresh and a payment error callback.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.NewOrderListBean;

public interface NewOrderContract {

    interface ResponseView extends BaseView {
        void requestOrderListSuccess(NewOrderListBean newOrderListBean);
        void stopRefresh();

        //重试支付
        void fetchPayOrderSuccess(AliPayInfoBean payInfoBean, String payType);
        /**
         * The payment error receives an int order type, while fetchPayOrder itself takes only a
         * string order id and pay type.
         */
        void fetchPayOrderError(int orderType);
        void requestOrderAfterSaleCancelSuccess();
        void requestReceivingGoodsSuccess();

    }

    interface Presenter extends BasePresenter<ResponseView> {

        /**
         * Self-pick flag, status and paging are all strings, so the compiler does not check
         * argument order.
         */
        void requestOrderList(String selfPick, String status, String page, String pageSize);
        //重试支付
        void fetchPayOrder(String orderId, String payType);
        void requestOrderAfterSaleCancel(String orderId);
        void requestReceivingGoods(String orderId);
    }

}
