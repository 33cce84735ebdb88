/*
 * Drives the order-placing screen. Each public method sends one request through DataManager, runs
 * the stream through RxUtil's scheduler and result transformers, and passes the result bean to a
 * matching success callback on the view. Every subscription is registered with the RxPresenter
 * base through addSubscribe, and every subscriber is built with the current mView. The methods
 * share no state beyond mDataManager and mView, so they can be called in any order and several
 * requests can be in flight at once. Only the payment request adds its own error handling, which
 * forwards two specific server codes to the view.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.PlaceOrderContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.ConfirmOrderBean;
import com.lorritra.qitong.model.bean.CreateOrderNewBean;
import com.lorritra.qitong.model.bean.GetDateBean;
import com.lorritra.qitong.model.http.exception.ApiException;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class PlaceOrderPresenter extends RxPresenter<PlaceOrderContract.View> implements PlaceOrderContract.Presenter {
    /**
     * Set once by the injected constructor and read by every request method. It is never
     * reassigned afterwards.
     */
    private DataManager mDataManager;

    @Inject
    public PlaceOrderPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * All six arguments go to DataManager unchanged and in the same order. The ConfirmOrderBean
     * result goes straight to the view with no checks.
     */
    @Override
    public void requestGoodsDetailsSettlement(String goodsId, String skuId, String addressId, String num, String
            distributionType, String redPacketId) {
        addSubscribe(mDataManager.requestGoodsDetailsSettlement(goodsId, skuId, addressId, num, distributionType
                , redPacketId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ConfirmOrderBean>(mView) {
                    @Override
                    public void onNext(ConfirmOrderBean confirmOrderBean) {
                        mView.requestGoodsDetailsSettlementSuccess(confirmOrderBean);
                    }
                }));

    }

    @Override
    public void requestOrderDetailsTime(String storeId, String deliveryType) {
        addSubscribe(mDataManager.requestOrderDetailsTime(storeId, deliveryType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<GetDateBean>(mView) {
                    @Override
                    public void onNext(GetDateBean getDateBean) {
                        mView.requestOrderDetailsTimeSuccess(getDateBean);
                    }
                }));
    }

    /**
     * Sends the same request as requestOrderDetailsTime but reports through a separate callback.
     * That callback also receives storeId, captured from the argument, so the view knows which
     * store the returned times were fetched for.
     */
    @Override
    public void requestOrderDetailsTimeFirst(String storeId, String deliveryType) {
        addSubscribe(mDataManager.requestOrderDetailsTime(storeId, deliveryType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<GetDateBean>(mView) {
                    @Override
                    public void onNext(GetDateBean getDateBean) {
                        mView.requestOrderDetailsTimeSuccessFirst(getDateBean, storeId);
                    }
                }));
    }

    /**
     * lng is passed before lat here. Both are plain strings, so swapping them at a call site would
     * not be caught by the compiler.
     */
    @Override
    public void requestShopCartSettlement(String addressId, String redPacketId, String lng, String
            lat, String type) {
        addSubscribe(mDataManager.requestShopCartSettlement(addressId, redPacketId, lng, lat,
                type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ConfirmOrderBean>(mView) {
                    @Override
                    public void onNext(ConfirmOrderBean confirmOrderBean) {
                        mView.requestShopCartSettlementSuccess(confirmOrderBean);
                    }
                }));
    }

    /**
     * The nine strings are forwarded by position. Here num comes second and skuId last, while the
     * settlement request puts skuId second, so any change must follow each DataManager signature
     * exactly.
     */
    @Override
    public void requestCreateOrderBuyNow(String goodsId, String num, String addressId, String redPacketId, String
            deliveryTime, String remark, String storeId, String type, String skuId) {
        addSubscribe(mDataManager.requestCreateOrderBuyNow(goodsId, num, addressId, redPacketId, deliveryTime,
                remark, storeId, type, skuId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CreateOrderNewBean>(mView) {
                    @Override
                    public void onNext(CreateOrderNewBean createOrderNewBean) {
                        mView.requestCreateOrderBuyNowSuccess(createOrderNewBean);
                    }
                }));
    }

    /**
     * cartIds is handed through as a single string. Any joining of several cart ids must already
     * be done by the caller.
     */
    @Override
    public void requestCreateOrderBuyCart(String cartIds, String addressId, String redPacketId, String deliveryTime, String
            type) {
        addSubscribe(mDataManager.requestCreateOrderBuyCart(cartIds, addressId, redPacketId, deliveryTime, type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CreateOrderNewBean>(mView) {
                    @Override
                    public void onNext(CreateOrderNewBean createOrderNewBean) {
                        mView.requestCreateOrderBuyCartSuccess(createOrderNewBean);
                    }
                }));
    }

    /**
     * The first two DataManager arguments are fixed in code, so callers supply only orderId and
     * payType. payType is captured and returned with the result so the view knows which payment
     * method the AliPayInfoBean answers.
     */
    @Override
    public void fetchPayOrder(String orderId, String payType) {
        // The explicit type witness makes handleResult emit AliPayInfoBean, matching the
        // subscriber's type parameter.
        addSubscribe(mDataManager.fetchPayOrder("", "newshop", orderId, payType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<AliPayInfoBean>handleResult())
                .subscribeWith(new CommonSubscriber<AliPayInfoBean>(mView) {

                    @Override
                    public void onNext(AliPayInfoBean aliPayInfoBean) {
                        mView.fetchPayOrderSuccess(aliPayInfoBean, payType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first on every error. The checks below can only
                        // add a view callback, never skip the base handling.
                        super.onError(e);
                        // Only API errors carry a server code
                        if (!(e instanceof ApiException))
                            return;
                        int code = ((ApiException) e).getCode();
                        // Any other ApiException code, for example 500, ends with only the base
                        // handling. Codes 41000 and 41004 also reach fetchPayOrderError with the
                        // code itself.
                        if (code == 41000 || code == 41004)
                            mView.fetchPayOrderError(code);
                    }
                }));
    }
}
