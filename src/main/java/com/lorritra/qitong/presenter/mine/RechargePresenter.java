/*
 * Handles the recharge screen. It requests payment information for an amount, payment type and
 * account type, and it reloads the user's configuration. Both requests come from the injected
 * DataManager, go through RxUtil's transformers and are handed to addSubscribe. Their results go
 * to separate view callbacks, and the two methods share no state.
 */
package com.lorritra.qitong.presenter.mine;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.RechargeContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.UserInfoBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 充值
 */
public class RechargePresenter extends RxPresenter<RechargeContract.View> implements RechargeContract.Presenter {
    private DataManager dataManager;

    @Inject
    public RechargePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void fetchAccountPay(String amount, String payType, String accountType) {
        // All three values are strings and are passed on unchanged. Nothing here checks that
        // amount is numeric or positive.
        addSubscribe(dataManager.fetchAccountPay(amount, payType, accountType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AliPayInfoBean>(mView) {
                    @Override
                    public void onNext(AliPayInfoBean values) {
                        // The AliPayInfoBean goes to the view as received, and any later payment
                        // step is left to the view.
                        mView.fetchAccountPaySuccess(values);
                    }
                }));
    }

    @Override
    public void fetchPersonalConfigInfo() {
        // Sends the same configuration request as the other presenters in this package, so the
        // view can refresh the user's data, for example after a recharge.
        addSubscribe(dataManager.fetchPersonalConfigInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserInfoBean>(mView) {

                    @Override
                    public void onNext(UserInfoBean values) {
                        mView.fetchPersonalConfigInfoSuccess(values);
                    }
                }));
    }
}
