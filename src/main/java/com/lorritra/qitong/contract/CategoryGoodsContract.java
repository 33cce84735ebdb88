/*
 * Pairs a paged goods-list request, filtered by category id, keyword and sort and placed by
 * longitude and latitude, with a ResponseView that receives the goods bean and has a separate
 * stopRefresh call.
 */
package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.NewCategoryGoods;

/**
 * 查看分类下的商品
 */
public interface CategoryGoodsContract {

    interface Presenter extends BasePresenter<ResponseView> {
        /**
         * All filter and paging values, the coordinates included, are strings.
         */
        void requestNewCategoryGoods(String page, String pageSize, String categoryId, String keyword, String sort, String lng, String lat);
    }

    interface ResponseView extends BaseView {
        //停止刷新
        void stopRefresh();

        void requestNewCategoryGoodsSuccess(NewCategoryGoods newCategoryGoods);
    }
}
