/*
 * Searches errand orders by keyword across all statuses and lets the user act on each result row.
 * A search click trims the keyword, resets to page 1 and asks the presenter for a page.
 * fetchErrandOrderListSuccess replaces or appends rows depending on pageNo, and pull-to-refresh or
 * load-more moves pageNo before searching again. Row buttons cancel, confirm, start payment or
 * reopen the order depending on its status. Payment first fetches the user's balance, then sends
 * the chosen payType, and a successful Alipay, WeChat or balance result reloads the list;
 * payOrderId and payType carry state between these asynchronous steps.
 */
package com.lorritra.qitong.ui.errand.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.KeyboardUtils;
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
import com.lorritra.qitong.contract.ErrandOrderSearchContract;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.ErrandOrderBean;
import com.lorritra.qitong.model.bean.UserInfoBean;
import com.lorritra.qitong.presenter.order.ErrandOrderSearchPresenter;
import com.lorritra.qitong.ui.errand.adapter.ErrandOrderAdapter;
import com.lorritra.qitong.ui.errand.dialog.CustomOrderCancelDialog;
import com.lorritra.qitong.ui.errand.event.ReFreshErrandOrderEvent;
import com.lorritra.qitong.ui.errand.event.WxPayEvent;
import com.lorritra.qitong.util.PayResult;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.util.WxPayUtil;
import com.lorritra.qitong.widget.RecycleViewDivider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 跑腿订单搜索：按关键字搜全部状态的跑腿订单，行内按钮同订单列表
 */
public class ErrandOrderSearchFragment extends RootFragment<ErrandOrderSearchPresenter> implements ErrandOrderSearchContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.sr)
    SmartRefreshLayout sr;
    @BindView(R.id.view_main)
    RecyclerView rv;

    private ErrandOrderAdapter adapter;
    /**
     * Last trimmed keyword from a search click; refresh and load-more reuse it so that every page
     * matches the first.
     */
    private String keyword = "";
    /**
     * Page to request next: set to 1 by a search click, a refresh or a successful payment, raised
     * by load-more, and lowered again by showErrorMsg when a load-more fails.
     */
    private int pageNo = 1;
    /**
     * Only used to guess whether another page exists: a page shorter than this turns load-more
     * off.
     */
    private int pageSize = 10;
    /**
     * Order picked for payment in the row handler, kept until the user chooses a method in
     * fetchPersonalConfigInfoSuccess.
     */
    private String payOrderId = "";
    /**
     * Payment method chosen in the dialog; fetchPayOrder and wxPayEvent branch on it, and
     * wxPayEvent clears it so a WeChat result is handled once.
     */
    private String payType = "";

    public static ErrandOrderSearchFragment newInstance() {
        Bundle args = new Bundle();
        ErrandOrderSearchFragment fragment = new ErrandOrderSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_errand_order_search;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Registration lets wxPayEvent receive WeChat pay results; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        sr.setRefreshHeader(new ClassicsHeader(mActivity));
        sr.setRefreshFooter(new ClassicsFooter(mActivity));
        // Load-more stays off until a page comes back full.
        sr.setEnableLoadMore(false);
        sr.setOnRefreshLoadMoreListener(this);
        adapter = new ErrandOrderAdapter(R.layout.item_errand_order, new ArrayList<>());
        // Only these two row buttons reach the child click listener below.
        adapter.addChildClickViewIds(R.id.tv_order_left, R.id.tv_order_right);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10f), ContextCompat.getColor(mActivity, R.color.color_f4)));
        rv.setAdapter(adapter);
        // The left button always opens the cancel dialog; the right button acts on status: 1
        // starts payment, 2 confirms receipt, any other status opens ErrandCreateOrderFragment for
        // this order with false and two empty strings.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ErrandOrderBean.ListBean bean = (ErrandOrderBean.ListBean) adapter.getItem(position);
            if (view.getId() == R.id.tv_order_left) {
                cancelOrderDialog(bean.getOrder_id());
            } else {
                switch (bean.getStatus()) {
                    case 1:
                        // Stored because payment continues only after the presenter returns the
                        // user's config with the balance.
                        payOrderId = bean.getOrder_id();
                        mPresenter.fetchPersonalConfigInfo();
                        break;
                    case 2:
                        mPresenter.fetchConfirmOrderErrand(bean.getOrder_id());
                        break;
                    default:
                        start(ErrandCreateOrderFragment.newInstance(false, bean.getOrder_id(), "", ""));
                        break;
                }
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) ->
                start(ErrandOrderDetailsFragment.newInstance(((ErrandOrderBean.ListBean) adapter.getItem(position)).getOrder_id())));
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_search:
                if (KeyboardUtils.isSoftInputVisible(mActivity))
                    KeyboardUtils.hideSoftInput(mActivity);
                keyword = edtSearch.getText().toString().trim();
                // An empty or whitespace-only keyword just shows a toast; pageNo and the list stay
                // unchanged.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.showShort("请输入搜索内容");
                } else {
                    pageNo = 1;
                    stateLoading();
                    search();
                }
                break;
        }
    }

    /**
     * 全部状态（"0"）里按关键字搜
     */
    private void search() {
        // The first argument is passed empty and status "0" covers all statuses; the page goes as
        // a string, and the answer arrives in fetchErrandOrderListSuccess or showErrorMsg.
        mPresenter.fetchErrandOrderList("", "0", String.valueOf(pageNo), keyword);
    }

    private void cancelOrderDialog(String orderId) {
        new XPopup.Builder(mActivity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(new CustomOrderCancelDialog(mActivity, 1000, new CustomOrderCancelDialog.OnCallBackListener() {
                    @Override
                    public void yse() {
                        // Sent only when the user confirms the dialog; success comes back in
                        // fetchCancelOrderErrandCallback, which reloads the list.
                        mPresenter.fetchCancelOrderErrand(orderId);
                    }

                    @Override
                    public void no() {

                    }
                }))
                .show();
    }

    @Override
    public void fetchErrandOrderListSuccess(ErrandOrderBean errandOrderBean) {
        stateMain();
        // Example: with pageSize 10, a page of 10 rows enables load-more and a page of 7 disables
        // it, since a short page is taken as the last one.
        sr.setEnableLoadMore(errandOrderBean.getList().size() >= pageSize);
        // Page 1 replaces the whole list and ends a refresh; any later page is appended and ends a
        // load-more.
        if (pageNo == 1) {
            adapter.setNewData(errandOrderBean.getList());
            sr.finishRefresh();
            // The empty state is shown only when the first page is empty; an empty later page just
            // ends loading.
            if (errandOrderBean.getList().size() == 0) {
                stateEmpty(R.mipmap.img_null_order, "没有找到相关订单");
            }
        } else {
            adapter.addData(errandOrderBean.getList());
            sr.finishLoadMore();
        }
    }

    @Override
    public void fetchPersonalConfigInfoSuccess(UserInfoBean userInfoBean) {
        // types and shows are parallel: the index which picks the same position in both, so
        // tapping entry 0, the line with the balance, sends "balance".
        final String[] types = {"balance", "aliPay", "wxPay"};
        String[] shows = {"余额支付（余额¥" + userInfoBean.getBalance() + "）", "支付宝支付", "微信支付"};
        new AlertDialog.Builder(mActivity)
                .setTitle("选择支付方式")
                .setItems(shows, (dialog, which) -> {
                    payType = types[which];
                    // The payment answer comes back in fetchPayOrder, which branches on the
                    // payType set just above.
                    mPresenter.fetchPayOrder(payOrderId, payType, "", "");
                })
                .show();
    }

    @Override
    public void fetchConfirmOrderErrandCallback() {
        ToastUtils.showShort("确认收货成功");
        refresh();
    }

    @Override
    public void fetchCancelOrderErrandCallback() {
        ToastUtils.showShort("取消订单成功");
        refresh();
    }

    /**
     * 重新搜第一页，并让订单列表刷新
     */
    private void refresh() {
        // Reloads page 1 with the same keyword and posts ReFreshErrandOrderEvent so subscribers
        // holding order lists reload as well.
        pageNo = 1;
        search();
        EventBus.getDefault().post(new ReFreshErrandOrderEvent());
    }

    @Override
    public void fetchPayOrder(AliPayInfoBean aliPayInfoBean) {
        // Alipay takes getPayinfo and WeChat getWxpayinfo from the same bean; the remaining type,
        // balance, counts as paid as soon as the answer arrives.
        if ("aliPay".equals(payType)) {
            pay(aliPayInfoBean.getPayinfo());
        } else if ("wxPay".equals(payType)) {
            // The WeChat result arrives later as a WxPayEvent, not here.
            WxPayUtil.startWxPay(mActivity, aliPayInfoBean.getWxpayinfo());
        } else {//余额支付
            ToastUtils.showShort("支付成功");
            refresh();
        }
    }

    /**
     * 支付宝支付，payV2 会阻塞，放到 io 线程
     */
    private void pay(final String orderInfo) {
        // payV2 blocks, so it runs on the io scheduler and its result map is emitted; observeOn
        // moves the toast and refresh back to the main thread.
        Observable.create(emitter -> {
            PayTask alipay = new PayTask(mActivity);
            emitter.onNext(alipay.payV2(orderInfo, true));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    PayResult payResult = new PayResult((Map<String, String>) o);
                    // Only the status string "9000" counts as success and triggers a refresh; any
                    // other status shows failure and leaves the list as it is.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        ToastUtils.showShort("支付成功");
                        refresh();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        search();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request; showErrorMsg lowers it again if the request fails.
        pageNo++;
        search();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Example: loading page 3 fails while the layout is in Loading state, so pageNo returns to
        // 2 and the next load-more asks for page 3 again.
        if (sr.getState() == RefreshState.Loading && pageNo > 1) {
            pageNo--;
        }
        // Both finish calls run because the error may belong to either a refresh or a load-more.
        sr.finishRefresh();
        sr.finishLoadMore();
    }

    // 微信回调 订单支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent event) {
        // Acts only when this fragment started a WeChat payment; payType is cleared so a repeated
        // event is ignored.
        if ("wxPay".equals(payType)) {
            payType = "";
            ToastUtils.showShort(event.isPaySuccess() ? "支付成功" : "支付失败");
            if (event.isPaySuccess()) {
                pageNo = 1;
                search();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
