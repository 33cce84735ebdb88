/*
 * Loads the new-retail "mine" page data through two independent requests: the retail user info,
 * and the audit status of an application of a given type. Both unwrap typed beans with
 * handleResult and forward them to the view, and neither overrides onError. The status request
 * also returns the type it was called with, so the view can tell which application the status
 * belongs to.
 */
package com.lorritra.qitong.presenter.newretail;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.RetailMineContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.AuditStatusBean;
import com.lorritra.qitong.model.bean.RetailUserInfoBean;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 新零售 我的：用户信息、申请审核状态
 */
public class RetailMinePresenter extends RxPresenter<RetailMineContract.View>
        implements RetailMineContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public RetailMinePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void fetchRetailUserInfo() {
        // The RetailUserInfoBean goes to the view callback fetchRetailUserInfo, which has the same
        // name as this method.
        addSubscribe(mDataManager.fetchRetailUserInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<RetailUserInfoBean>(mView) {
                    @Override
                    public void onNext(RetailUserInfoBean bean) {
                        mView.fetchRetailUserInfo(bean);
                    }
                }));
    }

    /**
     * @param type 1 店铺，2 供应商；原样回传给 view
     */
    @Override
    public void fetchApplyAuditStatus(String type) {
        // type is captured by the anonymous subscriber and returned with the bean. If two status
        // requests of different types are in flight together, each result still comes back
        // labelled with its own type.
        addSubscribe(mDataManager.fetchApplyAuditStatus(type)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AuditStatusBean>(mView) {
                    @Override
                    public void onNext(AuditStatusBean bean) {
                        mView.fetchApplyAuditStatusSuccess(bean, type);
                    }
                }));
    }
}
