package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.NewCategoryGoods;

public interface SearchGoodsListContract {


    interface ResponseView extends BaseView {

        void requestNewCategoryGoodsSuccess(NewCategoryGoods newCategoryGoodsBean);
        void stopRefresh();

    }

    interface Presenter extends BasePresenter<ResponseView> {

        /**
         * Sort column and direction are separate strings, as are page and page size.
         */
        void requestNewCategoryGoods(String categoryId, String goodsTitle, String orderCol, String orderType, String page, String pageSize);


    }

}
