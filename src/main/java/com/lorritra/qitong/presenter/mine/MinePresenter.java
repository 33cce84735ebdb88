/*
 * Serves the "mine" screen with the user's personal configuration. Both methods send the same
 * DataManager request and go through the same RxUtil transformers. They differ only in which view
 * callback receives the UserInfoBean. Each call issues its own request, and nothing is cached
 * between them.
 */
package com.lorritra.qitong.presenter.mine;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.MineContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.UserInfoBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class MinePresenter extends RxPresenter<MineContract.View> implements MineContract.Presenter {
    /**
     * Shared by both methods and set only in the constructor.
     */
    private DataManager dataManager;

    @Inject
    public MinePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void fetchPersonalConfigInfo() {
        // Sends the same request as fetchBigCustomerState.
        addSubscribe(dataManager.fetchPersonalConfigInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserInfoBean>(mView) {

                    @Override
                    public void onNext(UserInfoBean values) {
                        // The bean goes to the general configuration callback.
                        mView.fetchPersonalConfigInfoSuccess(values);
                    }
                }));
    }

    @Override
    public void fetchBigCustomerState() {
        // This calls fetchPersonalConfigInfo, not a separate big-customer endpoint, so the state
        // is read from the same UserInfoBean.
        addSubscribe(dataManager.fetchPersonalConfigInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserInfoBean>(mView) {

                    @Override
                    public void onNext(UserInfoBean values) {
                        // Only the callback differs, so the view can handle the big-customer state
                        // apart from the general configuration.
                        mView.fetchBigCustomerStateSuccess(values);
                    }
                }));
    }
}
