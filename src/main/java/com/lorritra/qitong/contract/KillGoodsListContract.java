/*
 * Declares a paged goods-list request that takes a stock flag, a session id, an int page, an int
 * page size and a keyword. ResponseView answers it with a KillGoodsBean callback and a separate
 * stopRefresh call.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.KillGoodsBean;

public interface KillGoodsListContract {

    interface ResponseView extends BaseView {

        void requestKillGoodsSuccess(KillGoodsBean killGoodsBean);
        void stopRefresh();

    }

    interface Presenter extends BasePresenter<ResponseView> {

        void requestKillGoods(String isStock, String sessionId, int page, int pageSize, String keyword);

    }

}
