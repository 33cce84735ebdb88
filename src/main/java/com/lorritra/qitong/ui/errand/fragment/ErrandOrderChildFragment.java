/*
 * Shows one tab of a paged, pull-to-refresh list of errand orders and runs cancel,
 * confirm-receipt, reorder and payment from the buttons on each row. The orderStatus argument
 * picks the request: 5 loads goods orders through getOrderInfo_, and any other value loads errand
 * orders of type "1" filtered by that status. pageNo and pageSize are shared by loadList,
 * showList, the refresh callbacks and the error path. Payment runs in this order: remember
 * payOrderId, fetch the user's balance, pick a method into payType, request the payment, then
 * finish according to payType. Each successful change posts ReFreshErrandOrderEvent, and every
 * registered instance of this class reloads page 1 when it receives it.
 */
package com.lorritra.qitong.ui.errand.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonElement;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RootFragment;
import com.lorritra.qitong.contract.ErrandOrderContract;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.ErrandOrderBean;
import com.lorritra.qitong.model.bean.UserInfoBean;
import com.lorritra.qitong.presenter.order.ErrandOrderPresenter;
import com.lorritra.qitong.ui.errand.adapter.ErrandOrderAdapter;
import com.lorritra.qitong.ui.errand.dialog.CustomOrderCancelDialog;
import com.lorritra.qitong.ui.errand.event.ReFreshErrandOrderEvent;
import com.lorritra.qitong.ui.errand.event.WxPayEvent;
import com.lorritra.qitong.ui.mine.fragment.RechargeFragment;
import com.lorritra.qitong.ui.order.fragment.OrderManageFragment;
import com.lorritra.qitong.util.PayResult;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.util.WxPayUtil;
import com.lorritra.qitong.widget.RecycleViewDivider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 跑腿子订单：orderStatus 0 全部，1–4 按状态（帮我送的单），5 随意购的商品订单
 */
public class ErrandOrderChildFragment extends RootFragment<ErrandOrderPresenter> implements ErrandOrderContract.View, OnRefreshLoadMoreListener {

    /**
     * 随意购页签的下标
     */
    private static final int GOODS_ORDER = 5;

    @BindView(R.id.view_main)
    RecyclerView rv;
    @BindView(R.id.sr_order)
    SmartRefreshLayout sr;

    /**
     * Built over mList; showList later replaces or extends the adapter's data through setNewData
     * and addData.
     */
    private ErrandOrderAdapter adapter;
    private List<ErrandOrderBean.ListBean> mList = new ArrayList<>();
    /**
     * Set once from the arguments. It decides which list request loadList makes and which cancel
     * call yse makes.
     */
    private int orderStatus;
    /**
     * Page of the last request, counted from 1. Refresh and both events reset it to 1, load-more
     * adds one, and a failed load-more takes one back in showErrorMsg.
     */
    private int pageNo = 1;
    /**
     * Also serves as the end-of-paging test in showList: a page with fewer than 10 rows turns
     * load-more off.
     */
    private int pageSize = 10;
    /**
     * 正在支付的订单和支付方式 balance / aliPay / wxPay
     */
    private String payOrderId = "";
    /**
     * fetchPayOrderSuccess reads it to choose how to finish a payment, and wxPayEvent reads it to
     * tell whether this tab started a WeChat payment.
     */
    private String payType = "";

    /**
     * The status goes through the arguments bundle so that initEventAndData can read it when the
     * fragment is set up.
     */
    public static ErrandOrderChildFragment newInstance(int orderStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt("orderStatus", orderStatus);
        ErrandOrderChildFragment fragment = new ErrandOrderChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Paired with the unregister in onDestroyView, so events reach this tab only while its
        // view exists.
        EventBus.getDefault().register(this);
        orderStatus = getArguments().getInt("orderStatus");
        adapter = new ErrandOrderAdapter(R.layout.item_errand_order, mList);
        adapter.addChildClickViewIds(R.id.tv_order_left, R.id.tv_order_right);
        sr.setRefreshHeader(new ClassicsHeader(mActivity));
        sr.setRefreshFooter(new ClassicsFooter(mActivity));
        // Load-more starts off. showList turns it on only after a full page arrives.
        sr.setEnableLoadMore(false);
        sr.setOnRefreshLoadMoreListener(this);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10f), ContextCompat.getColor(mActivity, R.color.color_f4)));
        rv.setAdapter(adapter);
        // The left button cancels. The right button acts on the row's status: 1 starts payment, 2
        // confirms receipt, and any other value opens ErrandCreateOrderFragment for the same
        // order.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ErrandOrderBean.ListBean bean = (ErrandOrderBean.ListBean) adapter.getItem(position);
            if (view.getId() == R.id.tv_order_left) {
                // 待支付、配送中可取消
                cancelOrderDialog(bean.getOrder_id());
            } else {
                switch (bean.getStatus()) {
                    case 1:
                        // Saved here because the pay request is sent two callbacks later, from the
                        // dialog in fetchPersonalConfigInfoSuccess.
                        payOrderId = bean.getOrder_id();
                        mPresenter.fetchPersonalConfigInfo();
                        break;
                    case 2:
                        mPresenter.fetchConfirmOrderErrand(bean.getOrder_id());
                        break;
                    default:
                        orderManage().startBrotherFragment(ErrandCreateOrderFragment.newInstance(false, bean.getOrder_id(), "", ""));
                        break;
                }
            }
        });
        // Tapping a row opens its details at the grandparent level, not inside this tab.
        adapter.setOnItemClickListener((adapter, view, position) ->
                orderManage().startBrotherFragment(ErrandOrderDetailsFragment.newInstance(((ErrandOrderBean.ListBean) adapter.getItem(position)).getOrder_id())));
        // The loading state stays up until a response arrives; getOrderInfo_done switches back to
        // the main state.
        stateLoading();
        loadList();
    }

    private OrderManageFragment orderManage() {
        // Assumes this tab sits in ErrandOrderParentFragment, which sits in OrderManageFragment.
        // The cast fails for any other nesting.
        return (OrderManageFragment) getParentFragment().getParentFragment();
    }

    /**
     * 按状态的页签只看帮我送（type "1"）的单；随意购页签取商品订单
     */
    private void loadList() {
        if (orderStatus == GOODS_ORDER) {
            mPresenter.getOrderInfo_(String.valueOf(pageNo));
        } else {
            // Only the errand request sends pageSize; the goods request passes just the page
            // number.
            mPresenter.fetchErrandOrderList("1", String.valueOf(orderStatus), String.valueOf(pageNo), String.valueOf(pageSize));
        }
    }

    private void showList(ErrandOrderBean bean) {
        sr.setEnableRefresh(true);
        // With pageSize 10, a page of 10 rows keeps load-more on and a page of 7 rows turns it
        // off.
        sr.setEnableLoadMore(bean.getList().size() >= pageSize);
        // Page 1 replaces the list and ends the refresh spinner; later pages append and end the
        // load-more spinner.
        if (pageNo == 1) {
            adapter.setNewData(bean.getList());
            sr.finishRefresh();
        } else {
            adapter.addData(bean.getList());
            sr.finishLoadMore();
        }
    }

    private void cancelOrderDialog(String orderId) {
        // CustomOrderCancelDialog calls yse when the user confirms and no when they decline;
        // declining does nothing.
        new XPopup.Builder(mActivity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(new CustomOrderCancelDialog(mActivity, 1000, new CustomOrderCancelDialog.OnCallBackListener() {
                    @Override
                    public void yse() {
                        // 随意购的商品订单走商品订单的取消
                        if (orderStatus == GOODS_ORDER) {
                            mPresenter.cancelOrder_(orderId);
                        } else {
                            mPresenter.fetchCancelOrderErrand(orderId);
                        }
                    }

                    @Override
                    public void no() {

                    }
                }))
                .show();
    }

    @Override
    public void stopRefresh() {
        // Ends both spinners because callers don't know which gesture started the request.
        sr.finishRefresh();
        sr.finishLoadMore();
    }

    @Override
    public void stopRefreshUpdateCount(ErrandOrderBean orderBean) {
        // Replaces the whole list whatever pageNo is, then ends both spinners and pushes the tab
        // counts to the parent.
        adapter.setNewData(orderBean.getList());
        stopRefresh();
        updateCount(orderBean);
    }

    @Override
    public void fetchErrandOrderListSuccess(ErrandOrderBean errandOrderBean) {
        showList(errandOrderBean);
        // Only the errand-list path updates the tab counts; the goods path in getOrderInfo_done
        // does not.
        updateCount(errandOrderBean);
    }

    /**
     * Casts the direct parent, so this tab must be hosted by ErrandOrderParentFragment.
     */
    private void updateCount(ErrandOrderBean bean) {
        ((ErrandOrderParentFragment) getParentFragment()).updateCount(bean);
    }

    @Override
    public void getOrderInfo_done(JsonElement list) {
        stateMain();
        // The goods JSON is parsed into ErrandOrderBean so that it can share showList with errand
        // orders.
        ErrandOrderBean bean = GsonUtils.fromJson(list.toString(), ErrandOrderBean.class);
        showList(bean);
        // The empty state appears only when the first page is empty. An empty later page just
        // turns load-more off.
        if (pageNo == 1 && bean.getList().size() == 0) {
            stateEmpty(R.mipmap.img_null_order, "暂无订单哦");
        }
    }

    @Override
    public void fetchPersonalConfigInfoSuccess(UserInfoBean userInfoBean) {
        // types and shows line up by index. Tapping the second row gives which = 1, so payType
        // becomes "aliPay".
        final String[] types = {"balance", "aliPay", "wxPay"};
        String[] shows = {"余额支付（余额¥" + userInfoBean.getBalance() + "）", "支付宝支付", "微信支付"};
        new AlertDialog.Builder(mActivity)
                .setTitle("选择支付方式")
                .setItems(shows, (dialog, which) -> {
                    payType = types[which];
                    mPresenter.fetchPayOrder(payOrderId, payType, "", "");
                })
                .show();
    }

    @Override
    public void fetchCancelOrderErrandCallback() {
        ToastUtils.showShort("取消订单成功");
        // Posting reloads this tab as well as the other registered tabs.
        EventBus.getDefault().post(new ReFreshErrandOrderEvent());
    }

    @Override
    public void cancelOrder_done() {
        ToastUtils.showShort("取消订单成功");
        EventBus.getDefault().post(new ReFreshErrandOrderEvent());
    }

    @Override
    public void fetchConfirmOrderErrandCallback() {
        ToastUtils.showShort("确认收货成功");
        EventBus.getDefault().post(new ReFreshErrandOrderEvent());
    }

    @Override
    public void fetchPayOrderSuccess(AliPayInfoBean aliPayInfoBean) {
        if ("aliPay".equals(payType)) {
            pay(aliPayInfoBean.getPayinfo());
        } else if ("wxPay".equals(payType)) {
            // The WeChat result does not come back here; it arrives later as a WxPayEvent in
            // wxPayEvent.
            WxPayUtil.startWxPay(mActivity, aliPayInfoBean.getWxpayinfo());
        } else {//余额支付
            ToastUtils.showShort("支付成功");
            EventBus.getDefault().post(new ReFreshErrandOrderEvent());
        }
    }

    @Override
    public void fetchPayOrderBalanceNotEnough() {
        // Opens recharge at the grandparent level instead of showing an error.
        orderManage().startBrotherFragment(RechargeFragment.newInstance(0, 0));
    }

    /**
     * 支付宝支付，payV2 会阻塞，放到 io 线程
     */
    private void pay(final String orderInfo) {
        // payV2 runs on the io scheduler and its result map is handled on the main thread.
        Observable.create(emitter -> {
            PayTask alipay = new PayTask(mActivity);
            emitter.onNext(alipay.payV2(orderInfo, true));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    PayResult payResult = new PayResult((Map<String, String>) o);
                    // Only resultStatus "9000" counts as success; any other value shows the
                    // failure toast and does not reload.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        ToastUtils.showShort("支付成功");
                        EventBus.getDefault().post(new ReFreshErrandOrderEvent());
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh always starts again from the first page.
        pageNo = 1;
        loadList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNo goes up before the request. If the request fails, showErrorMsg takes it back
        // down.
        pageNo++;
        loadList();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Rolls back only a failed load-more. Example: pageNo 3 fails and drops to 2, so the next
        // load-more asks for 3 again.
        if (sr.getState() == RefreshState.Loading && pageNo > 1) {
            pageNo--;
        }
        stopRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshErrandOrderList(ReFreshErrandOrderEvent event) {
        // Reloads page 1 whichever page posted the event, including this one.
        pageNo = 1;
        loadList();
    }

    // 微信回调 订单支付结果：本页发起的支付才提示，成功时各列表都刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent event) {
        // Only the tab that started the WeChat payment shows a toast. Clearing payType stops a
        // repeated event from toasting twice.
        if ("wxPay".equals(payType)) {
            payType = "";
            ToastUtils.showShort(event.isPaySuccess() ? "支付成功" : "支付失败");
        }
        // A success reloads page 1 in every registered tab, even one that did not start the
        // payment.
        if (event.isPaySuccess()) {
            pageNo = 1;
            loadList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
