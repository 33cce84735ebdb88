/*
 * Shows one store's goods on three lists: a horizontal strip of recommended goods pushed in by the
 * parent through refreshData, a category list, and a paged goods list for the chosen category.
 * Loading the categories picks the first one and requests page 1. Pull-to-refresh and category
 * clicks go back to page 1, and load-more moves to the next page. The add buttons fetch SKU data
 * into one reused SKU dialog, whose add-to-cart, buy-now and SKU-change events come back over
 * EventBus. The flags loadingMore and reloadPending hold back a first-page request made during a
 * load-more until that load-more's answer arrives, and that answer is then dropped.
 */
package com.lorritra.qitong.ui.newretail.store;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RootFragment;
import com.lorritra.qitong.contract.SingleItemContract;
import com.lorritra.qitong.model.bean.ConfirmOrderBean;
import com.lorritra.qitong.model.bean.NewGoodsBean;
import com.lorritra.qitong.model.bean.NewGoodsCategoryBean;
import com.lorritra.qitong.model.bean.NewStoreInfoBean;
import com.lorritra.qitong.model.bean.ShopBean;
import com.lorritra.qitong.model.bean.SkuDataBean;
import com.lorritra.qitong.model.bean.SkuDetailBean;
import com.lorritra.qitong.model.bean.SkuGoodsInfoBean;
import com.lorritra.qitong.presenter.SingleItemPresenter;
import com.lorritra.qitong.ui.newretail.goods.GoodsDetailsFragment;
import com.lorritra.qitong.ui.newretail.goods.dialog.NewSkuDialog;
import com.lorritra.qitong.ui.newretail.goods.event.DisplayShopCarEvent;
import com.lorritra.qitong.ui.newretail.goods.event.GoodsAddCartEvent;
import com.lorritra.qitong.ui.newretail.goods.event.GoodsBuyNowEvent;
import com.lorritra.qitong.ui.newretail.goods.event.RefreshCarCount;
import com.lorritra.qitong.ui.newretail.goods.event.SkuChangeUpdateGoodsInfoEvent;
import com.lorritra.qitong.ui.newretail.order.ConfirmOrderFragment;
import com.lorritra.qitong.ui.newretail.store.adapter.CategoryTitleAdapter;
import com.lorritra.qitong.ui.newretail.store.adapter.StoreGoodsAdapter;
import com.lorritra.qitong.ui.newretail.store.adapter.StoreRecommendGoodsAdapter;
import com.lorritra.qitong.util.AccurateCalculation;
import com.lorritra.qitong.util.LoadingUtils;
import com.lorritra.qitong.util.ScreenSizeUtil;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.widget.CustomToast;
import com.lorritra.qitong.widget.GridItemDecoration;
import com.lorritra.qitong.widget.RecycleViewDivider;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives the presenter's results through SingleItemContract.ResponseView and the refresh
 * layout's pull and load-more gestures through OnRefreshLoadMoreListener.
 */
public class StoreChildSingleItemFragment extends RootFragment<SingleItemPresenter> implements SingleItemContract.ResponseView, OnRefreshLoadMoreListener {
    @BindView(R.id.tv_recommend)
    TextView tv_recommend;
    @BindView(R.id.re_top_recommend)
    RecyclerView reTopRecommend;

    /**
     * These list fields are never assigned here, so each adapter is built with null and only gets
     * data through setNewData or addData.
     */
    private List<NewStoreInfoBean.GoodsItem> listRecommend = null;
    private StoreRecommendGoodsAdapter storeRecommendGoodsAdapter = null;

    private List<NewGoodsCategoryBean.ItemBean> listCategory = null;
    private CategoryTitleAdapter categoryTitleAdapter = null;

    private List<NewGoodsBean.GoodsItemBean> listGoods = null;
    private StoreGoodsAdapter storeGoodsAdapter = null;

    @BindView(R.id.rv_category)
    RecyclerView rvCategory;

    @BindView(R.id.view_main)
    RecyclerView rvCategoryGoods;

    @BindView(R.id.sl)
    SmartRefreshLayout sl;

    /**
     * Created on the first successful SKU fetch and reused after that, so the builder options of
     * that first creation stay in force.
     */
    private NewSkuDialog skuDialog;

    private String storeId = "";

    /**
     * Page size sent with each goods request; a page shorter than this turns load-more off.
     */
    private int limit = 10;
    private String categoryId = "";
    /**
     * One-based page number; onLoadMore raises it before its request, and a failed load-more
     * lowers it again.
     */
    private int page = 1;
    /**
     * True from onLoadMore until the next goods-list answer or error passes through
     * reloadAfterLoadMore.
     */
    private boolean loadingMore = false;
    /**
     * Set when a first-page reload is asked for while a load-more is still in flight.
     */
    private boolean reloadPending = false;
    /**
     * Kept from the buy-now event so the settlement callback can choose the order mode.
     */
    private String distributionType;

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * The store id travels in the arguments Bundle and is read back in initEventAndData.
     */
    public static StoreChildSingleItemFragment newInstance(String storeId) {
        Bundle args = new Bundle();
        args.putString("storeId", storeId);
        StoreChildSingleItemFragment fragment = new StoreChildSingleItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A showing SKU dialog takes the back press; otherwise it goes on to normal handling.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (skuDialog != null && skuDialog.isShow()) {
            skuDialog.dismiss();
            return true;
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_child_single_goods;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        storeId = getArguments().getString("storeId");
        // Paired with unregister in onDestroyView. Every registered instance receives the cart and
        // buy-now events, which is why the handlers check visibility.
        EventBus.getDefault().register(this);

        sl.setRefreshHeader(new ClassicsHeader(mActivity));
        sl.setRefreshFooter(new ClassicsFooter(mActivity));
        sl.setOnRefreshLoadMoreListener(this);
        // Stays off until a goods page comes back holding at least limit items.
        sl.setEnableLoadMore(false);

        //-------单品区域，单品顶部-----------
        storeRecommendGoodsAdapter = new StoreRecommendGoodsAdapter(listRecommend);
        storeRecommendGoodsAdapter.addChildClickViewIds(R.id.img_add);
        LinearLayoutManager managerRe = new LinearLayoutManager(mContext);
        managerRe.setOrientation(RecyclerView.HORIZONTAL);
        reTopRecommend.setLayoutManager(managerRe);

        // Splits the width left after 340 dp into four gaps, rounded to zero decimals; if 340 dp
        // is 1020 px on a 1080 px screen, (1080 - 1020) / 4 = 15 px.
        int verticalSpanSize = (int) AccurateCalculation.div(ScreenSizeUtil.getScreenWidth(getActivity()) - ScreenSizeUtil.Dp2Px(getActivity(), 340.0F), 4.0, 0);
        GridItemDecoration gridItemDecorationRe = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_size_0)
                .setVerticalSpan((float) verticalSpanSize)
                .setColorResource(R.color.color_white)
                .setShowLastLine(false)
                .build();

        reTopRecommend.addItemDecoration(gridItemDecorationRe);
        reTopRecommend.setAdapter(storeRecommendGoodsAdapter);
        // Opens goods details on the grandparent fragment, so this cast needs that grandparent to
        // be a StoreFragment.
        storeRecommendGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewStoreInfoBean.GoodsItem goodsItem = (NewStoreInfoBean.GoodsItem) adapter.getItem(position);
            ((StoreFragment) this.getParentFragment().getParentFragment()).start(GoodsDetailsFragment.newInstance(goodsItem.getGoods_id(), storeId));
        });
        // Shows loading, copies the item into a SkuGoodsInfoBean and fetches its SKU list;
        // fetchSkuListSuccess closes the loading and shows the dialog.
        storeRecommendGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_add) {
                NewStoreInfoBean.GoodsItem goodsItem = (NewStoreInfoBean.GoodsItem) adapter.getItem(position);
                LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                SkuGoodsInfoBean skuGoodsInfoBean = new SkuGoodsInfoBean();
                skuGoodsInfoBean.setDistributionType(goodsItem.getDistribution_type());
                skuGoodsInfoBean.setGoodsId(goodsItem.getGoods_id());
                skuGoodsInfoBean.setStoreId(storeId);
                skuGoodsInfoBean.setGoodsImage(goodsItem.getMain_image());
                skuGoodsInfoBean.setGoodsTitle(goodsItem.getGoods_name());
                skuGoodsInfoBean.setGoodsPrice(goodsItem.getShow_price());
                skuGoodsInfoBean.setGoodsSkuId(goodsItem.getSpec_sku_id());
                mPresenter.fetchSkuList(goodsItem.getGoods_id(), 0, skuGoodsInfoBean, "0");
            }
        });

        //-----------单品区域，单品内容-----------------
        categoryTitleAdapter = new CategoryTitleAdapter(listCategory);
        rvCategory.setLayoutManager(new LinearLayoutManager(mActivity));
        rvCategory.addItemDecoration(new RecycleViewDivider(mActivity,
                LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(0), ContextCompat.getColor(mActivity, R.color.color_f4)));
        rvCategory.setAdapter(categoryTitleAdapter);
        // Marks the new selection, switches categoryId, then reloads from page 1, which may be put
        // off if a load-more is still running.
        categoryTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewGoodsCategoryBean.ItemBean item = (NewGoodsCategoryBean.ItemBean) adapter.getItem(position);
            categoryTitleAdapter.selectPosition(position);
            categoryId = item.getId();
            requestFirstPage();
        });

        storeGoodsAdapter = new StoreGoodsAdapter(listGoods);
        storeGoodsAdapter.addChildClickViewIds(R.id.img_add_cart);
        rvCategoryGoods.setLayoutManager(new LinearLayoutManager(mActivity));
        rvCategoryGoods.addItemDecoration(new RecycleViewDivider(mActivity,
                LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10), ContextCompat.getColor(mActivity, R.color.color_white)));
        rvCategoryGoods.setAdapter(storeGoodsAdapter);
        // The goods and store ids are turned into strings with String.valueOf before the details
        // screen is opened.
        storeGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewGoodsBean.GoodsItemBean goodsItem = (NewGoodsBean.GoodsItemBean) adapter.getItem(position);
            ((StoreFragment) this.getParentFragment().getParentFragment()).start(GoodsDetailsFragment.newInstance(String.valueOf(goodsItem.getGoods_id()), String.valueOf(goodsItem.getStore_id())));
        });
        // Works the same way as the recommend strip's add button, but for items in the category
        // goods list.
        storeGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewGoodsBean.GoodsItemBean goodsItemBean = (NewGoodsBean.GoodsItemBean) adapter.getItem(position);
            if (view.getId() == R.id.img_add_cart) {
                LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                SkuGoodsInfoBean skuGoodsInfoBean = new SkuGoodsInfoBean();
                skuGoodsInfoBean.setGoodsId(goodsItemBean.getGoods_id());
                skuGoodsInfoBean.setStoreId(storeId);
                skuGoodsInfoBean.setDistributionType(goodsItemBean.getDistribution_type());
                skuGoodsInfoBean.setGoodsImage(goodsItemBean.getMain_image());
                skuGoodsInfoBean.setGoodsTitle(goodsItemBean.getGoods_name());
                skuGoodsInfoBean.setGoodsPrice(goodsItemBean.getShow_price());
                skuGoodsInfoBean.setGoodsSkuId(goodsItemBean.getSpec_sku_id());
                mPresenter.fetchSkuList(goodsItemBean.getGoods_id(), 0, skuGoodsInfoBean, "0");
            }
        });

        // Posts DisplayShopCarEvent(true) only once the list is idle, and false on every change to
        // dragging or settling.
        rvCategoryGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(new DisplayShopCarEvent(true));
                } else {
                    EventBus.getDefault().post(new DisplayShopCarEvent(false));
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Starts the load chain, in which the category answer selects the first category and
        // requests its first page.
        mPresenter.requestStoreGoodsCategory(storeId);
    }

    /**
     * Unregisters here because initEventAndData registers each time the view is set up, and closes
     * any loading left open by a pending request.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        LoadingUtils.getInstance().closeLoading();
    }

    /**
     * If a load-more fails with no reload pending, the page goes back one so the next load-more
     * asks for it again (page 3 fails, page becomes 2). If a reload was pending,
     * reloadAfterLoadMore has already requested page 1 and the page is left alone.
     */
    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        LoadingUtils.getInstance().closeLoading();
        if (loadingMore && !reloadAfterLoadMore()) {
            page--;
        }
        sl.finishRefresh();
        sl.finishLoadMore();
    }

    //刷新单品数据
    public void refreshData(NewStoreInfoBean.Goods goods) {
        if (goods.getList().size() > 0) {
            reTopRecommend.setVisibility(View.VISIBLE);
            tv_recommend.setVisibility(View.VISIBLE);
        } else {
            reTopRecommend.setVisibility(View.GONE);
            tv_recommend.setVisibility(View.GONE);
        }
        storeRecommendGoodsAdapter.setNewData(goods.getList());
    }

    @Override
    public void requestStoreGoodsCategorySuccess(NewGoodsCategoryBean data) {
        //默认选中第一个
        categoryTitleAdapter.setNewData(data.getList());
        if (data.getList().size() > 0) {
            categoryTitleAdapter.selectPosition(0);
            categoryId = data.getList().get(0).getId();
            mPresenter.requestStoreGoodsList(storeId, String.valueOf(page), categoryId, String.valueOf(limit));
        }
    }

    @Override
    public void requestStoreGoodsListSuccess(NewGoodsBean data) {
        // An answer to a load-more that had a reload queued behind it is thrown away, because page
        // 1 has already been requested again.
        if (reloadAfterLoadMore()) {
            return;
        }
        // With limit 10, a page of 7 items turns load-more off and a page of 10 turns it on.
        if (data.getList().size() < limit) {
            sl.setEnableLoadMore(false);
        } else {
            sl.setEnableLoadMore(true);
        }
        // Page 1 replaces the list and ends the refresh; any later page is added to the end and
        // ends the load-more.
        if (page == 1) {
            storeGoodsAdapter.setNewData(data.getList());
            sl.finishRefresh();
        } else {
            storeGoodsAdapter.addData(data.getList());
            sl.finishLoadMore();
        }
    }

    @Override
    public void requestStoreGoodsListStopRefresh() {
        if (reloadAfterLoadMore()) {
            return;
        }
        sl.finishRefresh();
        sl.finishLoadMore();
        sl.setEnableLoadMore(false);
    }

    @Override
    public void fetchCartAddOrSubSuccess(ShopBean data) {
        LoadingUtils.getInstance().closeLoading();
        CustomToast.show(mActivity, "加入购物车成功");
        EventBus.getDefault().post(new RefreshCarCount(data.getCart_count()));
    }

    @Override
    public void fetchSkuListSuccess(SkuDataBean data, int goodsCount, SkuGoodsInfoBean goodsSkuId) {
        LoadingUtils.getInstance().closeLoadingDelay();
        if (skuDialog == null) {
            if (data.getSpecData() == null) {
                skuDialog = (NewSkuDialog) new XPopup.Builder(mActivity)
                        .enableDrag(true)
                        .asCustom(new NewSkuDialog(mActivity, goodsCount, null, goodsSkuId)).show();
            } else {
                skuDialog = (NewSkuDialog) new XPopup.Builder(mActivity)
                        .enableDrag(true)
                        .dismissOnBackPressed(false)
                        .asCustom(new NewSkuDialog(mActivity, goodsCount, data.getSpecData().getSpec_attr(), goodsSkuId)).show();
            }

        } else {
            if (data.getSpecData() == null) {
                skuDialog.setAllData(goodsCount, null, goodsSkuId);
            } else {
                skuDialog.setAllData(goodsCount, data.getSpecData().getSpec_attr(), goodsSkuId);
            }
            skuDialog.show();
        }
    }

    /**
     * Every registered instance of this fragment gets the event, so only the one that is visible
     * acts on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goodsAddCartEvent(GoodsAddCartEvent event) {
        if (!isSupportVisible()) {
            return;
        }
        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
        mPresenter.fetchCartAddOrSub(event.getStoreId(), event.getGoodsId(), "1", "1", event.getSkuId(), String.valueOf(event.getGoodsCount()), "0");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GoodsBuyNowEvent(GoodsBuyNowEvent event) {
        if (!isSupportVisible()) {
            return;
        }

        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
        // Kept so requestGoodsDetailsSettlementSuccess can pick the order mode once the settlement
        // answer arrives.
        distributionType = event.getDistributionType();
        mPresenter.requestGoodsDetailsSettlement(event.getGoodsId(), event.getSkuId(), "",
                String.valueOf(event.getGoodsCount()), event.getDistributionType(), "0");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void skuChangeUpdateGoodsInfoEvent(SkuChangeUpdateGoodsInfoEvent event) {
        if (!isSupportVisible()) {
            return;
        }
        // The returned detail goes to fetchSkuDetailSuccess, which puts it into the open SKU
        // dialog.
        mPresenter.fetchSkuDetail(event.getGoodsId(), event.getSkuId(), "0");
    }

    @Override
    public void fetchSkuDetailSuccess(SkuDetailBean data) {
        skuDialog.setData(data);
    }

    @Override
    public void requestGoodsDetailsSettlementSuccess(ConfirmOrderBean data) {
        LoadingUtils.getInstance().closeLoading();
        ((StoreFragment) this.getParentFragment().getParentFragment()).start(ConfirmOrderFragment.newInstance(0, distributionType.equals("0") ? 3 : 2, GsonUtils.toJson(data)));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestFirstPage();
    }

    /**
     * The page is reset before the check, so a reload that waits still asks for page 1 when
     * reloadAfterLoadMore sends it.
     */
    private void requestFirstPage() {
        page = 1;
        if (loadingMore) {
            reloadPending = true;
            return;
        }
        mPresenter.requestStoreGoodsList(storeId, String.valueOf(page), categoryId, String.valueOf(limit));
    }

    /**
     * Called by every goods-list answer and by errors. It returns true only when the answer
     * belongs to a load-more that had a reload queued; then it ends the load-more indicator and
     * requests page 1. For example: load-more asks for page 2, the user picks a category (page
     * becomes 1, reload pending), the page 2 answer arrives and is dropped, and page 1 is
     * requested.
     */
    private boolean reloadAfterLoadMore() {
        if (!loadingMore) {
            return false;
        }
        loadingMore = false;
        if (!reloadPending) {
            return false;
        }
        reloadPending = false;
        sl.finishLoadMore();
        mPresenter.requestStoreGoodsList(storeId, String.valueOf(page), categoryId, String.valueOf(limit));
        return true;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadingMore = true;
        mPresenter.requestStoreGoodsList(storeId, String.valueOf(page), categoryId, String.valueOf(limit));
    }
}
