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
         * The token is passed in as an argument here, together with keyword.
         */
        void fetchGetAgent(String token, String keyword);
    }

    interface View extends BaseView {
        void fetchGetAgentSuccess(SelectAgentBean selectAgentBean);
    }
}
