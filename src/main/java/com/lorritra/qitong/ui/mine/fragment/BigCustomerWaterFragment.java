/*
 * Shows a pull-to-refresh, paged list of BigCustomerWaterBean items, ten per request, through the
 * injected presenter. initEventAndData sets up the refresh layout and adapter and then asks for
 * page 1. The presenter answers through fetchBigCustomerWaterBeanSuccess, stopRefresh or
 * showErrorMsg. Pull gestures reach onRefresh and onLoadMore, which set the shared page counter
 * before they fetch again. The success and error callbacks read that counter and the layout state
 * to decide whether to replace or append rows and which animation to end.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RootFragment;
import com.lorritra.qitong.contract.BigCustomerWaterContract;
import com.lorritra.qitong.model.bean.BigCustomerWaterBean;
import com.lorritra.qitong.presenter.mine.BigCustomerWaterPresenter;
import com.lorritra.qitong.ui.mine.adapter.BigCustomerWaterAdapter;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.widget.RecycleViewDivider;

import java.util.List;

public class BigCustomerWaterFragment extends RootFragment<BigCustomerWaterPresenter> implements BigCustomerWaterContract.View, OnRefreshLoadMoreListener {


    /**
     * Bar placeholder passed to initBarWithView in initImmersionBar.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.sr_flowing_water)
    SmartRefreshLayout sr;
    @BindView(R.id.view_main)
    RecyclerView rv;

    /**
     * Page index of the most recent request, starting at 1. Refresh resets it, load-more raises
     * it, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Page size sent to the presenter and also the threshold that decides whether another page may
     * exist.
     */
    private int limit = 10;

    private List<BigCustomerWaterBean.BigCustomerWaterItemBean> mList = null;

    private BigCustomerWaterAdapter adapter = null;

    public static BigCustomerWaterFragment newInstance() {
        Bundle args = new Bundle();
        BigCustomerWaterFragment fragment = new BigCustomerWaterFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        sr.setRefreshHeader(new ClassicsHeader(mActivity));
        sr.setRefreshFooter(new ClassicsFooter(mActivity));
        sr.setOnRefreshLoadMoreListener(this);
        // Load-more stays off until the first response shows a full page.
        sr.setEnableLoadMore(false);

        adapter = new BigCustomerWaterAdapter(R.layout.item_flowing_water, mList);
        adapter.addChildClickViewIds(R.id.img_copy_number);
        // Each tapped copy icon puts that row's order number on the clipboard and shows a short
        // toast.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_copy_number) {
                BigCustomerWaterBean.BigCustomerWaterItemBean itemBean = (BigCustomerWaterBean.BigCustomerWaterItemBean) adapter.getItem(position);
                String order_no = itemBean.getOrder_no();
                SystemUtil.copyToClipBoard(mActivity, order_no);
                ToastUtils.showShort("已复制订单编号");
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.addItemDecoration(new RecycleViewDivider(mActivity, 0, SystemUtil.dp2px(10.0F), ContextCompat.getColor(mActivity, R.color.color_f4)));
        rv.setAdapter(adapter);

        // The first fetch happens here, without a pull gesture, so the list fills as soon as the
        // view is ready.
        mPresenter.fetchBigCustomerWaterBean(String.valueOf(page), String.valueOf(limit));
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }


    @OnClick({R.id.img_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                mActivity.onBackPressed();
                break;
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_big_customer_water;
    }

    @Override
    public void fetchBigCustomerWaterBeanSuccess(BigCustomerWaterBean data) {
        // Switches the root view to its content state before the rows are updated.
        stateMain();
        // A short page ends paging. For example, 7 rows with a limit of 10 turns load-more off.
        // Exactly 10 rows keeps it on, so the next pull asks for one more page.
        if (data.getList().size() < limit) {
            sr.setEnableLoadMore(false);
        } else {
            sr.setEnableLoadMore(true);
        }
        // Page 1 replaces every row, which covers both the first load and a pull-to-refresh. Any
        // later page is appended.
        if (page == 1) {
            adapter.setNewData(data.getList());
            sr.finishRefresh();
        } else {
            adapter.addData(data.getList());
            sr.finishLoadMore();
        }

    }

    @Override
    public void stopRefresh() {
        // Empty first page. It disables load-more and ends only the refresh animation.
        sr.setEnableLoadMore(false);
        sr.finishRefresh();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Only a failed load-more rolls the counter back. For example, page 2 fails, page returns
        // to 1, and the next pull asks for page 2 again. A failed refresh leaves page at 1.
        if (sr.getState() == RefreshState.Loading) {
            page--;
        }
        // Both animations are ended, because the failure can belong to either kind of request.
        sr.finishRefresh();
        sr.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter rises before the request, so the success callback sees page > 1 and appends.
        page += 1;
        mPresenter.fetchBigCustomerWaterBean(String.valueOf(page), String.valueOf(limit));

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the success callback replace the list rather than append.
        page = 1;
        mPresenter.fetchBigCustomerWaterBean(String.valueOf(page), String.valueOf(limit));

    }
}
