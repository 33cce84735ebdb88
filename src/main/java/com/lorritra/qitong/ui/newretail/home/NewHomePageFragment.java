/*
 * Builds the retail home page: banner, category grid, three activity plates, a recommended row, a
 * flash-sale list with countdown, and a paged guessed-like grid. loadData sends all section
 * requests at once and resets paging, and each ResponseView callback fills its own section in
 * whatever order responses arrive. Pull-to-refresh reruns loadData. Load-more increments page and
 * requests only the goods list: requestAllGoods replaces or appends by page, and showErrorMsg
 * rolls the page back when a load-more fails. All navigation goes through the parent
 * NewRetailMainFragment via startPage.
 */
package com.lorritra.qitong.ui.newretail.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xhb.xbanner.XBanner;
import com.lorritra.qitong.R;
import com.lorritra.qitong.app.App;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.contract.NewHomeContract;
import com.lorritra.qitong.model.bean.ActivityBean;
import com.lorritra.qitong.model.bean.BigCategoryBean;
import com.lorritra.qitong.model.bean.HomeRecommendBean;
import com.lorritra.qitong.model.bean.KillGoodsBean;
import com.lorritra.qitong.model.bean.NewBannerBean;
import com.lorritra.qitong.model.bean.NewCategoryBean;
import com.lorritra.qitong.model.bean.NewCategoryGoods;
import com.lorritra.qitong.model.bean.ShopGoodsBean;
import com.lorritra.qitong.presenter.NewHomePresenter;
import com.lorritra.qitong.ui.newretail.NewRetailMainFragment;
import com.lorritra.qitong.ui.newretail.goods.CategoryGoodsFragment;
import com.lorritra.qitong.ui.newretail.goods.GoodsDetailsFragment;
import com.lorritra.qitong.ui.newretail.goods.KillGoodsDetailsFragment;
import com.lorritra.qitong.ui.newretail.goods.KillGoodsFragment;
import com.lorritra.qitong.ui.newretail.goods.adapter.KillGoodsListAdapter;
import com.lorritra.qitong.ui.newretail.home.adapter.CategoryAdapter;
import com.lorritra.qitong.ui.newretail.home.adapter.GoodsAdapter;
import com.lorritra.qitong.ui.newretail.nearstore.fragment.AllCategoryFragment;
import com.lorritra.qitong.ui.newretail.search.SearchGoodsFragment;
import com.lorritra.qitong.ui.newretail.specialty.SpecialtyFragment;
import com.lorritra.qitong.util.TokenUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * @content 新零售-首页
 **/
public class NewHomePageFragment extends BaseFragment<NewHomePresenter> implements NewHomeContract.ResponseView, OnRefreshLoadMoreListener {

    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.rv_kill)
    RecyclerView rvKill;
    @BindView(R.id.rv_like)
    RecyclerView rvAll;
    @BindView(R.id.tv_location_value)
    TextView tvLocation;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.img_plate_left)
    ImageView imgPlateLeft;
    @BindView(R.id.img_plate_right_top)
    ImageView imgPlateRightTop;
    @BindView(R.id.img_plate_right_bottom)
    ImageView imgPlateRightBottom;
    @BindView(R.id.home_recommend)
    TextView tvRecommend;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.kill_countdown)
    TextView tvKillCountdown;
    @BindView(R.id.cl_kill)
    ConstraintLayout clKill;
    @BindView(R.id.kill_name)
    TextView killName;
    @BindView(R.id.srl)
    SmartRefreshLayout sl;

    private CategoryAdapter categoryAdapter;
    private KillGoodsListAdapter killAdapter;
    private GoodsAdapter goodsAdapter;
    /**
     * 猜你喜欢的页码，每页 limit 条
     */
    private int page = 1;
    /**
     * Page size for the guessed-like list. requestAllGoods also compares each response's size
     * against it to decide whether more pages may exist.
     */
    private int limit = 10;
    /**
     * Flash-sale countdown ticker. It is replaced on each flash-sale response and disposed in
     * onDestroy.
     */
    private Disposable disposable;

    public static NewHomePageFragment newInstance() {
        Bundle args = new Bundle();
        NewHomePageFragment fragment = new NewHomePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_home_page;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    protected void initEventAndData() {
        // Shows the address held by the App singleton at creation. Refreshing the page does not
        // update it.
        tvLocation.setText(App.getInstance().getLocationInfoBean().getAddress());
        sl.setRefreshHeader(new ClassicsHeader(mActivity));
        sl.setRefreshFooter(new ClassicsFooter(mActivity));
        sl.setOnRefreshLoadMoreListener(this);

        // Every banner model is cast to NewBannerBean.ItemBean, matching the list set in
        // requestNewBannerSuccess.
        banner.loadImage((xBanner, model, view, position) ->
                ImageLoader.load(mContext, ((NewBannerBean.ItemBean) model).getImage(), (ImageView) view));

        rvCategory.setLayoutManager(new GridLayoutManager(mActivity, 4));
        categoryAdapter = new CategoryAdapter(null);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewCategoryBean.CategoryItemBean item = categoryAdapter.getItem(position);
            startPage(CategoryGoodsFragment.newInstance(item.getId(), item.getName()));
        });
        rvCategory.setAdapter(categoryAdapter);

        // Nested scrolling is off so this list moves with the page instead of scrolling on its
        // own.
        rvKill.setLayoutManager(new LinearLayoutManager(mActivity));
        rvKill.setNestedScrollingEnabled(false);
        killAdapter = new KillGoodsListAdapter(null);
        killAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Items whose plan is "100" stay in the list but do not open the detail page.
            KillGoodsBean.ItemBean item = killAdapter.getData().get(position);
            //plan 为 100 时不进入详情
            if (!item.getPlan().equals("100")) {
                startPage(KillGoodsDetailsFragment.newInstance(item.getGoods_id(), item.getStore_id(), item.getSeckill_goods_id()));
            }
        });
        rvKill.setAdapter(killAdapter);

        // Two-column grid. The adapter starts empty and is filled by requestAllGoods.
        rvAll.setLayoutManager(new GridLayoutManager(mActivity, 2));
        rvAll.setNestedScrollingEnabled(false);
        goodsAdapter = new GoodsAdapter(null);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewCategoryGoods.ItemBean item = goodsAdapter.getItem(position);
            startPage(GoodsDetailsFragment.newInstance(item.getGoods_id(), item.getStore_id()));
        });
        rvAll.setAdapter(goodsAdapter);

        loadData();
    }

    private void loadData() {
        // Resetting page to 1 first makes requestAllGoods replace the list and finish the refresh
        // instead of appending.
        page = 1;
        mPresenter.requestNewBanner("1");
        mPresenter.requestActivity();
        mPresenter.fetchRecommend("1", "10");
        mPresenter.requestNewCategory("0");
        mPresenter.requestKillGoods(TokenUtil.getLng(), TokenUtil.getLat(), 1, 3, "home");
        requestGoods();
    }

    /**
     * 猜你喜欢：全部分类下的商品，参数依次为 page, page_size, category_id, keyword, sort, lng, lat
     */
    private void requestGoods() {
        // Category, keyword and sort are empty, so the list covers all goods near the stored
        // location.
        mPresenter.requestAllGoods(String.valueOf(page), String.valueOf(limit), "", "", "", TokenUtil.getLng(), TokenUtil.getLat());
    }

    /**
     * 由外层的新零售主页打开新页面
     */
    private void startPage(ISupportFragment fragment) {
        ((NewRetailMainFragment) getParentFragment()).start(fragment);
    }

    @OnClick({R.id.ll_search, R.id.img_plate_left, R.id.img_plate_right_top, R.id.img_plate_right_bottom,
            R.id.tv_see_more_kill, R.id.img_close, R.id.check_all})
    public void onClickBtn(View v) {
        // All three activity plates lead to the same SpecialtyFragment, whichever image they show.
        switch (v.getId()) {
            case R.id.ll_search:
                startPage(SearchGoodsFragment.newInstance());
                break;
            case R.id.img_plate_left:
            case R.id.img_plate_right_top:
            case R.id.img_plate_right_bottom:
                startPage(SpecialtyFragment.newInstance());
                break;
            case R.id.tv_see_more_kill:
                startPage(KillGoodsFragment.newInstance());
                break;
            case R.id.check_all:
                startPage(AllCategoryFragment.newInstance());
                break;
            case R.id.img_close:
                // 关闭定位提示栏
                ((View) tvLocation.getParent()).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh reloads every section, not only the goods list.
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is incremented before the request. If the request fails, showErrorMsg steps it back
        // so the same page is asked for again.
        page++;
        requestGoods();
    }

    @Override
    public void requestNewBannerSuccess(NewBannerBean newBannerBean) {
        banner.setBannerData(newBannerBean.getList());
    }

    /**
     * 活动商品图放到三个板块上，点击进入特产免费领
     */
    @Override
    public void requestActivitySuccess(ActivityBean bean) {
        // Fills the plates in order, up to the smaller of 3 and the list size. With 2 items the
        // bottom plate is not set.
        List<ActivityBean.NewShopActivityPlus> list = bean.getActivity().getNewshopactivityplus();
        ImageView[] plates = {imgPlateLeft, imgPlateRightTop, imgPlateRightBottom};
        for (int i = 0; i < plates.length && i < list.size(); i++) {
            ImageLoader.load(mContext, list.get(i).getMain_image(), plates[i]);
        }
    }

    /**
     * 为你推荐：横向一排商品
     */
    @Override
    public void fetchRecommendSuccess(HomeRecommendBean data) {
        // Old items are removed first so a refresh does not duplicate the row.
        llRecommend.removeAllViews();
        // The section title is hidden when there are no items, but the empty row container stays.
        tvRecommend.setVisibility(data.getList().isEmpty() ? View.GONE : View.VISIBLE);
        for (ShopGoodsBean goods : data.getList()) {
            // Inflated with attachToRoot false so the layout params come from llRecommend, then
            // added explicitly below.
            View item = LayoutInflater.from(mContext).inflate(R.layout.item_goods_details_goods, llRecommend, false);
            ImageLoader.loadRoundImage(mContext, goods.getMain_image(), (ImageView) item.findViewById(R.id.goods_pic));
            ((TextView) item.findViewById(R.id.tv_goods_title)).setText(goods.getGoods_name());
            ((TextView) item.findViewById(R.id.tv_price)).setText(goods.getGoods_price());
            // Each click listener captures its own goods, so every item opens its own details.
            item.setOnClickListener(v -> startPage(GoodsDetailsFragment.newInstance(goods.getGoods_id(), goods.getStore_id())));
            llRecommend.addView(item);
        }
    }

    @Override
    public void requestAllGoods(NewCategoryGoods data) {
        // Load-more stays enabled only after a full page. For example, 10 items with limit 10
        // allow another load and 7 disable it; if a full page was the last one, the next load
        // returns 0 and disables it.
        sl.setEnableLoadMore(data.getList().size() >= limit);
        // Page 1 replaces the list and ends the refresh animation. Later pages append and end the
        // load-more animation.
        if (page == 1) {
            goodsAdapter.setNewInstance(data.getList());
            sl.finishRefresh();
        } else {
            goodsAdapter.addData(data.getList());
            sl.finishLoadMore();
        }
    }

    /**
     * 首页分类取自 requestNewCategory，不请求大分类
     */
    @Override
    public void requestBigCategorySuccess(BigCategoryBean data) {
    }

    @Override
    public void requestNewCategorySuccess(NewCategoryBean data) {
        categoryAdapter.setNewInstance(data.getList());
    }

    @Override
    public void requestKillGoodsSuccess(KillGoodsBean bean) {
        // The whole flash-sale block is hidden when the list is empty, and the countdown still
        // runs.
        clKill.setVisibility(bean.getList().isEmpty() ? View.GONE : View.VISIBLE);
        killAdapter.setNewInstance(bean.getList());
        startCountDown(bean.getCountdown());
    }

    /**
     * 秒杀倒计时 hh:mm:ss，与限时抢购页相同
     */
    private void startCountDown(long countdown) {
        // Disposing the previous ticker stops a refresh from running two countdowns on the same
        // TextView.
        if (disposable != null) disposable.dispose();
        // Emits countdown + 1 ticks, starting at once and then one per second. For example, 59
        // shows 00:00:59 first and 00:00:00 last.
        disposable = Flowable.intervalRange(0, countdown + 1, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    long left = countdown - aLong;
                    if (tvKillCountdown != null) {
                        tvKillCountdown.setText(String.format("%02d:%02d:%02d", left / 3600, left % 3600 / 60, left % 60));
                    }
                });
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // The page is rolled back only when a load-more was in progress. For example, a failed
        // page 3 returns page to 2, so the next load-more asks for 3 again.
        if (sl.getState() == RefreshState.Loading && page > 1) {
            page--;
        }
        // The error callback does not say which request failed, so both animations are finished to
        // leave no spinner running.
        sl.finishRefresh();
        sl.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops countdown ticks from reaching the view after the fragment is destroyed.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
