/*
 * Paged, pull-to-refresh list of FlowingWaterBean items for one type value taken from the fragment
 * arguments, ten rows per request. initEventAndData reads the type, builds the adapter with it and
 * asks the presenter for page 1. The presenter answers through fetchPersonalWaterSuccess,
 * stopRefresh or showErrorMsg. Refresh and load-more gestures change the shared page counter
 * before each new fetch, and every request carries the same type.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RootFragment;
import com.lorritra.qitong.contract.FlowingWaterContract;
import com.lorritra.qitong.model.bean.FlowingWaterBean;
import com.lorritra.qitong.presenter.mine.FlowingWaterPresenter;
import com.lorritra.qitong.ui.mine.adapter.UserFlowingWaterAdapter;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class FlowingWaterChildFragment extends RootFragment<FlowingWaterPresenter> implements FlowingWaterContract.View, OnRefreshLoadMoreListener {


    @BindView(R.id.sr_flowing_water)
    SmartRefreshLayout sr;
    @BindView(R.id.view_main)
    RecyclerView rv;

    private List<FlowingWaterBean.ItemBean> mList = null;
    private UserFlowingWaterAdapter adapter = null;

    /**
     * Read from the arguments in initEventAndData and sent unchanged with every fetch and to the
     * adapter.
     */
    private int type;
    /**
     * Page index of the latest request. Refresh sets it to 1, load-more raises it, and a failed
     * load-more lowers it back.
     */
    private int page = 1;
    private int limit = 10;


    public static FlowingWaterChildFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        FlowingWaterChildFragment fragment = new FlowingWaterChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Bundle.getInt returns 0 when the key is missing, so a fragment created without
        // newInstance behaves as type 0.
        type = getArguments().getInt("type");
        // The adapter starts with an empty list here rather than null.
        mList = new ArrayList<>();
        sr.setRefreshHeader(new ClassicsHeader(mActivity));
        sr.setRefreshFooter(new ClassicsFooter(mActivity));
        // Load-more is left at the layout's default until the first response sets it.
        sr.setOnRefreshLoadMoreListener(this);

        adapter = new UserFlowingWaterAdapter(R.layout.item_flowing_water, mList, type);
        adapter.addChildClickViewIds(R.id.img_copy_number);
        // The copy icon in a row puts that row's order number on the clipboard and shows a short
        // toast.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_copy_number) {
                FlowingWaterBean.ItemBean itemBean = (FlowingWaterBean.ItemBean) adapter.getItem(position);
                String order_no = itemBean.getOrder_no();
                SystemUtil.copyToClipBoard(mActivity, order_no);
                ToastUtils.showShort("已复制订单编号");
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.addItemDecoration(new RecycleViewDivider(mActivity, 0, SystemUtil.dp2px(10.0F), ContextCompat.getColor(mActivity, R.color.color_f4)));
        rv.setAdapter(adapter);

        mPresenter.fetchPersonalWater(String.valueOf(type), String.valueOf(page), String.valueOf(limit));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_flowing_water;
    }

    /**
     * Left empty, so this fragment sets up no bar view of its own.
     */
    @Override
    public void initImmersionBar() {

    }

    @Override
    public void fetchPersonalWaterSuccess(FlowingWaterBean data) {
        stateMain();
        // Fewer rows than limit turns paging off. For example, 4 rows with a limit of 10 ends it.
        // A full 10 rows lets the next pull ask for another page.
        if (data.getList().size() < limit) {
            sr.setEnableLoadMore(false);
        } else {
            sr.setEnableLoadMore(true);
        }
        // Page 1 replaces the adapter's rows for both the first load and a refresh. Later pages
        // are appended.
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
        sr.setEnableLoadMore(false);
        sr.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 1 makes the next success replace rows rather than add to them.
        page = 1;
        mPresenter.fetchPersonalWater(String.valueOf(type), String.valueOf(page), String.valueOf(limit));
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Only a failed load-more rolls the page back. For example, a failed page 3 returns to 2,
        // so the next pull retries 3.
        if (sr.getState() == RefreshState.Loading) {
            page--;
        }
        // Both finish calls run because the error may come from either kind of request.
        sr.finishRefresh();
        sr.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the fetch so that the success callback takes the append
        // branch.
        page += 1;
        mPresenter.fetchPersonalWater(String.valueOf(type), String.valueOf(page), String.valueOf(limit));
    }
}
