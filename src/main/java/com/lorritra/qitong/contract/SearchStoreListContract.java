/*
 * Declares the same store search signature and callbacks as NewSearchStoreContract (lat, lng,
 * sort, page and keyword) but without the search history methods.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.NewNearStoreBean;

public interface SearchStoreListContract {

    interface ResponseView extends BaseView {

        void requestNewNearbyStoreSuccess(NewNearStoreBean newNearStoreBean);
        void stopRefresh();

    }

    interface Presenter extends BasePresenter<ResponseView> {

        void requestNewNearbyStore(String lat, String lng, String sort, String page, String keyword);

    }

}
