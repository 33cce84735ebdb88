/*
 * Serves a screen that shows both kinds of address, express and errand, and can delete from
 * either. Each list goes through handleResult and reaches its own success callback. Each delete
 * goes through handleBaseResponse and reports only success. The requests are independent, share
 * only dataManager, and are each registered with addSubscribe.
 */
package com.lorritra.qitong.presenter.address;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.MyAddressContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.AddressBookBean;
import com.lorritra.qitong.model.bean.ErrandAddressBookBean;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 我的地址（快递地址、帮送地址）
 */
public class MyAddressPresenter extends RxPresenter<MyAddressContract.View> implements MyAddressContract.Presenter {
    private DataManager dataManager;

    @Inject
    public MyAddressPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void fetchAddressListAll(String page, String pageSize, String keyword) {
        // Calls fetchAddressListAll, which takes no type argument, unlike AddressBookPresenter's
        // fetchAddressList. page, pageSize and keyword are forwarded in order.
        addSubscribe(dataManager.fetchAddressListAll(page, pageSize, keyword)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AddressBookBean>(mView) {

                    @Override
                    public void onNext(AddressBookBean values) {
                        mView.fetchAddressListAllSuccess(values);
                    }
                }));
    }

    @Override
    public void fetchDeleteAddress(String addressId) {
        // Uses the same DataManager delete as the address book screen. The reply body is dropped
        // and the view only learns that it succeeded.
        addSubscribe(dataManager.fetchDeleteAddress(addressId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {

                    @Override
                    public void onNext(BaseResponse values) {
                        mView.fetchDeleteAddressSuccess();
                    }
                }));
    }

    @Override
    public void fetchErrandListAddress(String page, String pageSize, String keyword) {
        // Forwards page, pageSize and keyword to the errand list endpoint and hands back the
        // ErrandAddressBookBean unchanged.
        addSubscribe(dataManager.fetchErrandListAddress(page, pageSize, keyword)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ErrandAddressBookBean>(mView) {

                    @Override
                    public void onNext(ErrandAddressBookBean values) {
                        mView.fetchErrandListAddressSuccess(values);
                    }
                }));
    }

    @Override
    public void fetchErrandDelAddress(String addressId) {
        // Deletes from the errand list, not the express list. Passing an express address id here
        // reaches the errand delete endpoint instead.
        addSubscribe(dataManager.fetchErrandDelAddress(addressId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {

                    @Override
                    public void onNext(BaseResponse values) {
                        mView.fetchErrandDelAddressSuccess();
                    }
                }));
    }
}
