package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.ConfirmOrderBean;
import com.lorritra.qitong.model.bean.CreateOrderNewBean;
import com.lorritra.qitong.model.bean.GetDateBean;

/**
 * Two entry paths, buy-now from goods details and checkout from the cart, each have their own
 * settlement and create calls.
 */
public interface PlaceOrderContract {

    interface View extends BaseView {
        //进入确认单
        void requestGoodsDetailsSettlementSuccess(ConfirmOrderBean confirmOrderBean);
        void requestShopCartSettlementSuccess(ConfirmOrderBean confirmOrderBean);

        //创建订单
        void requestCreateOrderBuyNowSuccess(CreateOrderNewBean createOrderNewBean);
        void requestCreateOrderBuyCartSuccess(CreateOrderNewBean createOrderNewBean);
        void fetchPayOrderSuccess(AliPayInfoBean payInfoBean, String orderId);
        void fetchPayOrderError(int orderType);
        //创建订单 循环请求
        void requestOrderDetailsTimeSuccess(GetDateBean getDateBean);
        /**
         * Carries the date count beside the bean, which the later polling callback does not.
         */
        void requestOrderDetailsTimeSuccessFirst(GetDateBean getDateBean,String dateNum);

    }

    /**
     * Buy-now create takes nine strings, ending in goodsType and paymentType. Every argument here
     * is a string, so order is not checked by the compiler.
     */
    interface Presenter extends BasePresenter<View> {

        void requestGoodsDetailsSettlement(String skuId, String addressId, String couponId,String quantity,String ActivityId,String type);
        void requestShopCartSettlement(String couponId, String addressId,String ftwDeliveryDate,String ftwDeliveryTime,String ActivityId);

        //创建订单
        void requestCreateOrderBuyNow(String goodsId, String realQuantity, String payClientType, String addressId, String ftwDeliveryDate,
                                      String ftwDeliveryTime,String ActivityId,String goodsType,String paymentType);
        void requestCreateOrderBuyCart(String couponId, String addressId, String ftwDeliveryDate,String ftwDeliveryTime,String ActivityId);
        void fetchPayOrder(String orderId, String payType);
        //创建订单 循环请求
        void requestOrderDetailsTimeFirst(String datetime,String datesum);
        /**
         * Later polls take an order number, while the first poll above takes a datetime. Both pass
         * datesum.
         */
        void requestOrderDetailsTime(String orderNo,String datesum);

    }

}
