/*
 * Pairs a presenter that requests a paged, keyword-filtered address list or deletes an address by
 * id with a view that receives the list bean or a bare delete signal.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.AddressBookBean;

public interface AddressBookContract {

    interface Presenter extends BasePresenter<View> {
        void fetchAddressBook(String type, String page, String pageSize, String keyword);

        void fetchDeleteAddress(String addressId);
    }

    interface View extends BaseView {
        void fetchAddressBookSuccess(AddressBookBean addressBookBean);

        void fetchDeleteAddressSuccess();
    }
}
