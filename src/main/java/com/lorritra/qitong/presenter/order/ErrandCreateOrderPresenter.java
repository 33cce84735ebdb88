/*
 * Backs the errand order form. It loads the data the form needs (personal config, item types,
 * selectable times), quotes a price, creates the order, pays for it, sets a default item type, and
 * loads an ErrandCreateOrderAgainBean for an existing order id. Each method is one independent
 * DataManager request composed with rxSchedulerHelper and handleResult or handleBaseResponse. Each
 * forwards its outcome to a named view callback. No state is kept beyond the injected DataManager,
 * so any order of calls is up to the caller. Exactly three methods override onError: order
 * creation, price quote, and payment. Each calls super.onError before its own view callback, and
 * payment also splits its failure by error code.
 */
package com.lorritra.qitong.presenter.order;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.ErrandCreateOrderContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.CreateOrderBean;
import com.lorritra.qitong.model.bean.ErrandCreateOrderAgainBean;
import com.lorritra.qitong.model.bean.ErrandProductInfoBean;
import com.lorritra.qitong.model.bean.GetDateBean;
import com.lorritra.qitong.model.bean.PriceDetailBean;
import com.lorritra.qitong.model.bean.UserInfoBean;
import com.lorritra.qitong.model.http.exception.ApiException;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 创建跑腿订单
 */
public class ErrandCreateOrderPresenter extends RxPresenter<ErrandCreateOrderContract.View> implements ErrandCreateOrderContract.Presenter {

    /**
     * Set once by the injected constructor and shared by every request below.
     */
    private DataManager mDataManager;

    @Inject
    public ErrandCreateOrderPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void fetchPersonalConfigInfo() {
        // Uses the same personal-config request as HomePresenter, reported here through
        // fetchPersonalConfigInfoSuccess.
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
    public void fetchErrandProductType(String page, String pageSize) {
        // page and pageSize are strings passed through unchanged. The result is split by list size
        // in onNext rather than sent to the view as is.
        addSubscribe(mDataManager.fetchErrandProductType(page, pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ErrandProductInfoBean>(mView) {

                    @Override
                    public void onNext(ErrandProductInfoBean errandProductInfoBean) {
                        // 没有可选的物品类型时单独告诉页面
                        if (errandProductInfoBean.getList().size() == 0) {
                            mView.fetchPriceDetailProductTypeNotHave();
                        } else {
                            mView.fetchErrandProductTypeSuccess(errandProductInfoBean);
                        }
                    }
                }));
    }

    @Override
    public void fetchErrandTime() {
        // The GetDateBean is forwarded unchanged; any time choices are built by the view.
        addSubscribe(mDataManager.fetchErrandTime()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<GetDateBean>(mView) {

                    @Override
                    public void onNext(GetDateBean getDateBean) {
                        mView.fetchErrandTimeSuccess(getDateBean);
                    }
                }));
    }

    @Override
    public void fetchOrderErrandNew(String productName, String goTime, String sendName, String sendLng, String sendLat, String sendMobile, String sendAddress
            , String sendDetail, String weight, String remark, String receiveName, String receiveLng, String receiveLat, String receiveMobile, String receiveAddress
            , String receiveDetail, String redPacketId, String orderType) {
        // All 18 values are Strings passed to DataManager in exactly the order they arrive.
        // Reordering either parameter list would compile and silently send fields to the wrong
        // slots.
        addSubscribe(mDataManager.fetchOrderErrandNew(productName, goTime, sendName, sendLng, sendLat, sendMobile, sendAddress, sendDetail, weight
                , remark, receiveName, receiveLng, receiveLat, receiveMobile, receiveAddress, receiveDetail, redPacketId, orderType)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CreateOrderBean>(mView) {

                    @Override
                    public void onNext(CreateOrderBean createOrderBean) {
                        mView.fetchOrderErrandNewSuccess(createOrderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base handling runs first. Then fetchOrderErrandNewFailed lets the view
                        // leave its submitting state for any failure.
                        super.onError(e);
                        mView.fetchOrderErrandNewFailed();
                    }
                }));
    }

    @Override
    public void fetchErrandPrice(String weight, String sendLng, String sendLat, String receiveLng, String receiveLat, String goTime, String productName, String redPacketId) {
        // The price request takes weight first and then the send and receive coordinates, an order
        // that differs from fetchOrderErrandNew's. Each call site has to follow its own parameter
        // list.
        addSubscribe(mDataManager.fetchErrandPrice(weight, sendLng, sendLat, receiveLng, receiveLat, goTime, productName, redPacketId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PriceDetailBean>(mView) {

                    @Override
                    public void onNext(PriceDetailBean priceDetailBean) {
                        mView.fetchErrandPriceSuccess(priceDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Called after the shared error handling, so the view can clear or reset
                        // the shown price whenever the quote fails.
                        mView.fetchPriceDetailFailed();
                    }
                }));
    }

    @Override
    public void fetchErrandProductSetDefault(String id, String productType, String productName, String customize) {
        // handleBaseResponse leaves no payload, so success is reported with a bare
        // fetchErrandProductSetDefaultSuccess.
        addSubscribe(mDataManager.fetchErrandProductSetDefault(id, productType, productName, customize)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchErrandProductSetDefaultSuccess();
                    }
                }));
    }

    @Override
    public void fetchErrandAgainOrder(String orderId) {
        // The ErrandCreateOrderAgainBean for orderId goes to the view unchanged.
        addSubscribe(mDataManager.fetchErrandAgainOrder(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ErrandCreateOrderAgainBean>(mView) {

                    @Override
                    public void onNext(ErrandCreateOrderAgainBean errandCreateOrderAgainBean) {
                        mView.fetchErrandAgainOrderSuccess(errandCreateOrderAgainBean);
                    }
                }));
    }

    /**
     * The explicit <AliPayInfoBean> type argument on handleResult fixes the unwrapped type, which
     * is what lets onNext receive an AliPayInfoBean.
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
                        mView.fetchPayOrderSuccess(aliPayInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shared error handling runs before the code check below, so both happen
                        // on every payment failure.
                        super.onError(e);
                        // 41004 余额不足，其余都算拉起支付失败
                        if (e instanceof ApiException && ((ApiException) e).getCode() == 41004) {
                            mView.fetchPayOrderBalanceNotEnough();
                        } else {
                            mView.fetchPayOrderError();
                        }
                    }
                }));
    }
}
