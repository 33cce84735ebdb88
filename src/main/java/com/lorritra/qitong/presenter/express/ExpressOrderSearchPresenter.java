package com.lorritra.qitong.presenter.express;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.ExpressOrderSearchContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.ExpressOrderListBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class ExpressOrderSearchPresenter extends RxPresenter<ExpressOrderSearchContract.View> implements ExpressOrderSearchContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ExpressOrderSearchPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void fetchExpressOrderList(final int page, final int count, int type, String keyword) {
        // The arguments go to fetchExpressOrderList in the order type, page, count, keyword (the
        // order MainApis takes). Each int is sent as a decimal string.
        addSubscribe(mDataManager.fetchExpressOrderList(String.valueOf(type), String.valueOf(page), String.valueOf(count), keyword)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ExpressOrderListBean>(mView) {

                    @Override
                    public void onNext(ExpressOrderListBean expressOrderListBean) {
                        mView.stateMain();
                        // A null bean or an empty list stops the refresh. Only the first page
                        // shows the empty state; an empty later page keeps the results on screen.
                        if (expressOrderListBean != null && expressOrderListBean.getList().size() != 0) {
                            mView.fetchExpressOrderListSuccess(expressOrderListBean);
                        } else {
                            if (page == 1) {
                                mView.stateEmpty();
                            }
                            mView.stopRefresh();
                        }
                    }
                }));
    }
}
