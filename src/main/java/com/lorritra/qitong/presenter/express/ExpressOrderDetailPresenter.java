/*
 * Presenter for one express order: it loads the order's details and can cancel the order. Both
 * methods send orderId through DataManager, apply the scheduler helper, and register the
 * subscription with addSubscribe. Loading unwraps an ExpressOrderDetailBean with handleResult,
 * while cancelling keeps the BaseResponse with handleBaseResponse. Errors are left to
 * CommonSubscriber.
 */
package com.lorritra.qitong.presenter.express;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.ExpressOrderDetailContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.ExpressOrderDetailBean;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class ExpressOrderDetailPresenter extends RxPresenter<ExpressOrderDetailContract.View> implements ExpressOrderDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ExpressOrderDetailPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void fetchExpressOrderDetail(String orderId) {
        // The view receives the unwrapped ExpressOrderDetailBean through
        // fetchExpressOrderDetailSuccess.
        addSubscribe(mDataManager.fetchExpressOrderDetail(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ExpressOrderDetailBean>(mView) {

                    @Override
                    public void onNext(ExpressOrderDetailBean expressOrderDetailBean) {
                        mView.fetchExpressOrderDetailSuccess(expressOrderDetailBean);
                    }
                }));
    }

    @Override
    public void fetchCancelExpressOrder(String orderId) {
        // handleBaseResponse is used because the cancel call returns no payload the view needs.
        addSubscribe(mDataManager.fetchCancelExpressOrder(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The response body is ignored, and the view is only told that the cancel
                        // succeeded.
                        mView.fetchCancelExpressOrderSuccess();
                    }
                }));
    }
}
