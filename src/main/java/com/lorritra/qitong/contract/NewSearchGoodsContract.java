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

        void requestSearchHistoryList(String memberId);

        /**
         * memberId, content and type are all strings, so their order is not checked by the
         * compiler.
         */
        void requestSearchHistoryDelete(String memberId, String content, String type);

        /**
         * Takes no arguments, unlike the history calls, which need a member id.
         */
        void requestGuessLikeGoods();

    }

}
