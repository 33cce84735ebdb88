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
         * page and page_size are passed as strings.
         */
        void fetchBigCustomerWaterBean(String page, String page_size);
    }

    /**
     * stopRefresh is separate from the success callback, so refreshing can be stopped without a
     * result.
     */
    interface View extends BaseView {
        //stopRefresh
        void stopRefresh();

        void fetchBigCustomerWaterBeanSuccess(BigCustomerWaterBean bigCustomerWaterBean);
    }
}
