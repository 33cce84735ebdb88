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

/**
 * Presenter for the delivery screen. Each method starts one request through DataManager, hands the
 * subscription to addSubscribe from the base class, and passes the result to the view.
 */
public class DeliveryPresenter extends RxPresenter<DeliveryContract.View> implements DeliveryContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public DeliveryPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void fetchGetDateTime() {
        // handleResult unwraps the response, so onNext receives GetDateBean itself rather than a
        // response wrapper.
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
    public void fetchExpressCompany(String lat, String lng, String sender_province, String receiver_province) {
        // Coordinates and provinces are passed on as strings unchanged. Nothing here checks them
        // for null or empty values.
        addSubscribe(mDataManager.fetchExpressCompany(lat, lng, sender_province, receiver_province)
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
    public void fetchExpressPrice(String channel_id, String sender_id, String receiver_id) {
        addSubscribe(mDataManager.fetchExpressPrice(channel_id, sender_id, receiver_id)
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
    public void fetchOrderExpress(String sender_id, String sender_name, String sender_mobile, String sender_city,
                                  String sender_area, String sender_address, String receiver_id, String receiver_name,
                                  String receiver_mobile, String receiver_address, String pickup_date, String pickup_time,
                                  String goods, String goods_weight, String goods_volume, String pay_type, String channel_id,
                                  String oil_card_amount, String coupon_id, String status, String appoint_pay) {
        // All 21 arguments are forwarded by position in the order they arrive, so a reorder must
        // match DataManager.fetchOrderExpress exactly. handleBaseResponse is used because this
        // call yields a bare BaseResponse with no payload.
        addSubscribe(mDataManager.fetchOrderExpress(sender_id, sender_name, sender_mobile,
                sender_city, sender_area, sender_address, receiver_id, receiver_name, receiver_mobile, receiver_address,
                pickup_date, pickup_time, goods, goods_weight, goods_volume, pay_type, channel_id, oil_card_amount,
                coupon_id, status, appoint_pay)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The response body is not read; success alone is reported.
                        mView.fetchOrderExpressSuccess();
                    }

                    // super.onError runs first so the shared subscriber handling still happens.
                    // Only then is the view told the order failed.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.fetchOrderExpressFail();
                    }
                }));
    }

    @Override
    public void fetchExpressAgainOrder(String orderId) {
        // The view receives the ExpressCreateOrderAgainBean for the given orderId.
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
