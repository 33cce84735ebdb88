/*
 * Loads pages of the express order list and decides between the list view and the empty state. The
 * three int arguments are sent as decimal strings together with the keyword. The first page with
 * no orders switches to an empty placeholder, while any later page is passed on as is.
 */
package com.lorritra.qitong.presenter.express;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.ExpressOrderContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.ExpressOrderListBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class ExpressOrderPresenter extends RxPresenter<ExpressOrderContract.View> implements ExpressOrderContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ExpressOrderPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void fetchExpressOrderList(int type, final int page, int count, String keyword) {
        // type, page and count become decimal strings, for example page 3 becomes "3".
        addSubscribe(mDataManager.fetchExpressOrderList(String.valueOf(type), String.valueOf(page), String.valueOf(count), keyword)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ExpressOrderListBean>(mView) {

                    @Override
                    public void onNext(ExpressOrderListBean expressOrderListBean) {
                        // The main state is restored before any branch runs, so the empty branch
                        // below is what replaces it.
                        mView.stateMain();
                        // A page above 1 is passed to the view even when it is null or empty. For
                        // example, page 2 with an empty list still reaches
                        // fetchExpressOrderListSuccess.
                        if (page > 1) {
                            mView.fetchExpressOrderListSuccess(expressOrderListBean);
                        } else if (expressOrderListBean != null && expressOrderListBean.getList().size() != 0) {
                            mView.fetchExpressOrderListSuccess(expressOrderListBean);
                        } else {
                            // Shows a fixed order-empty image and message.
                            mView.stateEmpty(R.mipmap.img_null_order, "暂无订单哦");
                            mView.stopRefresh();
                            // Counts are still updated when the first page is empty, but not when
                            // the bean is null. For example, page 1 with a null bean shows the
                            // empty state and stops the refresh with no count update.
                            if (expressOrderListBean != null) mView.updateCount(expressOrderListBean);
                        }
                    }
                }));
    }
}
