/*
 * Loads a page of category goods through DataManager and decides how the view shows it. Later
 * pages always go to requestNewCategoryGoodsSuccess, while a first page with no goods switches the
 * view to its empty state instead. The request follows the same compose, subscribe and
 * addSubscribe chain as the other presenters.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.CategoryGoodsContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.NewCategoryGoods;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class CategoryGoodsPresenter extends RxPresenter<CategoryGoodsContract.ResponseView>
        implements CategoryGoodsContract.Presenter {

    private DataManager dataManager;

    @Inject
    public CategoryGoodsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestNewCategoryGoods(String page, String pageSize, String categoryId, String keyword, String sort, String lng, String lat) {
        Disposable disposable = dataManager.requestNewCategoryGoods(page, pageSize, categoryId, keyword, sort, lng, lat)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewCategoryGoods>(mView) {
                    @Override
                    public void onNext(NewCategoryGoods newCategoryGoods) {
                        // stateMain runs before the page check, so even an empty first page passes
                        // through the main state before stateEmpty.
                        mView.stateMain();
                        // page must parse as an int, else NumberFormatException. Above 1 the
                        // result passes through even if empty; at 1 or below an empty list shows
                        // the empty state instead.
                        if (Integer.parseInt(page) > 1) {
                            mView.requestNewCategoryGoodsSuccess(newCategoryGoods);
                        } else {
                            // For page "1" with an empty list: stateEmpty with the empty_new_goods
                            // image and no text, then stopRefresh, and the success callback is
                            // never reached. With one item, success is called and stopRefresh is
                            // not called here.
                            if (null == newCategoryGoods || newCategoryGoods.getList().size() == 0) {
                                mView.stateEmpty(R.mipmap.empty_new_goods, "");
                                mView.stopRefresh();
                                return;
                            }
                            mView.requestNewCategoryGoodsSuccess(newCategoryGoods);
                        }
                    }
                });
        addSubscribe(disposable);
    }
}
