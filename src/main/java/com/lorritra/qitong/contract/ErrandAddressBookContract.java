/*
 * Pairs a paged, keyword-filtered errand address list and deletion by address id with view
 * callbacks that receive the list bean or a bare delete signal.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.ErrandAddressBookBean;

/**
 * 跑腿地址本
 */
public interface ErrandAddressBookContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * Paged with string page and pageSize.
         */
        void fetchErrandListAddress(String page, String pageSize, String keyword);

        /**
         * Takes only the id, and its success callback carries no data.
         */
        void fetchErrandDelAddress(String addressId);
    }

    interface View extends BaseView {
        void fetchErrandListAddressSuccess(ErrandAddressBookBean errandAddressBookBean);

        void fetchErrandDelAddressSuccess();
    }
}
