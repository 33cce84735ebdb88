/*
 * Pays a free-buy order started from an H5 page. One request goes through RxUtil's scheduler and
 * result transformers, and the resulting AliPayInfoBean is handed to the view.
 */
package com.lorritra.qitong.presenter.order;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.FreeBuyH5Contract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * H5-随意购-支付
 */
public class FreeBuyH5Presenter extends RxPresenter<FreeBuyH5Contract.View> implements FreeBuyH5Contract.Presenter {

    private DataManager mDataManager;

    @Inject
    public FreeBuyH5Presenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Unlike the errand presenters, which always send "0", the red packet id here comes from the
     * caller; failures get only the base subscriber's error handling.
     */
    @Override
    public void fetchPayOrder(String orderId, String payType, String password, String redPacketId) {
        // 与其它支付同一接口：红包、来源（"freebuy"）、订单、支付方式；接口不带支付密码
        addSubscribe(mDataManager.fetchPayOrder(redPacketId, "freebuy", orderId, payType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AliPayInfoBean>(mView) {
                    @Override
                    public void onNext(AliPayInfoBean aliPayInfoBean) {
                        mView.fetchPayOrderSuccess(aliPayInfoBean);
                    }
                }));
    }
}
