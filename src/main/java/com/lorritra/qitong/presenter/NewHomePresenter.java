/*
 * Issues the home page's independent requests: banner, activity, recommend list, big and sub
 * categories, category goods and kill goods. Each one runs the DataManager stream through
 * RxUtil.rxSchedulerHelper and handleResult, subscribes a CommonSubscriber bound to mView, and
 * passes the unwrapped bean to one view callback. No request depends on another's result, and
 * nothing is stored between calls, so the view may fire them in any order. Each subscription is
 * registered with addSubscribe.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.base.RxPresenter;
import com.lorritra.qitong.contract.NewHomeContract;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.ActivityBean;
import com.lorritra.qitong.model.bean.BigCategoryBean;
import com.lorritra.qitong.model.bean.HomeRecommendBean;
import com.lorritra.qitong.model.bean.KillGoodsBean;
import com.lorritra.qitong.model.bean.NewBannerBean;
import com.lorritra.qitong.model.bean.NewCategoryBean;
import com.lorritra.qitong.model.bean.NewCategoryGoods;
import com.lorritra.qitong.util.RxUtil;
import com.lorritra.qitong.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 新零售首页：轮播图、活动、推荐、分类、秒杀、猜你喜欢
 */
public class NewHomePresenter extends RxPresenter<NewHomeContract.ResponseView> implements NewHomeContract.Presenter {

    private DataManager dataManager;

    @Inject
    public NewHomePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestNewBanner(String position) {
        // position is sent unchanged and not checked here. The NewBannerBean result is handed to
        // the view as is.
        addSubscribe(dataManager.requestNewBanner(position)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewBannerBean>(mView) {
                    @Override
                    public void onNext(NewBannerBean newBannerBean) {
                        mView.requestNewBannerSuccess(newBannerBean);
                    }
                }));
    }

    @Override
    public void requestActivity() {
        addSubscribe(dataManager.requestActivity()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ActivityBean>(mView) {
                    @Override
                    public void onNext(ActivityBean activityBean) {
                        mView.requestActivitySuccess(activityBean);
                    }
                }));
    }

    @Override
    public void fetchRecommend(String page, String pageSize) {
        // The DataManager method is fetchHomeRecommendList, not a same-named call. page and
        // pageSize are forwarded as strings.
        addSubscribe(dataManager.fetchHomeRecommendList(page, pageSize)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<HomeRecommendBean>(mView) {
                    @Override
                    public void onNext(HomeRecommendBean homeRecommendBean) {
                        mView.fetchRecommendSuccess(homeRecommendBean);
                    }
                }));
    }

    /**
     * 参数按位置原样转给 requestNewCategoryGoods：page, page_size, category_id, keyword, sort, lng, lat
     */
    @Override
    public void requestAllGoods(String page, String pageSize, String categoryId, String keyword, String sort, String lng, String lat) {
        // Feeds the category-goods endpoint. Its result reaches the view through requestAllGoods,
        // the one callback here without a Success suffix.
        addSubscribe(dataManager.requestNewCategoryGoods(page, pageSize, categoryId, keyword, sort, lng, lat)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewCategoryGoods>(mView) {
                    @Override
                    public void onNext(NewCategoryGoods newCategoryGoods) {
                        mView.requestAllGoods(newCategoryGoods);
                    }
                }));
    }

    @Override
    public void requestBigCategory() {
        addSubscribe(dataManager.requestBigCategory()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<BigCategoryBean>(mView) {
                    @Override
                    public void onNext(BigCategoryBean bigCategoryBean) {
                        mView.requestBigCategorySuccess(bigCategoryBean);
                    }
                }));
    }

    @Override
    public void requestNewCategory(String parentId) {
        // parentId picks which sub-categories are loaded, and the view gets the NewCategoryBean
        // unchanged.
        addSubscribe(dataManager.requestNewCategory(parentId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewCategoryBean>(mView) {
                    @Override
                    public void onNext(NewCategoryBean newCategoryBean) {
                        mView.requestNewCategorySuccess(newCategoryBean);
                    }
                }));
    }

    @Override
    public void requestKillGoods(String lng, String lat, int page, int pageSize, String scene) {
        // Unlike the other paged calls, page and pageSize here are ints. They are passed along
        // with lng, lat and scene in the same order.
        addSubscribe(dataManager.requestKillGoods(lng, lat, page, pageSize, scene)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<KillGoodsBean>(mView) {
                    @Override
                    public void onNext(KillGoodsBean killGoodsBean) {
                        mView.requestKillGoodsSuccess(killGoodsBean);
                    }
                }));
    }
}
