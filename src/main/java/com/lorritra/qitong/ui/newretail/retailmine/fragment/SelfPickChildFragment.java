/*
 * Shows one status tab of an order list, loading it from the presenter ten orders at a time, and
 * lets the user act on an order according to its status. initEventAndData reads the status filter
 * from the arguments, wires the refresh layout and the adapter, and asks for page 1. The presenter
 * answers through the ResponseView callbacks such as requestOrderListSuccess and showErrorMsg. The
 * page field is shared state: refresh sets it to 1, load-more raises it, and a failed load-more
 * lowers it again. A payment that ends well reloads page 1, whether it comes from the balance
 * branch of fetchPayOrderSuccess, the Alipay result in pay, or a WxPayEvent from the EventBus.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import com.lorritra.qitong.presenter.NewOrderPresenter;
import com.lorritra.qitong.ui.errand.event.WxPayEvent;
import com.lorritra.qitong.ui.newretail.order.dialog.AfterSaleCancelDialog;
import com.lorritra.qitong.ui.newretail.order.dialog.OrderPayNewDialog;
import com.lorritra.qitong.ui.newretail.retailmine.adapter.SelfPickAdapter;
import com.lorritra.qitong.util.LoadingUtils;
import com.lorritra.qitong.util.PayResult;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.util.WxPayUtil;
import com.lorritra.qitong.widget.RecycleViewDivider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自提订单
 */
public class SelfPickChildFragment extends RootFragment<NewOrderPresenter> implements OnRefreshLoadMoreListener, NewOrderContract.ResponseView {
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.view_main)
    RecyclerView rv;

    private SelfPickAdapter selfPickAdapter;
    /**
     * Status filter sent to the presenter; it is null when the argument is empty, so the request
     * covers every status.
     */
    private String status;
    /**
     * Backing list given to the adapter when it is built; later pages reach the adapter through
     * setNewData and addData.
     */
    private List<NewOrderListBean.ItemBean> list = new ArrayList<>();
    /**
     * Page of the last request, counted from 1; onRefresh resets it, onLoadMore raises it before
     * requesting, and showErrorMsg undoes the raise if a load-more fails.
     */
    private int page = 1;
    /**
     * Page size; a reply with fewer items than this turns load-more off.
     */
    private int limit = 10;
    private OrderPayNewDialog orderPayDialog;
    /**
     * Sent as the first request argument, always as the string "1".
     */
    private int isDistribution = 1;

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // wxPayEvent only receives events after this registration; onDestroyView unregisters to
        // pair with it.
        EventBus.getDefault().register(this);

        status = getArguments().getString("status");
        // SelfPickFragment passes "" for its first tab, and that becomes null here.
        if (TextUtils.isEmpty(status)) {
            status = null;
        }

        sl.setRefreshHeader(new ClassicsHeader(mActivity));
        sl.setRefreshFooter(new ClassicsFooter(mActivity));
        sl.setOnRefreshLoadMoreListener(this);

        selfPickAdapter = new SelfPickAdapter(mContext, list);
        // Only tv_status_btn raises child clicks, and what it does depends on the order status
        // switched on below.
        selfPickAdapter.addChildClickViewIds(R.id.tv_status_btn);
        selfPickAdapter.setOnItemClickListener(new OnItemClickListener() {
            // Opens the order detail through the parent's start, so this fragment must sit inside
            // a SelfPickFragment or the cast throws ClassCastException.
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ((SelfPickFragment) getParentFragment()).start(RetailOrderDetailFragment.newInstance(((NewOrderListBean.ItemBean) adapter.getData().get(position)).getId()));
            }
        });
        selfPickAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Statuses other than 0, 3 and 5 match no case, so the button then does nothing.
                NewOrderListBean.ItemBean item = (NewOrderListBean.ItemBean) adapter.getItem(i);
                switch (item.getOrder_status()) {
                    // 待支付
                    case 0:
                        // The way chosen in the dialog comes back through fetchPayOrderSuccess.
                        payOrderPayNewDialog(item.getId());
                        break;
                    case 3:
                        // 待评价
                        ((SelfPickFragment) getParentFragment()).start(CommentFragment.newInstance(item.getId(), item.getStore_logo(), item.getStore_name()));
                        break;
                    case 5:
                        // 售后申请中
                        new XPopup.Builder(mActivity)
                                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                                .autoOpenSoftInput(true)
                                .asCustom(new AfterSaleCancelDialog(mActivity, () -> {
                                    // The loading indicator is closed in
                                    // requestOrderAfterSaleCancelSuccess, which then reloads page
                                    // 1.
                                    LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                                    mPresenter.requestOrderAfterSaleCancel(item.getId());
                                }))
                                .show();
                        break;
                }
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10), ContextCompat.getColor(mActivity, R.color.color_F5F7FA)));
        rv.setAdapter(selfPickAdapter);

        // First request, for page 1, made only after the adapter is attached.
        requestSelfPick();
    }

    /**
     * All four values go as strings: with page 3 and limit 10 the call is requestOrderList("1",
     * status, "3", "10").
     */
    private void requestSelfPick() {
        // null 代表全部订单
        mPresenter.requestOrderList(String.valueOf(isDistribution), status, String.valueOf(page), String.valueOf(limit));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_order_list;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Only a load-more raised page, so only then is it lowered: if onLoadMore moved page from
        // 2 to 3 and the request fails, page returns to 2 and the next load-more asks for 3 again.
        if (sl.getState() == RefreshState.Loading) {
            page--;
        }
        // Both finish calls run so whichever gesture was active stops its animation.
        sl.finishRefresh();
        sl.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        requestSelfPick();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        requestSelfPick();
    }

    @Override
    public void requestOrderListSuccess(NewOrderListBean bean) {
        sl.setEnableRefresh(true);
        stateMain();

        // A short page means the end: with limit 10, a reply of 7 items turns load-more off, while
        // exactly 10 leaves it on even if no more follow.
        if (bean.getList().size() < limit) {
            sl.setEnableLoadMore(false);
        } else {
            sl.setEnableLoadMore(true);
        }

        // Page 1 replaces the adapter data, so a refresh or a reload after payment or after-sale
        // cancel drops the older rows; later pages append.
        if (page == 1) {
            selfPickAdapter.setNewData(bean.getList());
            sl.finishRefresh();
        } else {
            selfPickAdapter.addData(bean.getList());
            sl.finishLoadMore();
        }
    }

    @Override
    public void stopRefresh() {
        sl.finishRefresh();
    }

    @Override
    public void requestOrderAfterSaleCancelSuccess() {
        LoadingUtils.getInstance().closeLoadingDelay();
        page = 1;
        requestSelfPick();
    }

    @Override
    public void fetchPayOrderSuccess(AliPayInfoBean bean, String payWay) {
        LoadingUtils.getInstance().closeLoadingDelay();

        // payWay is the string chosen in the dialog; any other value only closes the loading
        // indicator.
        switch (payWay) {
            case "aliPay":
                // The Alipay call runs in pay, away from the main thread.
                pay(bean.getPayinfo());
                break;
            case "wxPay":
                // The outcome arrives later as a WxPayEvent, handled in wxPayEvent.
                WxPayUtil.startWxPay(mContext, bean.getWxpayinfo());
                break;
            case "balance":
                // Balance needs no further step here, so page 1 reloads at once.
                page = 1;
                requestSelfPick();
                break;
        }
    }

    /**
     * Runs on the main thread; the reload happens only while getTopFragment is a
     * SelfPickChildFragment and the event reports success, otherwise nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent event) {
        if (getTopFragment() instanceof SelfPickChildFragment) {
            if (event.isPaySuccess()) {
                page = 1;
                requestSelfPick();
            }
        }
    }

    @Override
    public void fetchPayOrderError(int i) {

    }

    @Override
    public void requestReceivingGoodsSuccess() {
    }

    /**
     * The dialog ignores taps outside and the back key, and the built dialog is kept in
     * orderPayDialog.
     */
    private void payOrderPayNewDialog(String orderId) {
        orderPayDialog = (OrderPayNewDialog) new XPopup.Builder(mActivity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new OrderPayNewDialog(mActivity, new OrderPayNewDialog.OnCallBackListener() {
                    @Override
                    public void onClose() {
                    }

                    @Override
                    public void onConfirm(String payWay) {
                        // Loading is closed again in fetchPayOrderSuccess.
                        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                        mPresenter.fetchPayOrder(orderId, payWay);
                    }
                }))
                .show();
    }

    /**
     * Runs PayTask.payV2 on an io thread because it blocks, then reads the result status on the
     * main thread; "9000" reloads page 1 and shows a success toast, any other status shows a
     * failure toast.
     */
    public void pay(String payInfo) {
        Observable.create(e -> {
            PayTask alipay = new PayTask(mActivity);
            Map<String, String> result = alipay.payV2(payInfo, true);
            e.onNext(result);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // The cast matches the Map emitted by the create block above.
                        PayResult payResult = new PayResult((Map<String, String>) o);

                        String resultInfo = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultInfo, "9000")) {
                            page = 1;
                            requestSelfPick();
                            ToastUtils.showShort("支付成功");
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
     * The status is stored under "status" and read back in initEventAndData; passing "" or null
     * asks for all orders.
     */
    public static SelfPickChildFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("status", status);
        SelfPickChildFragment fragment = new SelfPickChildFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
