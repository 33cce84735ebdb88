/*
 * Loads one page of the user's own transaction records for a given type and shows them or an empty
 * state. The request comes from the injected DataManager and goes through RxUtil's transformers
 * before it is handed to addSubscribe. onNext restores the main state first and then branches on
 * the page number, mirroring the big-customer records presenter.
 */
package com.lorritra.qitong.presenter.mine;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.FlowingWaterContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.FlowingWaterBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class FlowingWaterPresenter extends RxPresenter<FlowingWaterContract.View> implements FlowingWaterContract.Presenter {
    private DataManager dataManager;

    @Inject
    public FlowingWaterPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void fetchPersonalWater(String type, String page, String pageSize) {
        // type, page and pageSize are passed on unchanged.
        addSubscribe(dataManager.fetchPersonalWater(type, page, pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<FlowingWaterBean>(mView) {

                    @Override
                    public void onNext(FlowingWaterBean values) {

                        // Runs on every response, so an earlier empty state is cleared before the
                        // branch below.
                        mView.stateMain();
                        // only the first page shows the empty state when there is no data
                        if( Integer.parseInt(page)>1 ) {
                            // Pages after the first go to the view as they are, null or empty
                            // included. page must be a decimal integer string, or Integer.parseInt
                            // throws here.
                            mView.fetchPersonalWaterSuccess(values);
                        } else {
                            // Only the bean is checked for null here. getList() must return a
                            // non-null list whenever the bean is non-null, because size() is
                            // called on it directly. A list of size 0 selects the empty state.
                            if( values ==null || values.getList().size() == 0 ){
                                mView.stateEmpty(R.mipmap.icon_no_water,"暂无流水");
                                // The refresh is stopped only on the empty path.
                                mView.stopRefresh();
                            }else{
                                // The first page with at least one record is handed over whole.
                                mView.fetchPersonalWaterSuccess(values);
                            }
                        }
                    }

                }));
    }
}
