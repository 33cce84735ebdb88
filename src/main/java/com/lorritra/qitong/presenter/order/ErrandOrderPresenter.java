/*
 * Backs the errand order list screen: it loads pages of orders and user info, and performs cancel,
 * confirm and pay actions. Each action is one DataManager request passed through RxUtil
 * transformers and answered by a view callback. The list request chooses between the normal list
 * callback and the empty state, depending on whether the first page came back empty. Besides the
 * errand calls it also exposes getOrderInfo_ and cancelOrder_, which use other DataManager
 * endpoints and report through their own _done callbacks.
 */
package com.lorritra.qitong.presenter.order;

import com.google.gson.JsonElement;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.ErrandOrderContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.ErrandOrderBean;
import com.lorritra.qitong.model.bean.UserInfoBean;
import com.lorritra.qitong.model.http.exception.ApiException;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 跑腿订单列表
 */
public class ErrandOrderPresenter extends RxPresenter<ErrandOrderContract.View> implements ErrandOrderContract.Presenter {

    /**
     * The only collaborator; every request in this presenter goes through it.
     */
    private DataManager mDataManager;

    @Inject
    public ErrandOrderPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * page is final because the onNext callback below still compares it with "1" after the request
     * returns.
     */
    @Override
    public void fetchErrandOrderList(String type, String status, final String page, String pageSize) {
        // 接口顺序是 page, page_size, type（订单类型：1 帮我送）, status
        addSubscribe(mDataManager.fetchErrandOrderList(page, pageSize, type, status)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ErrandOrderBean>(mView) {

                    @Override
                    public void onNext(ErrandOrderBean errandOrderBean) {
                        // The main state is restored on every successful page, before the code
                        // decides whether to show the empty page.
                        mView.stateMain();
                        // 第一页为空时显示空页面，但仍然更新各状态数量
                        if (!"1".equals(page) || errandOrderBean.getList().size() != 0) {
                            mView.fetchErrandOrderListSuccess(errandOrderBean);
                        } else {
                            mView.stateEmpty(R.mipmap.img_null_order, "暂无订单哦");
                            mView.stopRefreshUpdateCount(errandOrderBean);
                        }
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
    public void fetchConfirmOrderErrand(String orderId) {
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
                        // Base error handling runs first; for code 41004 the balance callback
                        // follows it.
                        super.onError(e);
                        // 41004 余额不足
                        if (e instanceof ApiException && ((ApiException) e).getCode() == 41004) {
                            mView.fetchPayOrderBalanceNotEnough();
                        }
                    }
                }));
    }

    @Override
    public void getOrderInfo_(String page) {
        // Unlike the list request, the result stays a raw Gson JsonElement; interpreting it is
        // left to the view's getOrderInfo_done.
        addSubscribe(mDataManager.getOrderInfo(page)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<JsonElement>(mView) {

                    @Override
                    public void onNext(JsonElement list) {
                        mView.getOrderInfo_done(list);
                    }
                }));
    }

    @Override
    public void cancelOrder_(String id) {
        // Goes to DataManager.cancelOrder rather than fetchCancelOrderErrand, and reports through
        // cancelOrder_done instead of fetchCancelOrderErrandCallback.
        addSubscribe(mDataManager.cancelOrder(id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.cancelOrder_done();
                    }
                }));
    }
}
