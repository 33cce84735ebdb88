/*
 * Drives the errand order details screen. Each public method starts one DataManager request,
 * passes it through RxUtil's scheduler and result transformers, and hands the outcome to a
 * matching callback on the view. Requests are registered with addSubscribe, and mView comes from
 * the base presenter, so the view must be attached before any of these methods is called. The
 * presenter keeps no state of its own beyond the injected DataManager. Confirm and cancel only
 * report that they finished, while details, user info and payment pass their parsed bean to the
 * view.
 */
package com.lorritra.qitong.presenter.order;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.ErrandOrderDetailsContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.ErrandOrderDetailsBean;
import com.lorritra.qitong.model.bean.UserInfoBean;
import com.lorritra.qitong.model.http.exception.ApiException;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 跑腿订单详情
 */
public class ErrandOrderDetailsPresenter extends RxPresenter<ErrandOrderDetailsContract.View> implements ErrandOrderDetailsContract.Presenter {

    /**
     * Set once in the constructor and never reassigned; every request method reads it.
     */
    private DataManager mDataManager;

    @Inject
    public ErrandOrderDetailsPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void fetchOrderDetailErrand(String orderId) {
        // handleResult turns the response into an ErrandOrderDetailsBean, which onNext passes
        // straight to the view; nothing is cached here, so refreshing the screen means calling
        // this again.
        addSubscribe(mDataManager.fetchOrderDetailErrand(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ErrandOrderDetailsBean>(mView) {

                    @Override
                    public void onNext(ErrandOrderDetailsBean errandOrderDetailsBean) {
                        mView.fetchOrderDetailErrand(errandOrderDetailsBean);
                    }
                }));
    }

    @Override
    public void fetchPersonalConfigInfo() {
        addSubscribe(mDataManager.fetchPersonalConfigInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserInfoBean>(mView) {

                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        mView.fetchPersonalConfigInfoSuccess(userInfoBean);
                    }
                }));
    }

    @Override
    public void fetchConfirmOrderErrand(String orderId) {
        // Uses handleBaseResponse instead of handleResult, so onNext receives the BaseResponse
        // itself; its content is ignored and the view is only told that confirmation went through.
        addSubscribe(mDataManager.fetchConfirmOrderErrand(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchConfirmOrderErrandCallback();
                    }
                }));
    }

    @Override
    public void fetchCancelOrderErrand(String orderId) {
        addSubscribe(mDataManager.fetchCancelOrderErrand(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchCancelOrderErrandCallback();
                    }
                }));
    }

    @Override
    public void fetchPayOrder(String orderId, String payType, String password, String order_beforetime) {
        // 跑腿订单的红包在下单时已用掉，支付不再带红包（"0"），来源是 "errand"
        addSubscribe(mDataManager.fetchPayOrder("0", "errand", orderId, payType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<AliPayInfoBean>handleResult())
                .subscribeWith(new CommonSubscriber<AliPayInfoBean>(mView) {

                    @Override
                    public void onNext(AliPayInfoBean aliPayInfoBean) {
                        mView.fetchPayOrderSuccess(aliPayInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs first for every failure. The
                        // balance check below only adds a callback, so for code 41004 the view
                        // gets both. For any other code, or an error that is not an ApiException,
                        // only the base handling happens.
                        super.onError(e);
                        // 41004 余额不足
                        if (e instanceof ApiException && ((ApiException) e).getCode() == 41004) {
                            mView.fetchPayOrderBalanceNotEnough();
                        }
                    }
                }));
    }
}
