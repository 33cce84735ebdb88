/*
 * Handles activity requests and payment for the specialty screen: listing activities, applying to
 * one, submitting and creating activity orders, and fetching payment info. Each call goes through
 * DataManager and RxUtil's scheduler and result transformers to a CommonSubscriber bound to mView,
 * registered via addSubscribe. Two methods add error handling. Applying reports every failure to
 * the view, while payment reports only two server codes. Request arguments captured in the
 * subscribers are handed back with the results.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.SpecialtyContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.ActivityApplyBean;
import com.lorritra.qitong.model.bean.ActivityBean;
import com.lorritra.qitong.model.bean.ActivityOrderCreateBean;
import com.lorritra.qitong.model.bean.ActivityOrderSubmitBean;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.http.exception.ApiException;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class SpecialtyPresenter extends RxPresenter<SpecialtyContract.ResponseView> implements
        SpecialtyContract.Presenter {
    private DataManager dataManager;

    @Inject
    public SpecialtyPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestActivity() {
        addSubscribe(dataManager.requestActivity()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ActivityBean>(mView) {
                    @Override
                    public void onNext(ActivityBean activityBean) {
                        mView.requestActivitySuccess(activityBean);
                    }
                }));
    }

    /**
     * type is not read from the response. It is passed to both the success and failure
     * callbacks, so the view knows which kind of request the result belongs to.
     */
    @Override
    public void requestActivityApply(String activityId, String newshopActivityId, String newshopActivityPlusId, final String type, String
            lng, String lat, String code) {
        // The seven arguments reach DataManager in their declared order, and type is also sent to
        // the server.
        addSubscribe(dataManager.requestActivityApply(activityId, newshopActivityId, newshopActivityPlusId, type, lng, lat,
                code)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ActivityApplyBean>(mView) {
                    @Override
                    public void onNext(ActivityApplyBean activityApplyBean) {
                        mView.requestActivityApplySuccess(activityApplyBean, type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first. requestActivityApplyFail then fires for
                        // every kind of error, not only ApiException, unlike fetchPayOrder, which
                        // filters by code.
                        super.onError(e);
                        mView.requestActivityApplyFail(type);
                    }
                }));
    }

    @Override
    public void requestActivityOrderSubmit(String receiveId, String addressId) {
        addSubscribe(dataManager.requestActivityOrderSubmit(receiveId, addressId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ActivityOrderSubmitBean>(mView) {
                    @Override
                    public void onNext(ActivityOrderSubmitBean activityOrderSubmitBean) {
                        // receiveId comes from the call argument and is passed back unchanged.
                        mView.requestActivityOrderSubmitSuccess(activityOrderSubmitBean, receiveId);
                    }
                }));
    }

    @Override
    public void requestActivityOrderCreate(String receiveId, String addressId) {
        // Takes the same two arguments as requestActivityOrderSubmit but calls a different
        // DataManager method, and does not return receiveId with the result.
        addSubscribe(dataManager.requestActivityOrderCreate(receiveId, addressId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ActivityOrderCreateBean>(mView) {
                    @Override
                    public void onNext(ActivityOrderCreateBean activityOrderCreateBean) {
                        mView.requestActivityOrderCreateSuccess(activityOrderCreateBean);
                    }
                }));
    }

    /**
     * The first two DataManager arguments are fixed in code. payType is captured and returned with
     * the AliPayInfoBean so the view knows which payment method it answers.
     */
    @Override
    public void fetchPayOrder(String orderId, String payType) {
        addSubscribe(dataManager.fetchPayOrder("", "newshop", orderId, payType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<AliPayInfoBean>handleResult())
                .subscribeWith(new CommonSubscriber<AliPayInfoBean>(mView) {

                    @Override
                    public void onNext(AliPayInfoBean aliPayInfoBean) {
                        mView.fetchPayOrderSuccess(aliPayInfoBean, payType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs on every error before the code check below.
                        super.onError(e);
                        // Only API errors carry a server code
                        if (!(e instanceof ApiException))
                            return;
                        int code = ((ApiException) e).getCode();
                        // Any other ApiException code, for example 500, ends with only the base
                        // handling. 41000 and 41004 also reach fetchPayOrderError with the code.
                        if (code == 41000 || code == 41004)
                            mView.fetchPayOrderError(code);
                    }
                }));
    }
}
