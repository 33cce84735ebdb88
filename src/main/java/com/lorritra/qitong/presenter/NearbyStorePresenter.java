/*
 * Loads nearby stores one page at a time through DataManager and forwards each page to the view.
 * For the first page only, a null result or an empty list turns on the empty-state image instead.
 * All five arguments pass through unchanged.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.NearbyStoreContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.NewNearStoreBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 附近店铺分页；第一页为空时显示空页面
 */
public class NearbyStorePresenter extends RxPresenter<NearbyStoreContract.ResponseView> implements
        NearbyStoreContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public NearbyStorePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * 参数按位置：lat, lng, sort, page, keyword
     */
    @Override
    public void requestNewNearbyStore(String lat, String lng, String sort, String page, String keyword) {
        addSubscribe(mDataManager.requestNewNearbyStore(lat, lng, sort, page, keyword)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewNearStoreBean>(mView) {
                    @Override
                    public void onNext(NewNearStoreBean newNearStoreBean) {
                        mView.stateMain();
                        // Later pages are delivered without a null or empty check, so the view
                        // handles their emptiness. page must parse as an int.
                        if (Integer.parseInt(page) > 1) {
                            mView.requestNewNearbyStoreSuccess(newNearStoreBean);
                        } else {
                            // Example: page "1" with a null bean or zero stores shows the store
                            // empty image with blank text and stops the refresh.
                            if (newNearStoreBean == null || newNearStoreBean.getList().size() == 0) {
                                mView.stateEmpty(R.mipmap.empty_store, "");
                                mView.stopRefresh();
                            } else {
                                mView.requestNewNearbyStoreSuccess(newNearStoreBean);
                            }
                        }
                    }
                }));
    }
}
