/*
 * Shows one paged list of retail orders, filtered by the status string given to newInstance, and
 * runs the per-order actions: paying, confirming receipt, cancelling after-sale, reviewing and
 * viewing logistics. initEventAndData wires the views and asks the presenter for page 1. The
 * presenter answers through the ResponseView callbacks, which fill or extend the adapter and close
 * the refresh or load-more spinner. The page field is shared by refresh, load-more, error handling
 * and every action that reloads the list. Each successful action resets it to 1, so the reload
 * replaces the list instead of appending. Payment results come back from the Alipay task, from a
 * WxPayEvent, or straight from the presenter reply for balance.
 */
package com.lorritra.qitong.ui.newretail.order;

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
import com.lorritra.qitong.contract.NewOrderContract;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.NewOrderListBean;
import com.lorritra.qitong.model.bean.RetailLogisticBean;
import com.lorritra.qitong.presenter.NewOrderPresenter;
import com.lorritra.qitong.ui.errand.event.WxPayEvent;
import com.lorritra.qitong.ui.newretail.order.adapter.RetailOrderListAdapter;
import com.lorritra.qitong.ui.newretail.order.dialog.AfterSaleCancelDialog;
import com.lorritra.qitong.ui.newretail.order.dialog.OrderPayNewDialog;
import com.lorritra.qitong.ui.newretail.retailmine.fragment.CommentFragment;
import com.lorritra.qitong.util.LoadingUtils;
import com.lorritra.qitong.util.PayResult;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.util.WxPayUtil;
import com.lorritra.qitong.widget.RecycleViewDivider;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表子页面
 */

public class OrderChildNewFragment extends RootFragment<NewOrderPresenter> implements NewOrderContract.ResponseView, OnRefreshLoadMoreListener {
    /**
     * Pull-to-refresh container; showErrorMsg reads its state to tell whether a failed request was
     * a load-more.
     */
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.view_main)
    RecyclerView rv;

    /**
     * Never assigned, so it is only handed to the adapter constructor as null; the shown list
     * comes from requestOrderListSuccess.
     */
    private List<NewOrderListBean.ItemBean> list = null;
    private RetailOrderListAdapter orderListAdapter = null;
    /**
     * Filter sent with each list request; an empty value is sent as null.
     */
    private String status = "";

    /**
     * 1-based index of the last requested page; onLoadMore increments it before requesting, and
     * showErrorMsg steps it back if that request fails.
     */
    private int page = 1;
    /**
     * Page size; a reply shorter than this is taken as the last page.
     */
    private int limit = 10;
    /**
     * Last pay dialog shown; reassigned each time an unpaid order's button is tapped.
     */
    private OrderPayNewDialog orderPayDialog = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_order_list;
    }


    /**
     * Stores the filter in the arguments, where initEventAndData reads it; a fragment created any
     * other way has no arguments, and that read throws.
     */
    public static OrderChildNewFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("status", status);
        OrderChildNewFragment fragment = new OrderChildNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Registered here and unregistered in onDestroyView, so wxPayEvent can reload the list
        // after a WeChat payment.
        EventBus.getDefault().register(this);
        status = getArguments().getString("status");

        sl.setRefreshHeader(new ClassicsHeader(mActivity));
        sl.setRefreshFooter(new ClassicsFooter(mActivity));
        sl.setOnRefreshLoadMoreListener(this);
        // Load-more stays off until a full page arrives in requestOrderListSuccess.
        sl.setEnableLoadMore(false);
        orderListAdapter = new RetailOrderListAdapter(list);
        // Only these two child ids reach the child-click listener below.
        orderListAdapter.addChildClickViewIds(R.id.tv_status_btn, R.id.tv_status_left);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        // Leaves a 10dp gap in the page background colour between order cards.
        rv.addItemDecoration(new RecycleViewDivider(mActivity, 0, SystemUtil.dp2px(10.0F), ContextCompat.getColor(mActivity, R.color.color_F5F7FA)));
        rv.setAdapter(orderListAdapter);
        // Tapping a card opens its details; the cast requires this fragment to be hosted inside an
        // OrderParentNewFragment, otherwise it throws ClassCastException.
        orderListAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewOrderListBean.ItemBean item = orderListAdapter.getItem(position);
            ((OrderParentNewFragment) getParentFragment()).start(OrderDetailsNewFragment.newInstance(item.getId()));
        });
        orderListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewOrderListBean.ItemBean item = orderListAdapter.getItem(position);
            // Built for every child click but used only by the logistics button, which hands it on
            // as JSON.
            RetailLogisticBean retailLogisticBean = new RetailLogisticBean(
                    item.getExpress_company(),
                    item.getExpress_no(),
                    item.getExpress_image(),
                    item.getTrack_data());
            switch (view.getId()) {
                case R.id.tv_status_btn:
                    // Order statuses other than 0, 2, 3 and 5 make the main button do nothing.
                    switch (item.getOrder_status()) {
                        case 0:
                            // Opens the payment chooser; the chosen method comes back through
                            // fetchPayOrderSuccess.
                            payOrderPayNewDialog(item.getId());
                            break;
                        case 2:
                            //待收货
                            LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                            // The loading dialog is closed again in requestReceivingGoodsSuccess
                            // or showErrorMsg.
                            mPresenter.requestReceivingGoods(item.getId());
                            break;
                        case 5:
                            //售后中
                            //售后取消
                            new XPopup.Builder(mActivity)
                                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                                    .autoOpenSoftInput(true)
                                    .asCustom(new AfterSaleCancelDialog(mActivity, () -> {
                                        // Runs only when the cancel dialog's confirm callback
                                        // fires; requestOrderAfterSaleCancelSuccess then reloads
                                        // page 1.
                                        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                                        mPresenter.requestOrderAfterSaleCancel(item.getId());
                                    })).show();
                            break;
                        case 3:
                            //已完成-去评价
                            ((OrderParentNewFragment) getParentFragment()).start(CommentFragment.newInstance(item.getId(), item.getStore_logo(), item.getStore_name()));
                            break;
                    }
                    break;
                case R.id.tv_status_left:
                    ((OrderParentNewFragment) getParentFragment()).start(RetailLogisticsFragment.newInstance(GsonUtils.toJson(retailLogisticBean)));
                    break;

            }
        });
        // The first load uses page 1 and the status from the arguments.
        refreshData();
    }

    /**
     * Shared request for the first load, refresh, load-more and reloads after an action. It reads
     * page at call time, so callers set page first. An empty status is sent as null, and the
     * leading "0" argument is the same on every call.
     */
    private void refreshData() {
        mPresenter.requestOrderList("0",
                TextUtils.isEmpty(status) ? null : status,
                String.valueOf(page),
                String.valueOf(limit));
    }


    /**
     * 出现支付方式选择框
     *
     * @param orderId 订单id
     */
    private void payOrderPayNewDialog(String orderId) {
        // Outside touches and the back key do not dismiss it, so the user must pick a method or
        // close it. Confirm shows the loading dialog and asks the presenter for payment data for
        // this order and method.
        orderPayDialog = (OrderPayNewDialog) new XPopup.Builder(mActivity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new OrderPayNewDialog(mActivity, new OrderPayNewDialog.OnCallBackListener() {
                    @Override
                    public void onConfirm(String payType) {
                        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                        // payType is echoed back to fetchPayOrderSuccess, which dispatches on it.
                        mPresenter.fetchPayOrder(orderId, payType);

                    }

                    @Override
                    public void onClose() {


                    }
                })).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in initEventAndData, so a destroyed view no longer receives pay
        // events.
        EventBus.getDefault().unregister(this);
        // Closes any loading dialog still open from a pending request.
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // A failed load-more has already incremented page, so step it back. For example, if
        // loading page 3 fails, page returns to 2 and the next pull asks for 3 again. A failed
        // refresh keeps page at 1.
        if (sl.getState() == RefreshState.Loading) {
            page--;
        }
        // Both spinners are closed because the failure may come from either.
        sl.finishRefresh();
        sl.finishLoadMore();
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advance first, because refreshData reads the new value.
        page++;
        refreshData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset so the success callback replaces the list rather than appending to it.
        page = 1;
        refreshData();
    }


    @Override
    protected void initInject() {
        // Sets mPresenter through OrderChildNewFragment_MembersInjector.
        getFragmentComponent().inject(this);
    }

    @Override
    public void requestOrderListSuccess(NewOrderListBean bean) {
        sl.setEnableRefresh(true);
        stateMain();
        // With limit 10, a reply of 7 turns load-more off. A reply of exactly 10 keeps it on, and
        // an empty next page then turns it off.
        if (bean.getList().size() < limit) {
            sl.setEnableLoadMore(false);
        } else {
            sl.setEnableLoadMore(true);
        }
        // Page 1 replaces the adapter data; later pages append to it.
        if (page == 1) {
            orderListAdapter.setNewInstance(bean.getList());
            sl.finishRefresh();
        } else {
            orderListAdapter.addData(bean.getList());
            sl.finishLoadMore();
        }
    }

    @Override
    public void stopRefresh() {
        // Ends the pull-to-refresh animation, marked as successful.
        sl.finishRefresh(true);
    }

    @Override
    public void requestOrderAfterSaleCancelSuccess() {
        LoadingUtils.getInstance().closeLoadingDelay();
        // Back to page 1, so the reload replaces the list.
        page = 1;
        refreshData();
    }

    @Override
    public void fetchPayOrderSuccess(AliPayInfoBean bean, String payType) {
        LoadingUtils.getInstance().closeLoadingDelay();
        // payType is the string chosen in the pay dialog; an unknown value does nothing.
        switch (payType) {
            case "aliPay":
                // Alipay runs in pay(), which reloads the list on success.
                pay(bean.getPayinfo());
                break;
            case "wxPay":
                // The WeChat result arrives later as a WxPayEvent, handled by wxPayEvent.
                WxPayUtil.startWxPay(mContext, bean.getWxpayinfo());
                break;
            case "balance":
                // No further step follows for balance here, so page 1 reloads at once.
                page = 1;
                refreshData();
                break;
            default:

                break;
        }
    }

    @Override
    public void fetchPayOrderError(int code) {

    }

    @Override
    public void requestReceivingGoodsSuccess() {
        LoadingUtils.getInstance().closeLoadingDelay();
        page = 1;
        // Same request as refreshData, made after page is reset to 1.
        mPresenter.requestOrderList("0", TextUtils.isEmpty(status) ? null : status, String.valueOf(page), String.valueOf(limit));

    }


    /**
     * Runs Alipay's blocking payV2 on an IO thread and handles its result on the main thread,
     * where the toast and list reload can touch views.
     */
    public void pay(String payInfo) {
        Observable
                .create((ObservableOnSubscribe<Object>) emitter -> {
                    PayTask alipay = new PayTask(mActivity);
                    Map<String, String> result = alipay.payV2(payInfo, true);
                    emitter.onNext(result);
                })
                .subscribeOn(Schedulers.io())//指定subscribe()发生在IO线程
                .observeOn(AndroidSchedulers.mainThread())//指定Subscriber的回调发生在主线程
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object result) {
                        // The unchecked cast holds because the emitter above only emits the map
                        // returned by payV2.
                        PayResult payResult = new PayResult((Map<String, String>) result);
                        /**
                         对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知
                         */
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            ToastUtils.showShort("支付成功");
                            // Reload page 1 so the list reflects the payment.
                            page = 1;
                            refreshData();
                        } else {
                            ToastUtils.showShort("支付失败");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 接收微信支付的刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent wxPayEvent) {
        // The check is on the type of the top fragment, not on whether it is this instance.
        if (getTopFragment() instanceof OrderChildNewFragment) {
            // A failed WeChat payment leaves the list unchanged.
            if (wxPayEvent.isPaySuccess()) {
                page = 1;
                refreshData();
            }
        }
    }


}
