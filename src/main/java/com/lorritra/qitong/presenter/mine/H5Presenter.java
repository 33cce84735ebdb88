/*
 * Fetches share content of a given type for the H5 view. The injected DataManager makes the
 * request, RxUtil's transformers turn it into ShareBean values, and the subscriber is handed to
 * addSubscribe before the bean goes to the view.
 */
package com.lorritra.qitong.presenter.mine;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.H5Contract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.ShareBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class H5Presenter extends RxPresenter<H5Contract.View> implements H5Contract.Presenter {
    /**
     * Set once in the constructor and used only by fetchShareContent.
     */
    private DataManager mDataManager;

    @Inject
    public H5Presenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void fetchShareContent(String type) {

        // type is passed on unchanged and is not checked for null or empty.
        addSubscribe(mDataManager.fetchShareContent(type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ShareBean>(mView) {

                    @Override
                    public void onNext(ShareBean values) {
                        // The ShareBean is passed on as received, with no null check here.
                        mView.fetchShareContentSuccess(values);
                    }

                }));
    }
}
