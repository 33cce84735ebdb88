/*
 * Shows one tab of express orders as a paged list with pull-to-refresh and load-more. newInstance
 * stores an orderStatus argument. initEventAndData reads it into position, wires the adapter and
 * the refresh layout, and asks the presenter for page 1, with transStatus turning position into
 * the status code that is sent. Replies arrive in fetchExpressOrderListSuccess, which replaces the
 * list for page 1 and appends later pages, then posts an OrderEvent with the counts; showErrorMsg
 * steps pageNo back. A ReFreshExpressOrderEvent of type 0, a successful WxPayEvent and a result
 * for request code 5 each reload page 1.
 */
package com.lorritra.qitong.ui.express.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RootFragment;
import com.lorritra.qitong.contract.ExpressOrderContract;
import com.lorritra.qitong.model.bean.ExpressOrderListBean;
import com.lorritra.qitong.presenter.express.ExpressOrderPresenter;
import com.lorritra.qitong.ui.errand.event.WxPayEvent;
import com.lorritra.qitong.ui.express.adapter.OrderListAdapter;
import com.lorritra.qitong.ui.express.event.ReFreshExpressOrderEvent;
import com.lorritra.qitong.ui.order.event.OrderEvent;
import com.lorritra.qitong.ui.order.fragment.OrderManageFragment;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpressOrderChildFragment extends RootFragment<ExpressOrderPresenter> implements ExpressOrderContract.View, OnRefreshLoadMoreListener {

    /**
     * The status goes in the Bundle arguments so that it survives re-creation of the fragment, and
     * initEventAndData reads it back from there.
     */
    public static ExpressOrderChildFragment newInstance(int orderStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt("orderStatus", orderStatus);
        ExpressOrderChildFragment fragment = new ExpressOrderChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.view_main)
    RecyclerView rv;
    @BindView(R.id.sr_order)
    SmartRefreshLayout sr;
    private OrderListAdapter adapter;
    /**
     * Holds the orderStatus argument, not a row index. The click lambdas below have a parameter
     * with the same name that shadows it.
     */
    private int position;

    @Override
    public void initImmersionBar() {
        initBarWithImage();
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Paired with unregister in onDestroyView(): the pager rebuilds this page's view.
        EventBus.getDefault().register(this);
        position = getArguments().getInt("orderStatus");
        adapter = new OrderListAdapter(R.layout.item_order, mList);
        adapter.addChildClickViewIds(R.id.item_order_tv_order_num, R.id .item_order_tv_express_num,R.id. tv_pay);
        sr.setRefreshHeader(new ClassicsHeader(mActivity));
        sr.setRefreshFooter(new ClassicsFooter(mActivity));
        // Load-more stays off until a page comes back holding a full pageSize of items.
        sr.setEnableLoadMore(false);
        sr.setOnRefreshLoadMoreListener(this);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10f), ContextCompat.getColor(mActivity, R.color.color_f4)));
        rv.setAdapter(adapter);
        // Inside this lambda, position is the clicked row, not the status field.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.item_order_tv_express_num:
                    SystemUtil.copyToClipBoard(mActivity, ((ExpressOrderListBean.ListBean) adapter.getItem(position)).getLogistics_number());
                    ToastUtils.showShort("物流单号已复制");
                    break;
                case R.id.item_order_tv_order_num:
                    SystemUtil.copyToClipBoard(mActivity, ((ExpressOrderListBean.ListBean) adapter.getItem(position)).getOrder_number());
                    ToastUtils.showShort("订单编号已复制");
                    break;
                case R.id.tv_pay:
                    // Started for result from this list itself with request code 5, which
                    // onFragmentResult matches to reload page 1.
                    ExpressOrderListBean.ListBean listBean = (ExpressOrderListBean.ListBean) adapter.getItem(position);
                    startForResult(ExpressOrderPayFragment.newInstance(String.valueOf(listBean.getOrder_id()), listBean.getOrder_number(), "express"),5);
                    break;
                default:
                    break;
            }
        });
        // The cast requires this fragment to sit two levels below an OrderManageFragment. If it
        // does not, tapping a row fails before the detail screen opens.
        adapter.setOnItemClickListener((adapter, view, position) -> ((OrderManageFragment) getParentFragment().getParentFragment()).startBrotherFragment(ExpressOrderDetailFragment.newInstance(((ExpressOrderListBean.ListBean) adapter.getItem(position)).getOrder_id())));
        mPresenter.fetchExpressOrderList(transStatus(), pageNo, pageSize, "");
    }

    /**
     * Maps the tab to the status sent to the server: 1 gives 3, 2 gives 1, and 3 gives 2. Any
     * other value, such as 0, is sent unchanged.
     */
    private int transStatus() {
        if (position == 1) {
            return 3;
        } else if (position == 2) {
            return 1;
        } else if (position == 3) {
            return 2;
        }
        return position;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    /**
     * Field initialisers run at construction, so mList, pageNo and pageSize already hold their
     * values when initEventAndData uses them, even though they are declared lower down.
     */
    List<ExpressOrderListBean.ListBean> mList = new ArrayList<>();
    /**
     * The 1-based page of the most recent request. Every reload resets it to 1, and onLoadMore
     * increments it before asking.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    @Override
    public void fetchExpressOrderListSuccess(ExpressOrderListBean bean) {
        sr.setEnableRefresh(true);
        stateMain();
        // A short page is treated as the last one. With pageSize 10, a reply of 7 rows turns
        // load-more off and a reply of 10 leaves it on. If exactly 10 rows were left, the next
        // load returns 0 rows and then turns it off.
        if (bean.getList().size() < pageSize) {
            sr.setEnableLoadMore(false);
        } else {
            sr.setEnableLoadMore(true);
        }
        // The current pageNo decides between replacing and appending, and so which spinner gets
        // finished.
        if (pageNo == 1) {
            adapter.setNewData(bean.getList());
            sr.finishRefresh();
        } else {
            adapter.addData(bean.getList());
            sr.finishLoadMore();
        }
        // Every successful page, first or later, posts all seven counts again with type 4.
        EventBus.getDefault().post(new OrderEvent(4, bean.getCount(), bean.getWait_num(), bean.getHave_num(), bean.getUnpaid_num(), bean.getPaid_num(), bean.getComplete_num(), bean.getCancel_num()));
    }

    /**
     * Turns pull-to-refresh off and closes the current refresh after 2000 ms. The next successful
     * fetch turns refresh back on.
     */
    @Override
    public void stopRefresh() {
        sr.setEnableRefresh(false);
        sr.finishRefresh(2000);
    }

    /**
     * Posts the same OrderEvent as a successful fetch but leaves the list untouched.
     */
    @Override
    public void updateCount(ExpressOrderListBean bean) {
        EventBus.getDefault().post(new OrderEvent(4, bean.getCount(), bean.getWait_num(), bean.getHave_num(), bean.getUnpaid_num(), bean.getPaid_num(), bean.getComplete_num(), bean.getCancel_num()));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNo++;
        mPresenter.fetchExpressOrderList(transStatus(), pageNo, pageSize, "");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.fetchExpressOrderList(transStatus(), pageNo, pageSize, "");
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Only a load-more request is sent with pageNo above 1; step back so it is asked for again.
        if (pageNo > 1) {
            pageNo--;
        }
        // Both finish calls run whichever request failed, so any spinner that is showing gets
        // closed.
        sr.finishRefresh(true);
        sr.finishLoadMore(true);
    }

    /**
     * Runs on the main thread. Only type 0 reloads, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshExpressOrderList(ReFreshExpressOrderEvent event) {
        if (event.getType() == 0) {
            pageNo = 1;
            mPresenter.fetchExpressOrderList(transStatus(), pageNo, pageSize, "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent event) {
        // A failed payment changes nothing. A success reloads from page 1 so that paid orders move
        // out of this tab.
        if (event.isPaySuccess()) {
            pageNo = 1;
            mPresenter.fetchExpressOrderList(transStatus(), pageNo, pageSize, "");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Events posted while the view is gone are not delivered here. initEventAndData registers
        // again when the view is rebuilt.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // resultCode and data are not checked, so returning from the pay screen reloads page 1
        // whether or not the payment went through.
        if (requestCode == 5) {
            pageNo = 1;
            mPresenter.fetchExpressOrderList(transStatus(), pageNo, pageSize, "");
        }
    }
}
