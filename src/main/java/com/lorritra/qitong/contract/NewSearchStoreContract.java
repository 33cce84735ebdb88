/*
 * Declares store search together with search history: a paged store search that takes sort and
 * keyword, plus history list and delete requests shaped like those in NewSearchGoodsContract.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.NewNearStoreBean;
import com.lorritra.qitong.model.bean.NewSearchBean;

public interface NewSearchStoreContract {

    interface ResponseView extends BaseView {

        void requestSearchHistoryListSuccess(NewSearchBean newSearchBean);
        void requestSearchHistoryDeleteSuccess();
        //列表数据请求到了吧刷新关掉
        void stopRefresh();
        /**
         * Uses the same callback as NearbyStoreContract, but the matching request here takes sort
         * and keyword instead of page size and shop name.
         */
        void requestNewNearbyStoreSuccess(NewNearStoreBean newNearStoreBean);
    }

    interface Presenter extends BasePresenter<ResponseView> {

        /**
         * Like NearbyStoreContract, the first two arguments are the coordinates, latitude first.
         */
        void requestNewNearbyStore(String lat, String lng, String sort, String page, String keyword);
        void requestSearchHistoryList(String type);
        void requestSearchHistoryDelete(String type, String delType, String name);

    }

}
