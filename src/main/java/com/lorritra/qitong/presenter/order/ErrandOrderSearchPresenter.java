/*
 * Serves the errand order search screen with the same pipeline as the list presenter: a
 * DataManager call, RxUtil scheduler and result transformers, then a view callback from onNext.
 * Search results are requested ten per page and passed on without any empty-page handling, so
 * showing an empty result is up to the view. Confirm and cancel only signal completion. Payment
 * hands the AliPayInfoBean to the view's fetchPayOrder and, unlike the list and detail presenters,
 * adds no extra handling for failed payments.
 */
package com.lorritra.qitong.presenter.order;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.ErrandOrderSearchContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.ErrandOrderBean;
import com.lorritra.qitong.model.bean.UserInfoBean;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 跑腿订单搜索
 */
public class ErrandOrderSearchPresenter extends RxPresenter<ErrandOrderSearchContract.View> implements ErrandOrderSearchContract.Presenter {

    /**
     * Injected DataManager shared by every request in this presenter.
     */
    private DataManager mDataManager;

    @Inject
    public ErrandOrderSearchPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Every successful response goes to fetchErrandOrderListSuccess, including an empty list on
     * the first page; the list presenter switches to an empty state in that case instead.
     */
    @Override
    public void fetchErrandOrderList(String user_id, String status, String page, String keyword) {
        // 接口顺序是 page, page_size, type, status：关键字放在 type 位置，每页 10 条
        addSubscribe(mDataManager.fetchErrandOrderList(page, "10", keyword, status)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ErrandOrderBean>(mView) {

                    @Override
                    public void onNext(ErrandOrderBean errandOrderBean) {
                        mView.fetchErrandOrderListSuccess(errandOrderBean);
                    }
                }));
    }

    @Override
    public void fetchPersonalConfigInfo() {
        // The UserInfoBean is forwarded to the view without change.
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
        // handleBaseResponse passes the BaseResponse itself; onNext ignores its contents and only
        // signals that confirmation finished.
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

    /**
     * Failures get only the base subscriber's error handling; no balance-not-enough callback is
     * raised here.
     */
    @Override
    public void fetchPayOrder(String orderId, String payType, String password, String order_beforetime) {
        // 跑腿订单的红包在下单时已用掉，支付不再带红包（"0"），来源是 "errand"
        addSubscribe(mDataManager.fetchPayOrder("0", "errand", orderId, payType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<AliPayInfoBean>handleResult())
                .subscribeWith(new CommonSubscriber<AliPayInfoBean>(mView) {

                    @Override
                    public void onNext(AliPayInfoBean aliPayInfoBean) {
                        mView.fetchPayOrder(aliPayInfoBean);
                    }
                }));
    }
}
