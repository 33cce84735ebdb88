/*
 * Loads one page of the big customer's transaction records and shows them or an empty state. The
 * request goes through the injected DataManager, RxUtil's transformers and addSubscribe. onNext
 * switches the view back to its main state before deciding, so a previous empty state is cleared
 * once a response arrives. After that it branches on the page number.
 */
package com.lorritra.qitong.presenter.mine;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.BigCustomerWaterContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.BigCustomerWaterBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class BigCustomerWaterPresenter extends RxPresenter<BigCustomerWaterContract.View> implements BigCustomerWaterContract.Presenter {
    private DataManager dataManager;

    @Inject
    public BigCustomerWaterPresenter(DataManager dataManager) {
        this.dataManager = dataManager;

    }

    @Override
    public void fetchBigCustomerWaterBean(String page, String pageSize) {
        // page and pageSize are strings and go to the request unchanged.
        addSubscribe(dataManager.fetchBigCustomerWaterBean(page, pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<BigCustomerWaterBean>(mView) {

                    @Override
                    public void onNext(BigCustomerWaterBean values) {
                        // Runs first on every response, whatever the page or contents.
                        mView.stateMain();
                        // only the first page shows the empty state when there is no data
                        if( Integer.parseInt(page)>1 ) {
                            // Later pages go to the view even when they are null or empty. page
                            // must be a decimal integer string, or Integer.parseInt throws here.
                            // For example, "2" takes this branch and "1" falls through to the
                            // first-page check.
                            mView.fetchBigCustomerWaterBeanSuccess(values);
                        } else {
                            // A null bean, a null list and an empty list all count as no data.
                            // They are checked in that order, so getList() is never called on a
                            // null bean and size() never on a null list.
                            if( values == null || values.getList() == null || values.getList().size() == 0 ) {
                                mView.stateEmpty(R.mipmap.icon_no_water,"暂无流水");
                                // stopRefresh is called only on this empty path, not before the
                                // success callback.
                                mView.stopRefresh();
                            } else {
                                // The first page has data and is passed on whole.
                                mView.fetchBigCustomerWaterBeanSuccess(values);
                            }
                        }
                    }

                }));
    }
}
