/*
 * Pairs a paged, typed request for a flow list, all as strings, with view callbacks for the list
 * bean and stopRefresh.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.FlowingWaterBean;

/**
 * 流水
 */
public interface FlowingWaterContract {

    interface Presenter extends BasePresenter<View> {
        //流水列表
        void fetchPersonalWater(String type, String page, String pageSize);
    }

    interface View extends BaseView {
        //流水列表
        void fetchPersonalWaterSuccess(FlowingWaterBean flowingWaterBean);

        //stopRefresh
        void stopRefresh();
    }
}
