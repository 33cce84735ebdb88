/*
 * Presenter that loads the logistics detail for an order. It requests it through DataManager,
 * unwraps the LogisticsBean with handleResult, and passes it to the view, with errors left to
 * CommonSubscriber.
 */
package com.lorritra.qitong.presenter.express;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.LogisticsContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.LogisticsBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class LogisticsPresenter extends RxPresenter<LogisticsContract.View> implements LogisticsContract.Presenter {

    /**
     * The only dependency here, set once by the injected constructor.
     */
    private DataManager mDataManager;

    @Inject
    public LogisticsPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void fetchLogisticsDetail(String orderId) {
        // orderId is forwarded unchanged; nothing here checks it for null or empty values.
        addSubscribe(mDataManager.fetchLogisticsDetail(orderId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<LogisticsBean>(mView) {

                    @Override
                    public void onNext(LogisticsBean logisticsBean) {
                        // The bean is passed straight to the view without being checked or
                        // changed.
                        mView.fetchLogisticsDetailSuccess(logisticsBean);
                    }
                }));

    }
}
