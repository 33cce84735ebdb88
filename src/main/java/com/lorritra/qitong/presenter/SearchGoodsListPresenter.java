/*
 * Loads one page of goods search results and decides how the view shows it. The request goes
 * through DataManager and RxUtil's scheduler and result transformers to a CommonSubscriber bound
 * to mView, registered with addSubscribe. The page number decides whether an empty result becomes
 * the empty state.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.SearchGoodsListContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.NewCategoryGoods;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class SearchGoodsListPresenter extends RxPresenter<SearchGoodsListContract.ResponseView> implements
        SearchGoodsListContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public SearchGoodsListPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void requestNewCategoryGoods(final String page, String pageSize, String keyword, String sort, String
            lng, String lat) {

        // The third DataManager argument is fixed in code, so callers of this method cannot set
        // it.
        addSubscribe(mDataManager.requestNewCategoryGoods(page, pageSize, "", keyword, sort, lng, lat)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewCategoryGoods>(mView) {
                    @Override
                    public void onNext(NewCategoryGoods newCategoryGoods) {
                        mView.stateMain();
                        // page must be a decimal integer string, or parseInt throws. Pages after
                        // the first always go to the success callback, even with an empty list.
                        // For page "1" (or "0"), a null result or an empty list shows the empty
                        // state and then stops the refresh instead.
                        if (Integer.parseInt(page) > 1) {
                            mView.requestNewCategoryGoodsSuccess(newCategoryGoods);
                        } else {
                            if (newCategoryGoods == null || newCategoryGoods.getList().size() == 0) {
                                mView.stateEmpty(R.mipmap.empty_goods, "");
                                mView.stopRefresh();
                            } else {
                                mView.requestNewCategoryGoodsSuccess(newCategoryGoods);
                            }
                        }
                    }
                }));
    }
}
