/*
 * Sends order-related requests for an order-details view and reports each outcome back to it.
 * Every public method builds one request from the injected DataManager, applies RxUtil's scheduler
 * transformer and then a result transformer, and hands the subscriber to addSubscribe. Requests
 * for data (details, time data, payment info) use handleResult, so onNext receives the unwrapped
 * bean and passes it to mView. Cancel, after-sale, after-sale-cancel and receipt requests use
 * handleBaseResponse and only signal success. The methods share no state beyond dataManager and
 * the view, so they may be called in any order.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.NewOrderDetailsContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.GetDateBean;
import com.lorritra.qitong.model.bean.NewOrderDetailsBean;
import com.lorritra.qitong.model.http.exception.ApiException;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class NewOrderDetailsPresenter extends RxPresenter<NewOrderDetailsContract.ResponseView>
        implements NewOrderDetailsContract.Presenter {

    /**
     * Set once by the injected constructor and read by every request method; nothing here
     * reassigns it.
     */
    private DataManager dataManager;

    @Inject
    public NewOrderDetailsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 获取订单详情
     *
     * @param orderId 订单ID
     */
    @Override
    public void requestOrderDetails(String orderId) {
        // Transformer order matters: the scheduler helper comes first, then handleResult, whose
        // output type fixes the subscriber's type to NewOrderDetailsBean. The subscriber is built
        // with mView, and the returned subscription goes to addSubscribe, as in every method here.
        addSubscribe(dataManager.requestOrderDetails(orderId).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewOrderDetailsBean>(mView) {
                    @Override
                    public void onNext(NewOrderDetailsBean newOrderDetailsBean) {
                        mView.requestOrderDetailsSuccess(newOrderDetailsBean);
                    }
                }));
    }

    /**
     * 订单取消
     *
     * @param orderId 订单ID
     * @param reason  取消原因
     */
    @Override
    public void requestOrderCancel(String orderId, String reason) {
        // handleBaseResponse lets the BaseResponse itself through, so onNext ignores its content
        // and only tells the view the cancel went through; reason is forwarded unchanged.
        addSubscribe(dataManager.requestOrderCancel(orderId, reason).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.requestOrderCancelSuccess();
                    }
                }));
    }

    /**
     * 订单申请售后
     *
     * @param orderId 订单ID
     */
    @Override
    public void requestOrderAfterSale(String orderId) {
        // Same shape as the cancel request: no data comes back to the view, only a success
        // callback once the response passes handleBaseResponse.
        addSubscribe(dataManager.requestOrderAfterSale(orderId).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.requestOrderAfterSaleSuccess();
                    }
                }));
    }

    /**
     * 订单售后取消
     *
     * @param orderId 订单ID
     */
    @Override
    public void requestOrderAfterSaleCancel(String orderId) {
        // Identical pipeline to the after-sale request; onNext again drops the BaseResponse and
        // fires only the success callback.
        addSubscribe(dataManager.requestOrderAfterSaleCancel(orderId).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.requestOrderAfterSaleCancelSuccess();
                    }
                }));
    }

    /**
     * 订单详情页获取时间
     *
     * @param id   门店ID
     * @param type 配送方式
     */
    @Override
    public void requestOrderDetailsTime(String id, String type) {
        // Both arguments go to DataManager untouched, and the unwrapped GetDateBean is passed to
        // the view as received.
        addSubscribe(dataManager.requestOrderDetailsTime(id, type).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<GetDateBean>(mView) {
                    @Override
                    public void onNext(GetDateBean getDateBean) {
                        mView.requestOrderDetailsTimeSuccess(getDateBean);
                    }
                }));
    }

    /**
     * 发起支付订单接口
     *
     * @param orderId 订单ID
     * @param payType 支付类型
     */
    @Override
    public void fetchPayOrder(String orderId, String payType) {
        // The first two arguments are fixed here; only orderId and payType come from the caller.
        // NewOrderPresenter makes the same call with the same fixed values.
        addSubscribe(dataManager.fetchPayOrder("", "newshoporder", orderId, payType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AliPayInfoBean>(mView) {
                    @Override
                    public void onNext(AliPayInfoBean aliPayInfoBean) {
                        // payType is handed back unchanged so the view knows which payment type
                        // the returned info belongs to.
                        mView.fetchPayOrderSuccess(aliPayInfoBean, payType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Calling super first keeps the subscriber's common error handling for
                        // every failure; the lines below only add one extra view callback.
                        super.onError(e);
                        // Errors that are not an ApiException carry no code to check, so they get
                        // only the base handling.
                        if (!(e instanceof ApiException))
                            return;
                        //41000、41004 两个错误码交给页面处理
                        int code = ((ApiException) e).getCode();
                        // Only these two codes reach the view's own error callback; for example
                        // code 41004 leads to fetchPayOrderError(41004), while an ApiException
                        // with code 50000 gets only the handling in super.onError.
                        if (code == 41000 || code == 41004) {
                            mView.fetchPayOrderError(code);
                        }
                    }
                }));
    }

    /**
     * 确认收货
     *
     * @param orderId 订单ID
     */
    @Override
    public void requestReceivingGoods(String orderId) {
        // No data is returned to the view; success is reported only after handleBaseResponse lets
        // the response through.
        addSubscribe(dataManager.requestReceivingGoods(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.requestReceivingGoodsSuccess();
                    }
                }));
    }
}
