/*
 * Pairs a paged express order list request, with type, status and page as ints, with view
 * callbacks for the list, updateCount and stopRefresh.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.ExpressOrderListBean;

/**
 * 快递订单
 */
public interface ExpressOrderContract {

    interface Presenter extends BasePresenter<View> {
        //请求快递代发的订单列表
        void fetchExpressOrderList(int type, int status, int page, String v);
    }

    interface View extends BaseView {
        //停止刷新
        void stopRefresh();

        //返回 快递代发订单列表
        void fetchExpressOrderListSuccess(ExpressOrderListBean expressOrderListBean);


        /**
         * Takes the same list bean as the success callback.
         */
        void updateCount(ExpressOrderListBean expressOrderListBean);
    }
}
