/*
 * Presenter for paying an order, with two steps. The first fetches the order price for a chosen
 * red packet, and the second requests payment data, which comes back as an AliPayInfoBean. Both go
 * through DataManager and the scheduler helper and then handleResult, and both are registered with
 * addSubscribe. A payment failure triggers both CommonSubscriber's error handling and a separate
 * error callback on the view. The price request has no callback of its own for errors.
 */
package com.lorritra.qitong.presenter.express;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.OrderPayContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.OrderPriceBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class OrderPayPresenter extends RxPresenter<OrderPayContract.View> implements OrderPayContract.Presenter {

    /**
     * Assigned once in the injected constructor, and both requests use it.
     */
    private DataManager mDataManager;

    @Inject
    public OrderPayPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void fetchGetOrderPrice(String redPacketId, String orderId) {
        // The red packet id is sent along with the order id unchanged. The view receives the
        // resulting OrderPriceBean.
        addSubscribe(mDataManager.fetchGetOrderPrice(redPacketId, orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<OrderPriceBean>(mView) {

                    @Override
                    public void onNext(OrderPriceBean orderPriceBean) {
                        // The price bean goes to the view unchanged.
                        mView.fetchGetOrderPriceSuccess(orderPriceBean);
                    }
                }));
    }

    @Override
    public void fetchPayOrder(String redPacketId, String source, String orderId, String payType) {
        // All four values are forwarded as strings in the order redPacketId, source, orderId,
        // payType. The view receives the resulting AliPayInfoBean through fetchPayOrder.
        addSubscribe(mDataManager.fetchPayOrder(redPacketId, source, orderId, payType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AliPayInfoBean>(mView) {

                    @Override
                    public void onNext(AliPayInfoBean aliPayInfoBean) {
                        // The view callback is named fetchPayOrder, the same name as this
                        // presenter method, but it is the View's method receiving the payment
                        // data.
                        mView.fetchPayOrder(aliPayInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shared error handling runs first.
                        super.onError(e);
                        // Gives the view its own chance to react to a failed payment request.
                        mView.fetchPayOrderError();
                    }
                }));
    }
}
