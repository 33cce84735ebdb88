/*
 * Loads one store's details for the store page. The store id and coordinates go to DataManager,
 * the reply passes through RxUtil.rxSchedulerHelper and handleResult, and the unwrapped bean is
 * handed to the view's success callback.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.StoreContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.NewStoreInfoBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 店铺详情：店铺信息、推荐商品、购物车数量
 */
public class StorePresenter extends RxPresenter<StoreContract.ResponseView> implements StoreContract.Presenter {

    private DataManager dataManager;

    @Inject
    public StorePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 获取店铺详细内容
     *
     * @param storeId 店铺id
     * @param lng     经度
     * @param lat     纬度
     */
    @Override
    public void requestStoreInfo(String storeId, String lng, String lat) {
        // Arguments are forwarded in the order storeId, lng, lat, so a swapped lng and lat pair
        // would reach the server swapped. The subscription is tied to this presenter through
        // addSubscribe.
        addSubscribe(dataManager.requestStoreInfo(storeId, lng, lat)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewStoreInfoBean>(mView) {
                    @Override
                    public void onNext(NewStoreInfoBean newStoreInfoBean) {
                        mView.requestStoreInfoSuccess(newStoreInfoBean);
                    }
                }));
    }
}
