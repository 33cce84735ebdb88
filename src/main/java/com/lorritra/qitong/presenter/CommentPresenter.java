/*
 * Presenter that loads one page of a store's comments through DataManager and passes the resulting
 * NewCommentBean to the view. The request goes through RxUtil's scheduler and result transformers,
 * and its Disposable is handed to addSubscribe.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.CommentContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.NewCommentBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class CommentPresenter extends RxPresenter<CommentContract.ResponseView> implements CommentContract.Presenter {

    private DataManager dataManager;

    @Inject
    public CommentPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestStoreCommentList(String storeId, String page, String type, String pageSize) {
        // page and pageSize go to DataManager as strings; nothing here checks them.
        Disposable disposable = dataManager.requestStoreCommentList(storeId, page, type, pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewCommentBean>(mView) {
                    @Override
                    public void onNext(NewCommentBean bean) {
                        // The bean reaches the view as received, with no empty-list check here,
                        // unlike CategoryGoodsPresenter.
                        mView.requestStoreCommentListSuccess(bean);
                    }
                });
        addSubscribe(disposable);
    }
}
