/*
 * Declares listing and deletion for two separate address books, ordinary and errand. Each list
 * returns its own bean, and each delete is reported by a success callback with no data.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.AddressBookBean;
import com.lorritra.qitong.model.bean.ErrandAddressBookBean;

public interface MyAddressContract {
    interface View extends BaseView {

        void fetchAddressListAllSuccess(AddressBookBean addressBookBean);

        //删除地址成功
        void fetchDeleteAddressSuccess();

        void fetchErrandListAddressSuccess(ErrandAddressBookBean errandAddressBookBean);

        void fetchErrandDelAddressSuccess();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Page, page size and keyword are all strings here.
         */
        void fetchAddressListAll(String page, String pageSize, String keyword);

        void fetchDeleteAddress(String addressId);

        /**
         * Takes the same string page, page size and keyword as fetchAddressListAll, but the result
         * arrives through fetchErrandListAddressSuccess as an ErrandAddressBookBean.
         */
        void fetchErrandListAddress(String page, String pageSize, String keyword);

        void fetchErrandDelAddress(String addressId);

    }
}
