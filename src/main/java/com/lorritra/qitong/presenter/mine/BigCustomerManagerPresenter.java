/*
 * Loads the user's personal configuration for the big-customer manager screen and passes it to the
 * view. The injected DataManager supplies the request. The stream then goes through RxUtil's
 * scheduler and result transformers, and the subscriber is handed to addSubscribe.
 */
package com.lorritra.qitong.presenter.mine;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.BigCustomerManagerContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.UserInfoBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class BigCustomerManagerPresenter extends RxPresenter<BigCustomerManagerContract.View> implements BigCustomerManagerContract.Presenter {
    /**
     * Injected once through the constructor and used for every request.
     */
    private DataManager dataManager;

    @Inject
    public BigCustomerManagerPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void fetchPersonalConfigInfo() {
        // After handleResult the stream carries UserInfoBean values, which is the type
        // CommonSubscriber is declared with.
        addSubscribe(dataManager.fetchPersonalConfigInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserInfoBean>(mView) {

                    @Override
                    public void onNext(UserInfoBean values) {
                        // The bean is passed on as received.
                        mView.fetchPersonalConfigInfoSuccess(values);
                    }
                }));
    }
}
