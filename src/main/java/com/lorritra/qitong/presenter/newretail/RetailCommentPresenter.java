/*
 * Submits a rating and review for a new-retail order and signals the view once the request
 * succeeds. There is no payload, and failures take CommonSubscriber's default path.
 */
package com.lorritra.qitong.presenter.newretail;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.RetailCommentContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 新零售订单评价
 */
public class RetailCommentPresenter extends RxPresenter<RetailCommentContract.View>
        implements RetailCommentContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public RetailCommentPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * 页面按 (订单id, 星级, 评价内容, 是否匿名) 传入，原样按位置交给 DataManager
     */
    @Override
    public void fetchComment(String orderId, String star, String content, String anonymous) {
        // The contract method fetchComment maps to DataManager.requestOrderComment. All four
        // values are strings, so swapping two would not be caught at compile time.
        // handleBaseResponse yields only a BaseResponse, so nothing but success is passed on.
        addSubscribe(mDataManager.requestOrderComment(orderId, star, content, anonymous)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchCommentSuccess();
                    }
                }));
    }
}
