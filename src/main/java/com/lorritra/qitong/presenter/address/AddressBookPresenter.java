/*
 * Lists and deletes addresses for the address book screen. Listing runs through handleResult and
 * delivers an AddressBookBean. Deletion runs through handleBaseResponse and only signals success.
 * Both are registered with addSubscribe, and errors are left to CommonSubscriber.
 */
package com.lorritra.qitong.presenter.address;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.AddressBookContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.AddressBookBean;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 快递地址簿
 */
public class AddressBookPresenter extends RxPresenter<AddressBookContract.View> implements AddressBookContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AddressBookPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void fetchAddressBook(String type, String page, String pageSize, String keyword) {
        // The contract method fetchAddressBook calls DataManager.fetchAddressList, forwarding
        // type, page, pageSize and keyword in that order.
        addSubscribe(mDataManager.fetchAddressList(type, page, pageSize, keyword)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AddressBookBean>(mView) {

                    @Override
                    public void onNext(AddressBookBean addressBookBean) {
                        mView.fetchAddressBookSuccess(addressBookBean);
                    }
                }));
    }

    @Override
    public void fetchDeleteAddress(String addressId) {
        // The server reply is not passed on. The view must refresh or remove the row itself after
        // fetchDeleteAddressSuccess.
        addSubscribe(mDataManager.fetchDeleteAddress(addressId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mView.fetchDeleteAddressSuccess();
                    }
                }));
    }
}
