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
         * Paged with string page and page_size.
         */
        void fetchErrandListAddress(String user_id, String page, String page_size);

        void fetchErrandDelAddress(String address_id);
    }

    /**
     * The delete success callback carries no data.
     */
    interface View extends BaseView {
        void fetchErrandListAddressSuccess(ErrandAddressBookBean errandAddressBookBean);

        void fetchErrandDelAddressSuccess();
    }
}
