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
        void requestNewNearbyStoreSuccess(NewNearStoreBean newNearStoreBean);
    }

    interface Presenter extends BasePresenter<ResponseView> {

        /**
         * Unlike NearbyStoreContract, the first two arguments are a member id and an address id,
         * not coordinates.
         */
        void requestNewNearbyStore(String memberId, String addressId, String page, String pageSize, String shopName);
        /**
         * The history calls match NewSearchGoodsContract's signatures.
         */
        void requestSearchHistoryList(String memberId);
        void requestSearchHistoryDelete(String memberId, String content, String type);

    }

}
