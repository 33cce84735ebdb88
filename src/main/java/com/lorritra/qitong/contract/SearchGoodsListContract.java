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
         * The sort, keyword, page and page size are separate strings, as are the coordinates.
         */
        void requestNewCategoryGoods(String page, String pageSize, String keyword, String sort, String lng, String lat);


    }

}
