/*
 * Declares search history listing and deletion by type, plus a no-argument guess-you-like goods
 * request. Each request is answered by one success callback.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.NewGuessLikeGoodsBean;
import com.lorritra.qitong.model.bean.NewSearchBean;

public interface NewSearchGoodsContract {

    interface ResponseView extends BaseView {
        void requestSearchHistoryListSuccess(NewSearchBean newSearchBean);
        void requestSearchHistoryDeleteSuccess();
        void requestGuessLikeGoodsSuccess(NewGuessLikeGoodsBean guessLikeGoodsBean);
    }

    interface Presenter extends BasePresenter<ResponseView> {

        /**
         * NewSearchStoreContract declares the same two history methods with the same signatures
         * and callbacks.
         */
        void requestSearchHistoryList(String type);

        /**
         * type, delType and name are all strings, so their order is not checked by the compiler.
         */
        void requestSearchHistoryDelete(String type, String delType, String name);

        void requestGuessLikeGoods();

    }

}
