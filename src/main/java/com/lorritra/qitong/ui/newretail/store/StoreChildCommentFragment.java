/*
 * Shows a store's comments in a paged list with four filter tabs, plus the store's star score.
 * Loading starts in initEventAndData, which calls selectCommentType; that method, the tab clicks,
 * pull-to-refresh and load-more all call mPresenter.requestStoreCommentList with the shared id,
 * page, type and limit fields. The presenter replies through requestStoreCommentListSuccess or
 * showErrorMsg. Those callbacks fill the adapter, end the refresh or load animation and correct
 * page. Scroll-state changes are posted on the default EventBus as DisplayShopCarEvent.
 */
package com.lorritra.qitong.ui.newretail.store;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.contract.CommentContract;
import com.lorritra.qitong.model.bean.NewCommentBean;
import com.lorritra.qitong.model.bean.NewStoreInfoBean;
import com.lorritra.qitong.presenter.CommentPresenter;
import com.lorritra.qitong.ui.newretail.goods.event.DisplayShopCarEvent;
import com.lorritra.qitong.ui.newretail.store.adapter.StoreCommentAdapter;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.widget.RecycleViewDivider;
import com.lorritra.qitong.widget.StarLinearLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StoreChildCommentFragment extends BaseFragment<CommentPresenter>
        implements CommentContract.ResponseView, OnRefreshLoadMoreListener {
    @BindView(R.id.tv_comment_all)
    TextView tvAll;
    @BindView(R.id.tv_comment_new)
    TextView tvNew;
    @BindView(R.id.tv_comment_good)
    TextView tvGood;
    @BindView(R.id.tv_comment_negative)
    TextView tvNegative;
    @BindView(R.id.re_comment)
    RecyclerView reComment;
    @BindView(R.id.sr)
    SmartRefreshLayout sr;
    @BindView(R.id.tv_empty_comment)
    TextView tvEmptyComment;
    @BindView(R.id.tv_store_fraction)
    TextView storeScore;
    @BindView(R.id.tv_store_high)
    TextView storeHigh;
    @BindView(R.id.ll_fraction)
    StarLinearLayout llFraction;
    private List<NewCommentBean.ItemBean> list = null;
    private StoreCommentAdapter storeCommentAdapter = null;
    /**
     * Store id sent with every comment request; read from the "id" argument that newInstance
     * stores.
     */
    private String id = "";
    /**
     * Filter code sent with each request. selectCommentType sets it to "0" through "3" by tab, and
     * refresh and load-more reuse it unchanged.
     */
    private String type = "0";
    /**
     * One-based page number. It is reset to 1 by a tab switch or a refresh, raised by load-more
     * and lowered again when a load-more fails.
     */
    private int page = 1;
    /**
     * Page size, which is also the threshold used to decide whether another page may exist.
     */
    private int limit = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_store_comment;
    }

    /**
     * Keeps the id in the arguments Bundle, which Android restores when it recreates the fragment,
     * so initEventAndData can read it back.
     */
    public static StoreChildCommentFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        StoreChildCommentFragment fragment = new StoreChildCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // getArguments() is null unless the fragment was built through newInstance.
        id = getArguments().getString("id");
        sr.setRefreshHeader(new ClassicsHeader(mActivity));
        sr.setRefreshFooter(new ClassicsFooter(mActivity));
        sr.setOnRefreshLoadMoreListener(this);
        // Load-more stays off until a response returns a full page.
        sr.setEnableLoadMore(false);
        storeCommentAdapter = new StoreCommentAdapter(list);
        reComment.setLayoutManager(new LinearLayoutManager(mActivity));
        reComment.addItemDecoration(new RecycleViewDivider(mActivity, 0, SystemUtil.dp2px(10.0F), Color.parseColor("#FFFFFF")));
        reComment.setAdapter(storeCommentAdapter);
        reComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Posts true once scrolling comes to rest and false for both dragging and
                // settling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(new DisplayShopCarEvent(true));
                } else {
                    //拖动时，隐藏。
                    EventBus.getDefault().post(new DisplayShopCarEvent(false));
                }
            }
        });
        // First load: selects the all-comments tab and requests page 1.
        selectCommentType(tvAll);
    }

    /**
     * Clears all four tabs, selects the one matching tv, sets type from it and reloads from page
     * 1. An id outside the switch leaves type as it was but still reloads.
     */
    private void selectCommentType(TextView tv) {
        tvAll.setSelected(false);
        tvNew.setSelected(false);
        tvGood.setSelected(false);
        tvNegative.setSelected(false);
        switch (tv.getId()) {
            case R.id.tv_comment_all:
                type = "0";
                tvAll.setSelected(true);
                break;
            case R.id.tv_comment_new:
                type = "1";
                tvNew.setSelected(true);
                break;
            case R.id.tv_comment_good:
                type = "2";
                tvGood.setSelected(true);
                break;
            case R.id.tv_comment_negative:
                type = "3";
                tvNegative.setSelected(true);
                break;
        }
        // With page at 1, the success callback replaces the list instead of appending to it.
        page = 1;
        mPresenter.requestStoreCommentList(id, String.valueOf(page), type, String.valueOf(limit));
    }

    @OnClick({R.id.tv_comment_all, R.id.tv_comment_new, R.id.tv_comment_good, R.id.tv_comment_negative})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_comment_all:
                selectCommentType(tvAll);
                break;
            case R.id.tv_comment_new:
                selectCommentType(tvNew);
                break;
            case R.id.tv_comment_good:
                selectCommentType(tvGood);
                break;
            case R.id.tv_comment_negative:
                selectCommentType(tvNegative);
                break;
        }
    }

    @Override
    public void requestStoreCommentListSuccess(NewCommentBean newCommentBean) {
        // With limit 10, a 7-item page turns load-more off. A full 10-item page keeps it on even
        // if it is the last one; the next load-more then gets 0 items and turns it off.
        if (newCommentBean.getList().size() < limit) {
            sr.setEnableLoadMore(false);//总数据量很小,直接关闭
        } else {
            sr.setEnableLoadMore(true);
        }
        // Page 1 replaces the adapter data and ends the refresh; later pages append and end the
        // load-more, so each request clears its own indicator.
        if (page == 1) {
            storeCommentAdapter.setNewData(newCommentBean.getList());
            sr.finishRefresh();
        } else {
            storeCommentAdapter.addData(newCommentBean.getList());
            sr.finishLoadMore();
        }
        // The empty notice shows only when the first page has no comments; an empty later page
        // hides it.
        if (page == 1 && newCommentBean.getList().size() == 0) {
            tvEmptyComment.setVisibility(View.VISIBLE);
        } else {
            tvEmptyComment.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Only a failed load-more moved page forward, so only then is it rolled back. For example,
        // a failing page 3 returns page to 2, and the next load-more asks for 3 again.
        if (sr.getState() == RefreshState.Loading) {
            page--;
        }
        // Both indicators are finished because either kind of request may have failed.
        sr.finishRefresh();
        sr.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page = page + 1;
        mPresenter.requestStoreCommentList(id, String.valueOf(page), type, String.valueOf(limit));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.requestStoreCommentList(id, String.valueOf(page), type, String.valueOf(limit));
    }

    @Override
    public void initImmersionBar() {
    }

    /**
     * Called with store info. The raw star string is displayed, then parsed and rounded for
     * drawStar, so "4.5" draws 5 and "4.4" draws 4. A non-numeric value makes Float.parseFloat
     * throw NumberFormatException. The percent is placed into the sentence as given.
     */
    public void refreshStar(NewStoreInfoBean newStoreInfoBean) {
        storeScore.setText(newStoreInfoBean.getStore().getStar());
        llFraction.drawStar(Math.round(Float.parseFloat(newStoreInfoBean.getStore().getStar())));
        storeHigh.setText("高于附近" + newStoreInfoBean.getStore().getPercent() + "%的商家");
    }
}
