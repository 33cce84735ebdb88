/*
 * Pairs submitting a name, mobile and agent id, and listing agents near a longitude and latitude,
 * with view callbacks for a bare submit signal and the agent bean.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.BigCustomerBean;

/**
 * 大客户提交
 */
public interface BigCustomerSubmitContract {

    interface Presenter extends BasePresenter<View> {
        void fetchBigCustomer(String name, String mobile, String agentId);

        void fetchAgentList(String lng, String lat);
    }

    interface View extends BaseView {
        void fetchBigCustomerSuccess();

        void responseAgentListSuccess(BigCustomerBean bigCustomerBean);
    }
}
