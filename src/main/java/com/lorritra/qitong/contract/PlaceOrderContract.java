/*
 * Declares checkout through two entries, buy-now from goods details and buy from the cart. Each
 * entry has its own settlement and create-order request, but both share the ConfirmOrderBean and
 * CreateOrderNewBean results. Payment uses the same orderId and payType shape as the order
 * contracts, and the delivery time query comes in a first form and a repeat form.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.ConfirmOrderBean;
import com.lorritra.qitong.model.bean.CreateOrderNewBean;
import com.lorritra.qitong.model.bean.GetDateBean;

public interface PlaceOrderContract {

    interface View extends BaseView {
        //进入确认单
        void requestGoodsDetailsSettlementSuccess(ConfirmOrderBean confirmOrderBean);
        void requestShopCartSettlementSuccess(ConfirmOrderBean confirmOrderBean);

        //创建订单
        void requestCreateOrderBuyNowSuccess(CreateOrderNewBean createOrderNewBean);
        void requestCreateOrderBuyCartSuccess(CreateOrderNewBean createOrderNewBean);
        void fetchPayOrderSuccess(AliPayInfoBean payInfoBean, String payType);
        void fetchPayOrderError(int orderType);
        //创建订单 循环请求
        void requestOrderDetailsTimeSuccess(GetDateBean getDateBean);
        /**
         * The first-time callback also receives a store id string, while the repeat callback gets
         * only the GetDateBean.
         */
        void requestOrderDetailsTimeSuccessFirst(GetDateBean getDateBean,String storeId);

    }

    interface Presenter extends BasePresenter<View> {

        void requestGoodsDetailsSettlement(String goodsId, String skuId, String addressId,String num,String distributionType,String redPacketId);
        void requestShopCartSettlement(String addressId, String redPacketId,String lng,String lat,String type);

        //创建订单
        void requestCreateOrderBuyNow(String goodsId, String num, String addressId, String redPacketId, String deliveryTime,
                                      String remark,String storeId,String type,String skuId);
        /**
         * The cart path takes cart ids as one string and has no storeId or skuId, unlike
         * requestCreateOrderBuyNow.
         */
        void requestCreateOrderBuyCart(String cartIds, String addressId, String redPacketId,String deliveryTime,String type);
        void fetchPayOrder(String orderId, String payType);
        //创建订单 循环请求
        void requestOrderDetailsTimeFirst(String storeId,String deliveryType);
        /**
         * Takes the same store id and delivery type as the first request above.
         */
        void requestOrderDetailsTime(String storeId,String deliveryType);

    }

}
