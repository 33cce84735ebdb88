package com.lorritra.qitong.contract;

import com.lorritra.qitong.base.BasePresenter;
import com.lorritra.qitong.base.BaseView;
import com.lorritra.qitong.model.bean.ActivityBean;
import com.lorritra.qitong.model.bean.BigCategoryBean;
import com.lorritra.qitong.model.bean.HomeRecommendBean;
import com.lorritra.qitong.model.bean.KillGoodsBean;
import com.lorritra.qitong.model.bean.NewBannerBean;
import com.lorritra.qitong.model.bean.NewCategoryBean;
import com.lorritra.qitong.model.bean.NewCategoryGoods;

/**
 * Declares the new home screen's seven requests and seven callbacks: banner by position, activity,
 * recommendations, goods by category, big categories, subcategories by parent id, and kill goods.
 * Most callbacks take the request name with a Success suffix; requestAllGoods uses the same name
 * on both sides.
 */
public interface NewHomeContract {

    interface ResponseView extends BaseView {
        void requestNewBannerSuccess(NewBannerBean newBannerBean);
        void requestActivitySuccess(ActivityBean encryption);
        void fetchRecommendSuccess(HomeRecommendBean data);
        void requestAllGoods(NewCategoryGoods data);
        void requestBigCategorySuccess(BigCategoryBean data);
        void requestNewCategorySuccess(NewCategoryBean data);
        void requestKillGoodsSuccess(KillGoodsBean killGoodsBean);
    }

    interface Presenter extends BasePresenter<ResponseView> {
        void requestNewBanner(String position);
        void requestActivity();
        void fetchRecommend(String page, String pageSize);
        /**
         * All seven arguments are strings, so swapping page and pageSize, or lng and lat, still
         * compiles.
         */
        void requestAllGoods(String page,String pageSize, String categoryId, String keyword, String sort, String lng, String lat);
        void requestBigCategory();
        void requestNewCategory(String parentId);
        /**
         * Unlike requestAllGoods, the coordinates here come lng then lat, with int paging. The
         * argument list also differs from KillGoodsListContract.requestKillGoods, though both
         * reply with a KillGoodsBean.
         */
        void requestKillGoods(String lng, String lat, int page, int pageSize, String scene);
    }

}
