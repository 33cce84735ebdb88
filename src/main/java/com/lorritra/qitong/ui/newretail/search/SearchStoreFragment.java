/*
 * Entry screen for store search. On start it asks the presenter for page 1 of nearby stores with
 * the current keyword and for the saved search history, then fills a paged store list and a
 * tappable keyword flow from the two callbacks. Submitting a keyword from the keyboard, or tapping
 * a history entry, opens SearchStoreListFragment for that keyword instead of filtering here. The
 * page field is shared by pull-to-refresh, load-more and the success and error callbacks, which
 * decide whether rows replace or extend the list. Tapping a store or one of its goods opens the
 * store or goods detail screen.
 */
package com.lorritra.qitong.ui.newretail.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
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
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RootFragment;
import com.lorritra.qitong.contract.NewSearchStoreContract;
import com.lorritra.qitong.model.bean.NewNearStoreBean;
import com.lorritra.qitong.model.bean.NewSearchBean;
import com.lorritra.qitong.presenter.NewSearchStorePresenter;
import com.lorritra.qitong.ui.newretail.goods.GoodsDetailsFragment;
import com.lorritra.qitong.ui.newretail.nearstore.adapter.NearStoreAdapter;
import com.lorritra.qitong.ui.newretail.store.StoreFragment;
import com.lorritra.qitong.util.LoadingUtils;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.util.TokenUtil;
import com.lorritra.qitong.widget.RecycleViewDivider;
import com.lorritra.qitong.widget.TitlebarView;
import com.yang.flowlayoutlibrary.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchStoreFragment extends RootFragment<NewSearchStorePresenter> implements NewSearchStoreContract.ResponseView, OnRefreshLoadMoreListener {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.view_main)
    RecyclerView rv;
    @BindView(R.id.title_bar_view)
    TitlebarView titleBar;
    @BindView(R.id.edt_search_store)
    EditText edtSearch;
    @BindView(R.id.ll_history_search)
    LinearLayout ll_history_search;
    @BindView(R.id.flow_layout)
    FlowLayout flowLayout;
    @BindView(R.id.tv_recommend_txt)
    TextView tv_recommend_txt;

    /**
     * Keywords shown in the flow layout. It is created in initEventAndData, so the history
     * callbacks rely on that method having run first.
     */
    private List<String> listFlow = null;
    private NearStoreAdapter nearStoreAdapter;

    /**
     * Passed to the adapter at construction; rows arrive later through setNewData and addData.
     */
    private List<NewNearStoreBean.ItemBean> list = null;
    /**
     * One-based page of the nearby-store request. Refresh and a keyboard search reset it to 1, and
     * load-more advances it.
     */
    private int page = 1;
    /**
     * Page-size threshold. A response with fewer than 20 items is treated as the last page and
     * turns load-more off.
     */
    private int limit = 20;
    /**
     * Keyword sent with every nearby-store request. While it is empty, the history and
     * recommendation sections stay visible.
     */
    private String searchKey = "";

    /**
     * Takes no parameters, so the arguments bundle is empty.
     */
    public static SearchStoreFragment newInstance() {
        Bundle args = new Bundle();
        SearchStoreFragment fragment = new SearchStoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_search_store;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        sl.setRefreshHeader(new ClassicsHeader(mActivity));
        sl.setRefreshFooter(new ClassicsFooter(mActivity));
        // Makes this fragment the handler of both pull gestures, so onRefresh and onLoadMore drive
        // paging.
        sl.setOnRefreshLoadMoreListener(this);

        listFlow = new ArrayList<>();

        // Puts a 10dp gap in the page background colour between rows.
        rv.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10),
                ContextCompat.getColor(mContext, R.color.color_F5F7FA)));
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        nearStoreAdapter = new NearStoreAdapter(list);
        rv.setAdapter(nearStoreAdapter);

        // A goods tap inside a store row opens goods detail using both the goods id and the store
        // id.
        nearStoreAdapter.setOnItemGoodsClickListener(goods -> start(GoodsDetailsFragment.newInstance(goods.getGoods_id(),goods.getStore_id())));
        // A tap on the row itself casts the adapter item to ItemBean and opens that store by id.
        nearStoreAdapter.setOnItemClickListener((adapter, view, position) -> {
            start(StoreFragment.newInstance(((NewNearStoreBean.ItemBean) adapter.getItem(position)).getStore_id()));
        });

        titleBar.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                mActivity.onBackPressed();
            }

            @Override
            public void rightClick() {

            }
        });

        // The keyboard's search action opens the result list for the typed keyword
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput();
                searchKey = edtSearch.getText().toString().trim();
                page = 1;
                start(SearchStoreListFragment.newInstance(searchKey));
                return true;
            }
            return false;
        });

        // Initial load: page is 1 and searchKey is empty at this point, so the first page comes
        // back without a keyword filter. The history request runs alongside and fills the flow
        // layout independently.
        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
        mPresenter.requestNewNearbyStore(TokenUtil.getLat(), TokenUtil.getLng(), "1", String.valueOf(page), searchKey);
        mPresenter.requestSearchHistoryList("1");
    }

    @Override
    public void onDestroy() {
        // Closes the loading dialog so it does not stay up after this screen is gone.
        super.onDestroy();
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // A Loading state means the failure came from a load-more. For example, a failed request
        // for page 3 returns page to 2, so the next pull asks for 3 again. Both finish calls below
        // run either way, so no indicator is left spinning.
        if (sl.getState() == RefreshState.Loading) {
            page--;
        }
        sl.finishRefresh();
        sl.finishLoadMore();
        LoadingUtils.getInstance().closeLoading();
    }

    @OnClick({R.id.tv_cancel, R.id.img_delete})
    public void onClickView(View v) {
        // Cancel leaves the screen. Delete shows the loading dialog and asks the presenter to
        // remove the history; the flow layout is cleared only once
        // requestSearchHistoryDeleteSuccess arrives.
        switch (v.getId()) {
            case R.id.tv_cancel:
                mActivity.onBackPressed();
                break;
            case R.id.img_delete:
                LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                mPresenter.requestSearchHistoryDelete("1", "0", "");
                break;

        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is advanced before the request, and showErrorMsg moves it back if it fails.
        page++;
        mPresenter.requestNewNearbyStore(TokenUtil.getLat(), TokenUtil.getLng(), "1", String.valueOf(page), searchKey);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Setting page back to 1 makes the success callback replace the list instead of appending
        // to it.
        page = 1;
        mPresenter.requestNewNearbyStore(TokenUtil.getLat(), TokenUtil.getLng(), "1", String.valueOf(page), searchKey);
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void requestNewNearbyStoreSuccess(NewNearStoreBean bean) {
        LoadingUtils.getInstance().closeLoadingDelay();
        // The history and recommendation sections show only while no keyword is set.
        if (TextUtils.isEmpty(searchKey)) {
            ll_history_search.setVisibility(View.VISIBLE);
            flowLayout.setVisibility(View.VISIBLE);
            tv_recommend_txt.setVisibility(View.VISIBLE);
        } else {
            ll_history_search.setVisibility(View.GONE);
            flowLayout.setVisibility(View.GONE);
            tv_recommend_txt.setVisibility(View.GONE);
        }

        // Undoes stopRefresh, which turned refresh off after an empty first page.
        sl.setEnableRefresh(true);
        stateMain();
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
        // After an empty first page both pull gestures stay off until a later successful response
        // turns them back on.
        sl.setEnableRefresh(false);
        sl.setEnableLoadMore(false);
        // Ends the refresh header after a 2000 ms delay.
        sl.finishRefresh(2000);
    }

    @Override
    public void requestSearchHistoryListSuccess(NewSearchBean bean) {
        // Clearing first keeps repeated history responses from duplicating entries. The loop
        // copies each entry's search text in response order.
        listFlow.clear();
        for (int i = 0; i < bean.getList().size(); i++) {
            listFlow.add(bean.getList().get(i).getSearch());
        }
        // Tapping a keyword stores it as searchKey and opens the result list for it.
        flowLayout.setViews(listFlow, (keyword) -> {
            searchKey = keyword;
            start(SearchStoreListFragment.newInstance(searchKey));
        });
    }

    @Override
    public void requestSearchHistoryDeleteSuccess() {
        LoadingUtils.getInstance().closeLoading();
        // Empties both the backing list and the views, so the flow shows nothing without a
        // refetch.
        listFlow.clear();
        flowLayout.removeAllViews();
    }
}
