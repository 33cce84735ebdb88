/*
 * Pairs a keyword search over errand orders, filtered by user id and status and paged, with user
 * info and confirm, cancel and pay actions, each answered by a view callback.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.ErrandOrderBean;
import com.lorritra.qitong.model.bean.UserInfoBean;

/**
 * 跑腿订单搜索
 */
public interface ErrandOrderSearchContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * Unlike the list contract, the fourth argument is a keyword, not a page size.
         */
        void fetchErrandOrderList(String user_id, String status, String page, String keyword);

        void fetchPersonalConfigInfo();

        void fetchConfirmOrderErrand(String orderId);

        void fetchCancelOrderErrand(String orderId);

        void fetchPayOrder(String orderId, String payType, String password, String order_beforetime);
    }

    interface View extends BaseView {
        void fetchErrandOrderListSuccess(ErrandOrderBean errandOrderBean);

        void fetchPersonalConfigInfoSuccess(UserInfoBean userInfoBean);

        void fetchConfirmOrderErrandCallback();

        void fetchCancelOrderErrandCallback();

        /**
         * Shares the presenter call's name but receives the pay info bean.
         */
        void fetchPayOrder(AliPayInfoBean aliPayInfoBean);
    }
}
