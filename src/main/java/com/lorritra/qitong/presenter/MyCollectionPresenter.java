/*
 * Loads the user's collection page by page and cancels collection entries. List results go through
 * handleResult. Cancel uses handleBaseResponse and reports only that it succeeded. An empty first
 * page switches the view to its empty state instead of delivering the list.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.MyCollectionContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.CollectionBean;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 我的收藏：列表、取消收藏
 */
public class MyCollectionPresenter extends RxPresenter<MyCollectionContract.ResponseView>
        implements MyCollectionContract.Presenter {

    private DataManager dataManager;

    @Inject
    public MyCollectionPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 收藏列表，第一页为空时显示空页面
     */
    @Override
    public void requestCollectionList(String page, String pageSize) {
        // page must be a decimal integer string, because onNext parses it with Integer.parseInt.
        addSubscribe(dataManager.requestCollectionList(page, pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CollectionBean>(mView) {
                    @Override
                    public void onNext(CollectionBean collectionBean) {
                        // The main state is set first, so the empty state set below replaces it
                        // when the first page has no entries.
                        mView.stateMain();
                        // Example: page "1" with an empty list takes the else branch. Page "2"
                        // with an empty list is still delivered, so the view can end paging.
                        if (Integer.parseInt(page) > 1 || collectionBean.getList().size() != 0) {
                            mView.requestCollectionListSuccess(collectionBean);
                        } else {
                            mView.stateEmpty(R.mipmap.empty_new_goods, "暂无收藏");
                            mView.stopRefresh();
                        }
                    }
                }));
    }

    /**
     * 取消收藏
     *
     * @param ids 收藏id，多个用逗号隔开
     */
    @Override
    public void requestCollectionCancel(String ids) {
        // ids is forwarded unchanged. On success the view is told nothing about which entries were
        // removed.
        addSubscribe(dataManager.requestCollectionCancel(ids)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse<CollectionBean>>(mView) {
                    @Override
                    public void onNext(BaseResponse<CollectionBean> response) {
                        mView.requestCollectionCancelSuccess();
                    }
                }));
    }
}
