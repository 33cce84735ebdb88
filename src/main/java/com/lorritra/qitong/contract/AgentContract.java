package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.SelectAgentBean;

/**
 * 选择代理人
 */
public interface AgentContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * The coordinates are passed in as arguments here, longitude first.
         */
        void fetchGetAgent(String lng, String lat);
    }

    interface View extends BaseView {
        void fetchGetAgentSuccess(SelectAgentBean selectAgentBean);
    }
}
