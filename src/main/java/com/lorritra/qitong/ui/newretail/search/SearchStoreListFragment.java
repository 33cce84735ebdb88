/*
 * Lists the stores that match one keyword. newInstance stores the keyword in the arguments, and
 * initEventAndData reads it back, sets up the list and requests page 1 from the presenter. Paging
 * works as on the search entry screen: onRefresh resets page to 1, onLoadMore advances it, the
 * success callback replaces or appends rows by page, and showErrorMsg moves page back after a
 * failed load-more. Load-more starts disabled, and only a full page of results turns it on.
 */
package com.lorritra.qitong.ui.newretail.search;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.lorritra.qitong.contract.SearchStoreListContract;
import com.lorritra.qitong.model.bean.NewNearStoreBean;
import com.lorritra.qitong.presenter.SearchStoreListPresenter;
import com.lorritra.qitong.ui.newretail.goods.GoodsDetailsFragment;
import com.lorritra.qitong.ui.newretail.nearstore.adapter.NearStoreAdapter;
import com.lorritra.qitong.ui.newretail.store.StoreFragment;
import com.lorritra.qitong.util.LoadingUtils;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.util.TokenUtil;
import com.lorritra.qitong.widget.RecycleViewDivider;
import com.lorritra.qitong.widget.TitlebarView;

import java.util.List;

public class SearchStoreListFragment extends RootFragment<SearchStoreListPresenter> implements SearchStoreListContract.ResponseView, OnRefreshLoadMoreListener {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.title_bar_view)
    TitlebarView titleBar;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.view_main)
    RecyclerView rv;

    private NearStoreAdapter nearStoreAdapter;

    private List<NewNearStoreBean.ItemBean> list = null;
    private int page = 1;
    private int limit = 20;
    private String searchKey = "";

    /**
     * The keyword is saved under "searchKey" and read back in initEventAndData. An empty keyword
     * is passed through as is.
     */
    public static SearchStoreListFragment newInstance(String search) {
        Bundle args = new Bundle();
        args.putString("searchKey", search);
        SearchStoreListFragment fragment = new SearchStoreListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_search_goods_list;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Requires the arguments set by newInstance; without them getArguments returns null and
        // this line throws.
        searchKey = getArguments().getString("searchKey");
        sl.setRefreshHeader(new ClassicsHeader(mActivity));
        sl.setRefreshFooter(new ClassicsFooter(mActivity));
        sl.setOnRefreshLoadMoreListener(this);
        // Stays off until a response shows a full page, so the footer cannot request page 2 before
        // page 1 has loaded.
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

        rv.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10),
                ContextCompat.getColor(mContext, R.color.color_F5F7FA)));
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        nearStoreAdapter = new NearStoreAdapter(list);
        rv.setAdapter(nearStoreAdapter);

        nearStoreAdapter.setOnItemGoodsClickListener(goods -> start(GoodsDetailsFragment.newInstance(goods.getGoods_id(),goods.getStore_id())));
        // A row tap opens the tapped store by id, and a goods tap opens goods detail, the same as
        // on the entry screen.
        nearStoreAdapter.setOnItemClickListener((adapter, view, position) -> start(StoreFragment.newInstance(((NewNearStoreBean.ItemBean) adapter.getItem(position)).getStore_id())));

        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
        mPresenter.requestNewNearbyStore(TokenUtil.getLat(), TokenUtil.getLng(), "1", String.valueOf(page), searchKey);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // A failed load-more moves page back, for example from 2 to 1, so the next pull retries
        // the same page.
        if (sl.getState() == RefreshState.Loading) {
            page--;
        }
        sl.finishRefresh();
        sl.finishLoadMore();
        LoadingUtils.getInstance().closeLoading();
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void requestNewNearbyStoreSuccess(NewNearStoreBean bean) {
        LoadingUtils.getInstance().closeLoadingDelay();
        stateMain();
        // Twenty or more items keep load-more enabled; 7 items disable it. Page 1 replaces rows
        // and ends the refresh header, while later pages append rows and end the footer.
        if (bean.getList().size() < limit) {
            sl.setEnableLoadMore(false);
        } else {
            sl.setEnableLoadMore(true);
        }
        if (page == 1) {
            nearStoreAdapter.setNewData(bean.getList());
            sl.finishRefresh();
        } else {
            nearStoreAdapter.addData(bean.getList());
            sl.finishLoadMore();
        }
    }

    @Override
    public void stopRefresh() {
        // Ends both indicators and disables load-more, but unlike the entry screen it leaves
        // pull-to-refresh enabled.
        sl.finishRefresh();
        sl.finishLoadMore();
        sl.setEnableLoadMore(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is advanced before the request, and showErrorMsg moves it back if it fails.
        page++;
        mPresenter.requestNewNearbyStore(TokenUtil.getLat(), TokenUtil.getLng(), "1", String.valueOf(page), searchKey);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Setting page back to 1 makes the success callback replace rows instead of appending
        // them.
        page = 1;
        mPresenter.requestNewNearbyStore(TokenUtil.getLat(), TokenUtil.getLng(), "1", String.valueOf(page), searchKey);
    }
}
