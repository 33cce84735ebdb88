/*
 * Pairs loading one express order by id and cancelling it by id with view callbacks for the detail
 * bean and a bare cancel signal.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.ExpressOrderDetailBean;

/**
 * 快递详情
 */
public interface ExpressOrderDetailContract {

    interface Presenter extends BasePresenter<View> {
        //请求快递订单详情
        void fetchExpressOrderDetail(String id);

        //取消快递代发订单
        void fetchCancelExpressOrder(String id);
    }

    /**
     * The cancel success callback carries no data.
     */
    interface View extends BaseView {
        //返回 快递代发订单详情
        void fetchExpressOrderDetailSuccess(ExpressOrderDetailBean expressOrderDetailBean);

        //返回 取消快递代发订单
        void fetchCancelExpressOrderSuccess();
    }
}
