/*
 * Presenter for the delivery screen that runs five independent requests through DataManager. Each
 * method builds a request, applies RxUtil.rxSchedulerHelper and then either handleResult or
 * handleBaseResponse, and registers the subscription with addSubscribe. It passes each payload to
 * the matching success method on mView. Errors go to CommonSubscriber, which is built with mView,
 * and fetchOrderExpress also reports its own failure to the view. The methods share no state
 * besides the DataManager, so none of them reads another's result.
 */
package com.lorritra.qitong.presenter.express;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.DeliveryContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.ExpressBean;
import com.lorritra.qitong.model.bean.ExpressCreateOrderAgainBean;
import com.lorritra.qitong.model.bean.ExpressPriceBean;
import com.lorritra.qitong.model.bean.GetDateBean;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class DeliveryPresenter extends RxPresenter<DeliveryContract.View> implements DeliveryContract.Presenter {

    /**
     * Set once by the injected constructor, and every request in this presenter is made through
     * it.
     */
    private DataManager mDataManager;

    @Inject
    public DeliveryPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void fetchGetDateTime() {
        // handleResult turns the response into the payload type, here GetDateBean, which onNext
        // then receives.
        addSubscribe(mDataManager.fetchGetDateTime()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<GetDateBean>(mView) {

                    @Override
                    public void onNext(GetDateBean getDateBean) {
                        mView.fetchGetDateTimeSuccess(getDateBean);
                    }
                }));
    }

    @Override
    public void fetchExpressCompany(String lat, String lng, String senderProvince, String receiverProvince) {
        // The coordinates and the two province names are forwarded unchanged as strings, and the
        // view gets the whole ExpressBean.
        addSubscribe(mDataManager.fetchExpressCompany(lat, lng, senderProvince, receiverProvince)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ExpressBean>(mView) {

                    @Override
                    public void onNext(ExpressBean expressBean) {
                        mView.fetchExpressCompanySuccess(expressBean);
                    }
                }));
    }

    @Override
    public void fetchExpressPrice(String companyId, String senderId, String receiverId) {
        // The company, sender and receiver ids go to DataManager in this order, and the view
        // receives the resulting ExpressPriceBean.
        addSubscribe(mDataManager.fetchExpressPrice(companyId, senderId, receiverId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ExpressPriceBean>(mView) {

                    @Override
                    public void onNext(ExpressPriceBean expressPriceBean) {
                        mView.fetchExpressPriceSuccess(expressPriceBean);
                    }
                }));
    }

    @Override
    public void fetchOrderExpress(String senderId, String senderName, String senderMobile, String senderCity,
                                  String senderArea, String senderAddress, String receiverId, String receiverName,
                                  String receiverMobile, String receiverAddress, String pickupDate, String pickupTime,
                                  String goods, String goodsWeight, String isPack, String payType, String companyId,
                                  String remark, String redPacketId, String status, String appointPay) {
        // All 21 arguments are Strings passed in the same order as the method's parameters, so the
        // compiler cannot catch two values that have been swapped. Any change to the order must
        // match DataManager.fetchOrderExpress exactly. handleBaseResponse keeps the BaseResponse
        // instead of unwrapping a payload.
        addSubscribe(mDataManager.fetchOrderExpress(senderId, senderName, senderMobile,
                senderCity, senderArea, senderAddress, receiverId, receiverName, receiverMobile, receiverAddress,
                pickupDate, pickupTime, goods, goodsWeight, isPack, payType, companyId, remark,
                redPacketId, status, appointPay)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Nothing in the BaseResponse is read; success is reported to the view
                        // with no data.
                        mView.fetchOrderExpressSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The shared CommonSubscriber error handling runs first, and then the view
                        // gets its own failure callback for this request.
                        super.onError(e);
                        mView.fetchOrderExpressFail();
                    }
                }));
    }

    @Override
    public void fetchExpressAgainOrder(String orderId) {
        // orderId is forwarded unchanged, and the view receives the ExpressCreateOrderAgainBean.
        addSubscribe(mDataManager.fetchExpressAgainOrder(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ExpressCreateOrderAgainBean>(mView) {

                    @Override
                    public void onNext(ExpressCreateOrderAgainBean expressCreateOrderAgainBean) {
                        mView.fetchExpressAgainOrderSuccess(expressCreateOrderAgainBean);
                    }
                }));
    }
}
