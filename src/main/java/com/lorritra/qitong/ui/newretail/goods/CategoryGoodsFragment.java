/*
 * Shows one category's goods as a two-column grid with pull-to-refresh, load-more and a choice
 * between recommend and sales order. Every fetch goes through loadData, which sends the current
 * page, limit, category id, sort and the app's stored location to the injected presenter. The
 * presenter answers through requestNewCategoryGoodsSuccess, which replaces the grid for page 1 and
 * appends for later pages, or through showErrorMsg and stopRefresh. The page and sort fields are
 * shared state: sort buttons and refresh reset page to 1, while load-more raises it before the
 * request.
 */
package com.lorritra.qitong.ui.newretail.goods;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorritra.qitong.R;
import com.lorritra.qitong.app.App;
import com.lorritra.qitong.base.RootFragment;
import com.lorritra.qitong.contract.CategoryGoodsContract;
import com.lorritra.qitong.model.bean.NewCategoryGoods;
import com.lorritra.qitong.presenter.CategoryGoodsPresenter;
import com.lorritra.qitong.ui.newretail.home.adapter.GoodsAdapter;
import com.lorritra.qitong.util.LoadingUtils;
import com.lorritra.qitong.widget.GridItemDecoration;
import com.lorritra.qitong.widget.TitlebarView;

import java.util.List;

/**
 * 正常的商品列表
 */

public class CategoryGoodsFragment extends RootFragment<CategoryGoodsPresenter> implements CategoryGoodsContract.ResponseView, OnRefreshLoadMoreListener {
    @BindView(R.id.view_main)
    RecyclerView rv;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.title_bar_view)
    TitlebarView titleBar;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.view)
    View view;

    /**
     * Starts null and is handed to the adapter as its initial data; later pages reach the adapter
     * through setNewData and addData, not through this field.
     */
    private List<NewCategoryGoods.ItemBean> goodsList = null;
    private GoodsAdapter goodsAdapter = null;
    /**
     * Page numbers start at 1, and a page of 1 is what makes a success response replace the list
     * instead of appending to it.
     */
    private int page = 1;
    private String id = "";
    /**
     * Page size sent to the server and also the test for the last page: fewer than 20 items back
     * means no further pages.
     */
    private int limit = 20;
    /**
     * Must match the button highlighted at start-up, which is why initEventAndData selects
     * tvRecommend.
     */
    private String sort = "recommend";
    private String categoryTitle = "";


    /**
     * Arguments must come from here, because initEventAndData reads "id" and "categoryTitle" from
     * getArguments() without a null check.
     */
    public static CategoryGoodsFragment newInstance(String id, String categoryTitle) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("categoryTitle", categoryTitle);
        CategoryGoodsFragment fragment = new CategoryGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category_godos;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        id = getArguments().getString("id");
        categoryTitle = getArguments().getString("categoryTitle");
        titleBar.setTitle(categoryTitle);
        sl.setRefreshHeader(new ClassicsHeader(mActivity));
        sl.setRefreshFooter(new ClassicsFooter(mActivity));
        sl.setOnRefreshLoadMoreListener(this);
        titleBar.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                mActivity.onBackPressed();
            }

            @Override
            public void rightClick() {
            }
        });

        goodsAdapter = new GoodsAdapter(goodsList);
        // Opens the detail screen for the tapped goods using its goods id and store id.
        goodsAdapter.setOnItemClickListener((adapter, view, i) -> {
            NewCategoryGoods.ItemBean item = goodsAdapter.getItem(i);
            start(GoodsDetailsFragment.newInstance(item.getGoods_id(), item.getStore_id()));
        });
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(mContext)
                // 垂直方向间距
                .setVerticalSpan(R.dimen.dp_size_10)
                // 水平方向间距
                .setHorizontalSpan(R.dimen.dp_size_10)
                // 间距颜色
                .setColorResource(R.color.color_F5F7FA)
                // 是否显示底部
                .setShowLastLine(true)
                .build();
        rv.addItemDecoration(gridItemDecoration);
        rv.setAdapter(goodsAdapter);
        // The highlight must be set before the first load so that the selected button and the sort
        // value agree.
        sortTextColor(tvRecommend);
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Only a failed load-more rolls the page back, so the next swipe asks for the same page
        // again; for example, if page 3 fails, page returns to 2 and the next onLoadMore requests
        // 3. A failed refresh leaves page at 1.
        if (sl.getState() == RefreshState.Loading) {
            page--;
        }
        sl.finishRefresh();
        sl.finishLoadMore();
        LoadingUtils.getInstance().closeLoading();
    }


    private void loadData() {
        // The loading dialog opened here is closed by the success, error and stopRefresh callbacks
        // and again in onDestroy.
        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
        // Page and limit go out as strings, and the fourth argument is always an empty string.
        // Latitude and longitude are read from the app-wide location bean on every call.
        mPresenter.requestNewCategoryGoods(String.valueOf(page), String.valueOf(limit), id, "", sort,
                App.getInstance().getLocationInfoBean().getLng(), App.getInstance().getLocationInfoBean().getLat());
    }

    @OnClick({R.id.tv_recommend, R.id.tv_sales})
    public void onClickBtn(View v) {
        // Changing the sort restarts from page 1, so the response replaces the grid instead of
        // being appended to results in the old order.
        page = 1;
        switch (v.getId()) {
            case R.id.tv_recommend:
                sortTextColor(tvRecommend);

                sort = "recommend";
                loadData();
                break;
            case R.id.tv_sales:
                sortTextColor(tvSales);

                sort = "sales";

                loadData();
                break;
        }
    }

    /**
     * Selection state, not colour, marks the active sort; both buttons are cleared first, so
     * exactly one stays selected.
     */
    private void sortTextColor(TextView textView) {
        tvRecommend.setSelected(false);
        tvSales.setSelected(false);
        textView.setSelected(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request; if the request fails, showErrorMsg lowers it
        // again.
        page++;
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    @Override
    public void requestNewCategoryGoodsSuccess(NewCategoryGoods newCategoryGoods) {
        LoadingUtils.getInstance().closeLoadingDelay();
        sl.setEnableRefresh(true);
        stateMain();

        // A short page ends paging: with limit 20, a response of 13 items disables load-more. A
        // response of exactly 20 keeps it on, even if the following page turns out empty.
        if (newCategoryGoods.getList().size() < limit) {
            sl.setEnableLoadMore(false);
        } else {
            sl.setEnableLoadMore(true);
        }

        // Whether to replace or append is decided by the page that was requested: page 1 comes
        // from start-up, a sort change or a refresh.
        if (page == 1) {
            goodsAdapter.setNewData(newCategoryGoods.getList());
            sl.finishRefresh();
        } else {
            goodsAdapter.addData(newCategoryGoods.getList());
            sl.finishLoadMore();
        }
    }

    /**
     * Turns off both pull gestures and finishes the refresh after a 500 ms delay, so the list
     * cannot be reloaded until a later success turns refresh back on.
     */
    @Override
    public void stopRefresh() {
        LoadingUtils.getInstance().closeLoadingDelay();
        sl.setEnableRefresh(false);
        sl.setEnableLoadMore(false);
        sl.finishRefresh(500);
    }
}
