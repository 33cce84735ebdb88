/*
 * Lists and deletes errand addresses for the errand address book. The list passes through
 * handleResult and delivers an ErrandAddressBookBean. Deletion passes through handleBaseResponse
 * and only reports success. Each request goes to addSubscribe.
 */
package com.lorritra.qitong.presenter.address;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.ErrandAddressBookContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.ErrandAddressBookBean;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 跑腿地址簿
 */
public class ErrandAddressBookPresenter extends RxPresenter<ErrandAddressBookContract.View> implements ErrandAddressBookContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ErrandAddressBookPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void fetchErrandListAddress(String page, String pageSize, String keyword) {
        // page, pageSize and keyword are forwarded in that order. Unlike the express address list,
        // no type argument is sent.
        addSubscribe(mDataManager.fetchErrandListAddress(page, pageSize, keyword)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ErrandAddressBookBean>(mView) {

                    @Override
                    public void onNext(ErrandAddressBookBean errandAddressBookBean) {
                        mView.fetchErrandListAddressSuccess(errandAddressBookBean);
                    }
                }));
    }

    @Override
    public void fetchErrandDelAddress(String addressId) {
        // The BaseResponse is discarded once it arrives. The view gets only a no-argument success
        // callback and must update its list itself.
        addSubscribe(mDataManager.fetchErrandDelAddress(addressId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchErrandDelAddressSuccess();
                    }
                }));
    }
}
