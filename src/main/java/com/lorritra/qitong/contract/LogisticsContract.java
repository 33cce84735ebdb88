/*
 * Declares a logistics-detail request for one order id, with a single View callback that receives
 * a LogisticsBean; no error callback is declared.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.LogisticsBean;

public interface LogisticsContract {

    interface View extends BaseView {

        void fetchLogisticsDetailSuccess(LogisticsBean data);

    }

    interface Presenter extends BasePresenter<View> {

        void fetchLogisticsDetail(String orderId);

    }

}
