/*
 * Runs a keyword search over express orders and pages the results into a list with pull-to-refresh
 * and load-more. Pressing search stores the keyword and requests page 1. Refresh, load-more and
 * the return from the pay screen all reuse that stored keyword, and pageNo decides whether a
 * result replaces or extends the list. Row taps open order details; child taps copy the order or
 * tracking number, or open payment.
 */
package com.lorritra.qitong.ui.express.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RootFragment;
import com.lorritra.qitong.contract.ExpressOrderSearchContract;
import com.lorritra.qitong.model.bean.ExpressOrderListBean;
import com.lorritra.qitong.presenter.express.ExpressOrderSearchPresenter;
import com.lorritra.qitong.ui.express.adapter.OrderListAdapter;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 快递订单搜索
 * 按关键字搜索全部状态(0)的快递订单，行的点击与订单列表相同
 */
public class ExpressOrderSearchFragment extends RootFragment<ExpressOrderSearchPresenter>
        implements ExpressOrderSearchContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.sr)
    SmartRefreshLayout sr;
    @BindView(R.id.view_main)
    RecyclerView rv;

    /**
     * The adapter is built over mList, and results reach it through setNewData and addData.
     */
    private OrderListAdapter adapter;
    private List<ExpressOrderListBean.ListBean> mList = new ArrayList<>();
    /**
     * pageNo is the page last requested; pageSize also serves as the full-page test that enables
     * load-more.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * The keyword of the last search press; refresh and paging use it, not the current text in the
     * box.
     */
    private String keyword = "";

    public static ExpressOrderSearchFragment newInstance() {
        return new ExpressOrderSearchFragment();
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_express_order_search;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        sr.setRefreshHeader(new ClassicsHeader(mActivity));
        sr.setRefreshFooter(new ClassicsFooter(mActivity));
        // Load-more stays off until a result arrives, so no next page is requested before the
        // first search.
        sr.setEnableLoadMore(false);
        sr.setOnRefreshLoadMoreListener(this);
        adapter = new OrderListAdapter(R.layout.item_order, mList);
        adapter.addChildClickViewIds(R.id.item_order_tv_order_num, R.id.item_order_tv_express_num, R.id.tv_pay);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ExpressOrderListBean.ListBean listBean = (ExpressOrderListBean.ListBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.item_order_tv_express_num:
                    SystemUtil.copyToClipBoard(mActivity, listBean.getLogistics_number());
                    ToastUtils.showShort("物流单号已复制");
                    break;
                case R.id.item_order_tv_order_num:
                    SystemUtil.copyToClipBoard(mActivity, listBean.getOrder_number());
                    ToastUtils.showShort("订单编号已复制");
                    break;
                case R.id.tv_pay:
                    // Request code 5 brings the return to onFragmentResult, which searches again.
                    startForResult(ExpressOrderPayFragment.newInstance(String.valueOf(listBean.getOrder_id()), listBean.getOrder_number(), "express"), 5);
                    break;
                default:
                    break;
            }
        });
        // A plain row tap opens that order's detail screen.
        adapter.setOnItemClickListener((adapter, view, position) -> start(ExpressOrderDetailFragment.newInstance(((ExpressOrderListBean.ListBean) adapter.getItem(position)).getOrder_id())));
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10f), ContextCompat.getColor(mActivity, R.color.color_f4)));
        rv.setAdapter(adapter);
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_search:
                // Hides the keyboard only if it is showing.
                if (KeyboardUtils.isSoftInputVisible(mActivity))
                    KeyboardUtils.hideSoftInput(mActivity);
                keyword = edtSearch.getText().toString().trim();
                // A new search always restarts at page 1, so its results replace the list.
                pageNo = 1;
                stateLoading();
                mPresenter.fetchExpressOrderList(pageNo, pageSize, 0, keyword);
                break;
            default:
                break;
        }
    }

    @Override
    public void fetchExpressOrderListSuccess(ExpressOrderListBean bean) {
        // Pull-to-refresh becomes available once any result arrives.
        sr.setEnableRefresh(true);
        // A full page suggests more may follow. With pageSize 10, ten rows enable load-more and
        // seven disable it.
        sr.setEnableLoadMore(bean.getList().size() >= pageSize);
        // 第一页替换，之后追加
        if (pageNo == 1) {
            adapter.setNewData(bean.getList());
            sr.finishRefresh();
        } else {
            adapter.addData(bean.getList());
            sr.finishLoadMore();
        }
    }

    @Override
    public void stopRefresh() {
        // Ends both indicators and turns load-more off.
        sr.finishRefresh();
        sr.finishLoadMore();
        sr.setEnableLoadMore(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.fetchExpressOrderList(pageNo, pageSize, 0, keyword);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNo advances before the request, and showErrorMsg steps it back on failure.
        pageNo++;
        mPresenter.fetchExpressOrderList(pageNo, pageSize, 0, keyword);
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Only a failed load-more rolls back. After page 2 has loaded, load-more asks for page 3;
        // a failure returns pageNo to 2, and the next attempt asks for page 3 again.
        if (sr.getState() == RefreshState.Loading) {
            pageNo--;
        }
        // Finishing both indicators ends whichever one was running.
        sr.finishRefresh(true);
        sr.finishLoadMore(true);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 支付页返回后重新搜索第一页
        if (requestCode == 5) {
            // resultCode is not checked, so any return from the pay screen reloads page 1 with the
            // stored keyword.
            pageNo = 1;
            mPresenter.fetchExpressOrderList(pageNo, pageSize, 0, keyword);
        }
    }
}
