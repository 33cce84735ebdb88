/*
 * Declares a paged nearby-store request that takes latitude before longitude plus a shop-name
 * filter, all as strings. The view answers it with a NewNearStoreBean callback and stopRefresh.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.NewNearStoreBean;

public interface NearbyStoreContract {

    interface ResponseView extends BaseView {

        void requestNewNearbyStoreSuccess(NewNearStoreBean newNearStoreBean);
        void stopRefresh();

    }

    interface Presenter extends BasePresenter<ResponseView> {

        void requestNewNearbyStore(String lat, String lng, String page, String pageSize, String shopName);

    }

}
