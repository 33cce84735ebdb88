/*
 * Declares a paged retail address list request; the view receives a RetailAddressListBean and a
 * separate stopRefresh call.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.RetailAddressListBean;

public interface RetailAddressContract {


    interface View extends BaseView {

        void fetchRetailAddressListSuccess(RetailAddressListBean data);

        void stopRefresh();

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Takes page and pageSize as strings, like the other list requests.
         */
        void fetchRetailAddressList(String page, String pageSize);

    }

}
