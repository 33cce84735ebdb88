/*
 * Pairs an errand order list, filtered by type and status and paged, with cancel, confirm and pay
 * actions on one order, user info, and a separate paged goods-order list with its own cancel. The
 * view receives an ErrandOrderBean through two callbacks, fetchErrandOrderListSuccess and
 * stopRefreshUpdateCount. Goods orders arrive as a raw Gson JsonElement rather than a bean.
 */
package com.lorritra.qitong.contract;

import com.google.gson.JsonElement;
import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.ErrandOrderBean;
import com.lorritra.qitong.model.bean.UserInfoBean;

/**
 * 跑腿订单
 */
public interface ErrandOrderContract {

    /**
     * fetchPayOrder takes the same four string arguments as the order-creation and details
     * contracts.
     */
    interface Presenter extends BasePresenter<View> {
        //跑腿函数
        void fetchErrandOrderList(String type, String status, String page, String pageSize);

        //获取个人数据
        void fetchPersonalConfigInfo();

        //取消代付款订单
        void fetchCancelOrderErrand(String orderId);

        //确认收货
        void fetchConfirmOrderErrand(String orderId);

        //拉起支付
        void fetchPayOrder(String orderId, String payType, String password, String order_beforetime);

        //商品订单
        void getOrderInfo_(String page);

        //取消订单
        void cancelOrder_(String id);
    }

    /**
     * The errand cancel, errand confirm and goods-order cancel callbacks report completion with no
     * data.
     */
    interface View extends BaseView {
        //停止刷新
        void stopRefresh();

        //停止刷新--更新订单数量
        void stopRefreshUpdateCount(ErrandOrderBean orderBean);

        //返回跑腿订单列表数据
        void fetchErrandOrderListSuccess(ErrandOrderBean errandOrderBean);

        //获取个人基本信息
        void fetchPersonalConfigInfoSuccess(UserInfoBean userInfoBean);

        //回调-取消代付款订单
        void fetchCancelOrderErrandCallback();

        //确认收货
        void fetchConfirmOrderErrandCallback();

        //拉起支付成功
        void fetchPayOrderSuccess(AliPayInfoBean aliPayInfoBean);

        //拉起支付--余额不足
        void fetchPayOrderBalanceNotEnough();

        //取消订单
        void cancelOrder_done();

        //获取商品订单
        void getOrderInfo_done(JsonElement list);

    }
}
