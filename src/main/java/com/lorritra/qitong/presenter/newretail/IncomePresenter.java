/*
 * Loads one page of income records for a given type and shows either the list or an empty state in
 * the IncomeContract view. In both cases it then passes the bean on through
 * fetchIncomeListSuccess.
 */
package com.lorritra.qitong.presenter.newretail;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.IncomeContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.IncomeListBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

public class IncomePresenter extends RxPresenter<IncomeContract.View>
        implements IncomeContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public IncomePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void fetchIncomeList(int type, int page) {
        addSubscribe(mDataManager.fetchIncomeList(type, page)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<IncomeListBean>(mView) {
                    @Override
                    public void onNext(IncomeListBean bean) {
                        // The view is switched to its main state first, so the empty check below
                        // can override it. getEarnings_list() must be non-null here, since only
                        // the inner list is checked for null.
                        mView.stateMain();
                        if (bean.getEarnings_list().getList() == null
                                || bean.getEarnings_list().getList().size() == 0) {
                            mView.stateEmpty(R.mipmap.empty_common, "暂无收益");
                        } else {
                            mView.stateMain();
                        }
                        // This runs in both branches. For example, a page whose list has 0 entries
                        // gets stateEmpty, and the view still receives the bean.
                        mView.fetchIncomeListSuccess(bean);

                    }
                }));
    }
}
