/*
 * Drives the big-customer application screen. It looks up agents for a longitude and latitude and
 * submits an application naming an agent. Both requests come from the injected DataManager, go
 * through RxUtil's scheduler transformer and are handed to addSubscribe. The view hears of results
 * only through its success callbacks. The two methods share no state, so the order in which they
 * are called is up to the view.
 */
package com.lorritra.qitong.presenter.mine;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.BigCustomerSubmitContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.BigCustomerBean;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 大客户申请
 */
public class BigCustomerSubmitPresenter extends RxPresenter<BigCustomerSubmitContract.View> implements BigCustomerSubmitContract.Presenter {

    /**
     * Shared by both requests and set only in the constructor.
     */
    private DataManager dataManager;

    @Inject
    public BigCustomerSubmitPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void fetchAgentList(String lng, String lat) {
        // lng and lat are passed on as given. Null or empty values are not checked here.
        addSubscribe(dataManager.fetchAgentList(lng, lat)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<BigCustomerBean>(mView) {

                    @Override
                    public void onNext(BigCustomerBean values) {
                        // The whole BigCustomerBean goes to the view unchanged, and choosing an
                        // agent from it is left to the view.
                        mView.responseAgentListSuccess(values);
                    }
                }));
    }

    /**
     * Submits the big-customer application with name, mobile and agentId unchanged.
     */
    @Override
    public void fetchBigCustomer(String name, String mobile, String agentId) {
        // handleBaseResponse keeps the stream typed as BaseResponse rather than a payload bean.
        addSubscribe(dataManager.fetchBigCustomer(name, mobile, agentId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {

                    @Override
                    public void onNext(BaseResponse values) {
                        // The response body is not read, and the view is only told that the
                        // submission succeeded.
                        mView.fetchBigCustomerSuccess();
                    }
                }));
    }
}
