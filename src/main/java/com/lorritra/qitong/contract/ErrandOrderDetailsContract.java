/*
 * Pairs loading one errand order by id and user info with confirm, cancel and pay actions on that
 * order, each with a view callback; payment also has a separate balance-shortfall callback.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.ErrandOrderDetailsBean;
import com.lorritra.qitong.model.bean.UserInfoBean;

/**
 * 跑腿订单详情
 */
public interface ErrandOrderDetailsContract {

    interface Presenter extends BasePresenter<View> {
        //获取订单详情
        void fetchOrderDetailErrand(String orderId);

        //获取个人数据
        void fetchPersonalConfigInfo();

        //确认收货--跑腿
        void fetchConfirmOrderErrand(String orderId);

        //取消订单--跑腿
        void fetchCancelOrderErrand(String orderId);

        //拉起订单支付
        void fetchPayOrder(String orderId, String payType, String password, String order_beforetime);
    }

    /**
     * The details callback shares the presenter method's name, fetchOrderDetailErrand, but takes
     * the bean instead of an id.
     */
    interface View extends BaseView {
        //获取订单详情--跑腿
        void fetchOrderDetailErrand(ErrandOrderDetailsBean errandOrderDetailsBean);

        //获取个人基本信息
        void fetchPersonalConfigInfoSuccess(UserInfoBean userInfoBean);

        //回调
        void fetchConfirmOrderErrandCallback();

        /**
         * Completes fetchCancelOrderErrand without data.
         */
        void fetchCancelOrderErrandCallback();

        /**
         * Carries the pay info bean for fetchPayOrder.
         */
        void fetchPayOrderSuccess(AliPayInfoBean aliPayInfoBean);

        /**
         * No-argument path for payment when the balance is not enough.
         */
        void fetchPayOrderBalanceNotEnough();
    }
}
