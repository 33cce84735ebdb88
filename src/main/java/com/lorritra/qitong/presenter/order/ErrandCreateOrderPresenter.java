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

    private DataManager mDataManager;

    @Inject
    public ErrandCreateOrderPresenter(DataManager dataManager) {
        mDataManager = dataManager;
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
    public void fetchErrandProductType(String user_id, String order_id) {
        addSubscribe(mDataManager.fetchErrandProductType(user_id, order_id)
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
    public void fetchOrderErrandNew(String product_type, String weight, String product_num, String addr_id, String coupon_id, String send_date, String send_time
            , String put_date, String put_time, String pickup_code, String remarks, String from_address, String from_username, String from_phone, String to_address
            , String to_username, String to_phone, String order_beforetime) {
        addSubscribe(mDataManager.fetchOrderErrandNew(product_type, weight, product_num, addr_id, coupon_id, send_date, send_time, put_date, put_time
                , pickup_code, remarks, from_address, from_username, from_phone, to_address, to_username, to_phone, order_beforetime)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CreateOrderBean>(mView) {

                    @Override
                    public void onNext(CreateOrderBean createOrderBean) {
                        mView.fetchOrderErrandNewSuccess(createOrderBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.fetchOrderErrandNewFailed();
                    }
                }));
    }

    @Override
    public void fetchErrandPrice(String addr_id_from, String addr_id_to, String product_type, String product_num, String coupon_id, String send_date, String send_time, String weight) {
        addSubscribe(mDataManager.fetchErrandPrice(addr_id_from, addr_id_to, product_type, product_num, coupon_id, send_date, send_time, weight)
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
                        mView.fetchPriceDetailFailed();
                    }
                }));
    }

    @Override
    public void fetchErrandProductSetDefault(String orderId, String productType, String weight, String productNumber) {
        addSubscribe(mDataManager.fetchErrandProductSetDefault(orderId, productType, weight, productNumber)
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

    @Override
    public void fetchPayOrder(String order_id, String payment, String password, String order_beforetime) {
        // 跑腿订单的红包在下单时已用掉，支付不再带红包（"0"），来源是 "errand"
        addSubscribe(mDataManager.fetchPayOrder("0", "errand", order_id, payment)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<AliPayInfoBean>handleResult())
                .subscribeWith(new CommonSubscriber<AliPayInfoBean>(mView) {

                    @Override
                    public void onNext(AliPayInfoBean aliPayInfoBean) {
                        mView.fetchPayOrderSuccess(aliPayInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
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
