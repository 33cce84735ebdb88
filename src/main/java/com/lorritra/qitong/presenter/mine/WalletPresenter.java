/*
 * Loads the personal configuration as a UserInfoBean through DataManager and hands it to the
 * WalletContract view. The request is composed with RxUtil's scheduler transformer and its
 * handleResult transformer. It is then subscribed with a CommonSubscriber tied to mView and
 * registered through addSubscribe.
 */
package com.lorritra.qitong.presenter.mine;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.WalletContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.UserInfoBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class WalletPresenter extends RxPresenter<WalletContract.View> implements WalletContract.Presenter {

    private DataManager dataManager;

    @Inject
    public WalletPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void fetchPersonalConfigInfo() {
        addSubscribe(dataManager.fetchPersonalConfigInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserInfoBean>(mView) {
                    @Override
                    public void onNext(UserInfoBean value) {
                        // Only the success path is handled here; errors go to CommonSubscriber's
                        // own callbacks.
                        mView.fetchPersonalConfigInfoSuccess(value);
                    }
                })
        );
    }
}
