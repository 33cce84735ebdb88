/*
 * Declares the errand order-creation flow. The presenter loads user info, product types and times,
 * then prices a trip from weight, both coordinate pairs, time, product and red packet. It also
 * creates the order, saves a default product, reloads a past order by id and starts payment. The
 * view splits outcomes into separate success, failure, no-product-type, balance-shortfall and
 * error callbacks rather than one result.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.CreateOrderBean;
import com.lorritra.qitong.model.bean.ErrandCreateOrderAgainBean;
import com.lorritra.qitong.model.bean.ErrandProductInfoBean;
import com.lorritra.qitong.model.bean.GetDateBean;
import com.lorritra.qitong.model.bean.PriceDetailBean;
import com.lorritra.qitong.model.bean.UserInfoBean;

/**
 * 创建跑腿订单
 */
public interface ErrandCreateOrderContract {

    /**
     * All arguments are strings, coordinates and weight included. fetchErrandPrice takes the trip
     * subset of fetchOrderErrandNew's fields. fetchPayOrder takes an order id, pay type, password
     * and order_beforetime.
     */
    interface Presenter extends BasePresenter<View> {
        //获取个人数据
        void fetchPersonalConfigInfo();

        //订单详情
        void fetchErrandProductType(String page, String pageSize);

        //获取跑腿时间
        void fetchErrandTime();

        //创建跑腿订单
        void fetchOrderErrandNew(String productName, String goTime, String sendName, String sendLng, String sendLat, String sendMobile, String sendAddress
                , String sendDetail, String weight, String remark, String receiveName, String receiveLng, String receiveLat, String receiveMobile, String receiveAddress
                , String receiveDetail, String redPacketId, String orderType);

        //获取智能价格
        void fetchErrandPrice(String weight, String sendLng, String sendLat, String receiveLng, String receiveLat, String goTime, String productName, String redPacketId);

        //设置默认信息
        void fetchErrandProductSetDefault(String id, String productType, String productName, String customize);

        //继续下单
        void fetchErrandAgainOrder(String orderId);

        //拉起支付
        void fetchPayOrder(String orderId, String payType, String password, String order_beforetime);
    }

    /**
     * Failure paths get their own no-argument callbacks: fetchOrderErrandNewFailed for order
     * creation, fetchPriceDetailFailed and fetchPriceDetailProductTypeNotHave for pricing, and
     * fetchPayOrderBalanceNotEnough and fetchPayOrderError for payment.
     */
    interface View extends BaseView {
        //获取个人基本信息
        void fetchPersonalConfigInfoSuccess(UserInfoBean userInfoBean);

        //订单详情
        void fetchErrandProductTypeSuccess(ErrandProductInfoBean errandProductInfoBean);

        //获取跑腿时间
        void fetchErrandTimeSuccess(GetDateBean getDateBean);

        //订单下单
        void fetchOrderErrandNewSuccess(CreateOrderBean createOrderBean);

        //订单下单失败
        void fetchOrderErrandNewFailed();

        //获取跑腿类型--价格预览
        void fetchPriceDetailFailed();

        //获取跑腿类型--商品还没有跑腿类型
        void fetchPriceDetailProductTypeNotHave();

        //获取智能价格
        void fetchErrandPriceSuccess(PriceDetailBean priceDetailBean);

        //设置默认信息
        void fetchErrandProductSetDefaultSuccess();

        //继续下单
        void fetchErrandAgainOrderSuccess(ErrandCreateOrderAgainBean errandCreateOrderAgainBean);

        //拉起支付成功
        void fetchPayOrderSuccess(AliPayInfoBean aliPayInfoBean);

        //拉起余额不足
        void fetchPayOrderBalanceNotEnough();

        //拉起支付-异常
        void fetchPayOrderError();
    }
}
