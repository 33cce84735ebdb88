/*
 * Loads one page of new-retail shipping addresses and decides whether the view shows the list or
 * an empty page. Every successful response first switches the view to its main state. After that,
 * only an empty first page turns into the empty state with a refresh stop; any other page goes to
 * the view for it to append. Errors take CommonSubscriber's default handling.
 */
package com.lorritra.qitong.presenter.newretail;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.RetailAddressContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.RetailAddressListBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 新零售收货地址列表（分页）
 */
public class RetailAddressPresenter extends RxPresenter<RetailAddressContract.View>
        implements RetailAddressContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public RetailAddressPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * @param page  页码
     * @param pageSize 每页条数
     */
    @Override
    public void fetchRetailAddressList(String page, String pageSize) {
        // page and pageSize stay strings and are passed on as is. page must still hold a decimal
        // integer, because onNext parses it.
        addSubscribe(mDataManager.fetchRetailAddressList(page, pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<RetailAddressListBean>(mView) {
                    @Override
                    public void onNext(RetailAddressListBean bean) {
                        // Called before the branch, so the view leaves any loading or empty state
                        // even when the empty page is then shown.
                        mView.stateMain();
                        // 第一页为空时显示空页面，之后的页照常交给页面追加
                        if (Integer.parseInt(page) > 1 || bean.getList().size() != 0) {
                            mView.fetchRetailAddressListSuccess(bean);
                        } else {
                            mView.stateEmpty(R.mipmap.empty_common, "暂无收货地址");
                            // Only this branch stops the refresh; in the success branch that is
                            // left to the view's handling of the list.
                            mView.stopRefresh();
                        }
                    }
                }));
    }
}
