/*
 * Shows the result list for one keyword, passed in the arguments under "searchKey". On setup it
 * shows a loading dialog and asks the presenter for page 1, sending page, limit, the keyword, an
 * empty string and the stored longitude and latitude. Results fill a two-column grid.
 * Pull-to-refresh goes back to page 1 and load-more moves to the next page;
 * requestNewCategoryGoodsSuccess replaces or appends depending on page. Load-more is enabled only
 * after a full page arrives, and a failed load-more rolls page back so the same page is asked for
 * again.
 */
package com.lorritra.qitong.ui.newretail.search;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RootFragment;
import com.lorritra.qitong.contract.SearchGoodsListContract;
import com.lorritra.qitong.model.bean.NewCategoryGoods;
import com.lorritra.qitong.presenter.SearchGoodsListPresenter;
import com.lorritra.qitong.ui.newretail.goods.GoodsDetailsFragment;
import com.lorritra.qitong.ui.newretail.home.adapter.GoodsAdapter;
import com.lorritra.qitong.util.LoadingUtils;
import com.lorritra.qitong.util.TokenUtil;
import com.lorritra.qitong.widget.GridItemDecoration;
import com.lorritra.qitong.widget.TitlebarView;

import java.util.List;

public class SearchGoodsListFragment extends RootFragment<SearchGoodsListPresenter> implements SearchGoodsListContract.ResponseView, OnRefreshLoadMoreListener {

    /**
     * The keyword goes in the argument bundle so it survives fragment recreation; initEventAndData
     * reads it back under the same key.
     */
    public static SearchGoodsListFragment newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putString("searchKey", keyword);
        SearchGoodsListFragment fragment = new SearchGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @BindView(R.id.view)
    View view;
    @BindView(R.id.view_main)
    RecyclerView rv;
    @BindView(R.id.title_bar_view)
    TitlebarView titleBar;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;

    private String searchKey = "";
    /**
     * page starts at 1 and changes only in onRefresh, onLoadMore and showErrorMsg. limit is both
     * the page size sent and the threshold for enabling load-more.
     */
    private int page = 1;
    private int limit = 10;

    private List<NewCategoryGoods.ItemBean> listLikeGoods = null;
    private GoodsAdapter goodsAdapter = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_search_goods_list;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        searchKey = getArguments().getString("searchKey");
        sl.setRefreshHeader(new ClassicsHeader(mActivity));
        sl.setRefreshFooter(new ClassicsFooter(mActivity));
        sl.setOnRefreshLoadMoreListener(this);
        // Load-more starts off and is switched on only by a response that returns a full page.
        sl.setEnableLoadMore(false);
        titleBar.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                mActivity.onBackPressed();
            }

            @Override
            public void rightClick() {

            }
        });
        goodsAdapter = new GoodsAdapter(listLikeGoods);
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(mContext).setHorizontalSpan(R.dimen.dp_size_10).setVerticalSpan(R.dimen.dp_size_10).setColorResource(R.color.color_F5F7FA).setShowLastLine(true).build();
        rv.addItemDecoration(gridItemDecoration);
        rv.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewCategoryGoods.ItemBean item = (NewCategoryGoods.ItemBean) adapter.getItem(position);
            start(GoodsDetailsFragment.newInstance(item.getGoods_id(), item.getStore_id()));
        });
        // The dialog opened here is closed by the success callback, stopRefresh or showErrorMsg.
        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
        mPresenter.requestNewCategoryGoods(String.valueOf(page), String.valueOf(limit), searchKey, "", TokenUtil.getLng(), TokenUtil.getLat());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void showErrorMsg(String text) {
        super.showErrorMsg(text);
        // Only a failed load-more undoes the increment from onLoadMore. For example, if page 3
        // fails while loading, page goes back to 2, so the next load-more asks for 3 again. A
        // failed refresh leaves page at 1.
        if (sl.getState() == RefreshState.Loading) {
            page--;
        }
        // Both finish calls run whichever action was pending, so no indicator stays spinning.
        sl.finishRefresh();
        sl.finishLoadMore();
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void requestNewCategoryGoodsSuccess(NewCategoryGoods goods) {
        LoadingUtils.getInstance().closeLoadingDelay();
        // A short page means no more results. With limit 10, a response of 7 items turns load-more
        // off, while exactly 10 leaves it on for another request.
        if (goods.getList().size() < limit) {
            sl.setEnableLoadMore(false);
        } else {
            sl.setEnableLoadMore(true);
        }
        // Page 1 (first load or refresh) replaces the grid; later pages append to it.
        if (page == 1) {
            goodsAdapter.setNewData(goods.getList());
            sl.finishRefresh();
        } else {
            goodsAdapter.addData(goods.getList());
            sl.finishLoadMore();
        }
    }

    @Override
    public void stopRefresh() {
        LoadingUtils.getInstance().closeLoadingDelay();
        sl.finishRefresh();
        sl.finishLoadMore();
        sl.setEnableLoadMore(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; showErrorMsg decrements it again if this load fails.
        page++;
        mPresenter.requestNewCategoryGoods(String.valueOf(page), String.valueOf(limit), searchKey, "", TokenUtil.getLng(), TokenUtil.getLat());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the success callback replace the grid instead of appending.
        page = 1;
        mPresenter.requestNewCategoryGoods(String.valueOf(page), String.valueOf(limit), searchKey, "", TokenUtil.getLng(), TokenUtil.getLat());
    }
}
