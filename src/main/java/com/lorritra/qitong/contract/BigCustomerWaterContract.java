/*
 * Pairs a paged list request, with page and size as strings, with a view that receives the list
 * bean and has a separate stopRefresh call.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.BigCustomerWaterBean;

/**
 * 大客户流水
 */
public interface BigCustomerWaterContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * page and pageSize are passed as strings.
         */
        void fetchBigCustomerWaterBean(String page, String pageSize);
    }

    interface View extends BaseView {
        //stopRefresh
        void stopRefresh();

        /**
         * Delivers the page requested by fetchBigCustomerWaterBean.
         */
        void fetchBigCustomerWaterBeanSuccess(BigCustomerWaterBean bigCustomerWaterBean);
    }
}
