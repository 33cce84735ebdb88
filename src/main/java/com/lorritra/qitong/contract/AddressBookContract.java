package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.AddressBookBean;

/**
 * Address book screen: each presenter request below is answered by the view callback with the
 * matching name.
 */
public interface AddressBookContract {

    interface Presenter extends BasePresenter<View> {
        void fetchAddressBook(String user_id, String page, String page_size, String keyword);

        void fetchDeleteAddress(String address_id);
    }

    interface View extends BaseView {
        void fetchAddressBookSuccess(AddressBookBean addressBookBean);

        void fetchDeleteAddressSuccess();
    }
}
