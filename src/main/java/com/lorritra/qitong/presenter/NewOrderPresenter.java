/*
 * Loads a paged order list for a list view and runs the list-level order actions: after-sale
 * cancel, payment and receipt confirmation. Each method sends one DataManager request through
 * RxUtil's scheduler and result transformers and reports back to mView. The list request decides
 * whether the view gets the data or an empty-state screen, based on the page number and the list
 * size. The payment and receipt methods follow the same pipeline as the order-details presenter.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.NewOrderContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.NewOrderListBean;
import com.lorritra.qitong.model.http.exception.ApiException;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class NewOrderPresenter extends RxPresenter<NewOrderContract.ResponseView>
        implements NewOrderContract.Presenter {

    /**
     * Injected once through the constructor and used by all four request methods.
     */
    private DataManager dataManager;

    @Inject
    public NewOrderPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 获取订单列表
     *
     * @param selfPick 是否自提
     * @param status   订单状态
     * @param page     页码
     * @param pageSize 每页条数
     */
    @Override
    public void requestOrderList(String selfPick, String status, String page, String pageSize) {
        // All four paging values are strings and go to DataManager unchanged; page is parsed again
        // in onNext, so it must be a valid integer string or Integer.parseInt throws there.
        addSubscribe(dataManager.requestOrderList(selfPick, status, page, pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewOrderListBean>(mView) {
                    @Override
                    public void onNext(NewOrderListBean newOrderListBean) {
                        // The main state is set before any branch, so even the empty case below
                        // first switches to the main state and then to the empty state.
                        mView.stateMain();
                        // Any page after the first is always passed on, even when empty, so a
                        // load-more that returns nothing still reaches the view. For example, page
                        // "2" with an empty list calls requestOrderListSuccess.
                        if (Integer.parseInt(page) > 1) {
                            mView.requestOrderListSuccess(newOrderListBean);
                        } else if (newOrderListBean != null && newOrderListBean.getList().size() != 0) {
                            mView.requestOrderListSuccess(newOrderListBean);
                        } else {
                            // Reached only on page 1 (or lower) when the bean is null or its list
                            // is empty: the view shows the empty-order image with an empty
                            // message, and refresh is stopped here because no success callback
                            // will run.
                            mView.stateEmpty(R.mipmap.empty_new_order, "");
                            mView.stopRefresh();
                        }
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
     * 发起支付订单接口
     *
     * @param orderId 订单ID
     * @param payType 支付类型
     */
    @Override
    public void fetchPayOrder(String orderId, String payType) {
        // payType is captured by the subscriber below and returned with the payment info.
        addSubscribe(dataManager.fetchPayOrder("", "newshoporder", orderId, payType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AliPayInfoBean>(mView) {
                    @Override
                    public void onNext(AliPayInfoBean aliPayInfoBean) {
                        mView.fetchPayOrderSuccess(aliPayInfoBean, payType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs for every error before the code check.
                        super.onError(e);
                        if (!(e instanceof ApiException))
                            return;
                        //41000、41004 两个错误码交给页面处理
                        int code = ((ApiException) e).getCode();
                        // Any other code, and any non-API error, gets no callback beyond
                        // super.onError.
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
        // Success is reported only after handleBaseResponse lets the response through; the body of
        // the response is not used.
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
