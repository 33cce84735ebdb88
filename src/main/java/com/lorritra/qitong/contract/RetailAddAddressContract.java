/*
 * Declares adding a retail address from eight strings: the contact, the region parts, the detail
 * and exchangeRate. Since all eight are strings, the compiler does not check their order; success
 * is reported with no data.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;

public interface RetailAddAddressContract {


    interface View extends BaseView {

        void fetchRetailAddAddressSuccess();

    }

    interface Presenter extends BasePresenter<View> {

        void fetchRetailAddAddress(String boundAddress, String contacter, String contactPhone,String province,String city,String district,String detailAddress,String exchangeRate);

    }

}
