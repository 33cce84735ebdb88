/*
 * Loads one page of nearby-store search results and decides how the view shows it. The request
 * passes through DataManager and RxUtil's scheduler and result transformers to a CommonSubscriber
 * bound to mView, registered via addSubscribe. The page number decides whether an empty result
 * becomes the empty state.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.SearchStoreListContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.NewNearStoreBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class SearchStoreListPresenter extends RxPresenter<SearchStoreListContract.ResponseView> implements
        SearchStoreListContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public SearchStoreListPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void requestNewNearbyStore(String lat, String lng, String sort, String page, String keyword) {

        // lat is passed before lng, the opposite of other requests in these presenters, so call
        // sites must keep this order.
        addSubscribe(mDataManager.requestNewNearbyStore(lat, lng, sort, page, keyword)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewNearStoreBean>(mView) {
                    @Override
                    public void onNext(NewNearStoreBean newNearStoreBean) {
                        mView.stateMain();
                        // page must parse as a decimal integer, or parseInt throws. For page "2"
                        // or higher the result always goes to the success callback. For page "1"
                        // (or "0"), a null result or an empty list shows the store empty state and
                        // then stops the refresh.
                        if (Integer.parseInt(page) > 1) {
                            mView.requestNewNearbyStoreSuccess(newNearStoreBean);
                        } else {
                            if (newNearStoreBean == null || newNearStoreBean.getList().size() == 0) {
                                mView.stateEmpty(R.mipmap.empty_store,"");
                                mView.stopRefresh();
                            } else {
                                mView.requestNewNearbyStoreSuccess(newNearStoreBean);
                            }
                        }
                    }
                }));
    }
}
