/*
 * Shows one errand order loaded by orderId and offers the actions that fit its status.
 * fetchOrderDetailErrand fills the text fields and stores status and orderType, which onClick and
 * the button setup read later. Payment follows the same path as the list: fetch the balance,
 * choose a method into payType, request the payment, then finish by method, with WeChat results
 * arriving through WxPayEvent. After a cancel, a confirm or a non-WeChat payment succeeds, refresh
 * reloads this page and posts ReFreshErrandOrderEvent so the order lists reload too.
 */
package com.lorritra.qitong.ui.errand.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.contract.ErrandOrderDetailsContract;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.ErrandOrderDetailsBean;
import com.lorritra.qitong.model.bean.UserInfoBean;
import com.lorritra.qitong.presenter.order.ErrandOrderDetailsPresenter;
import com.lorritra.qitong.ui.errand.dialog.CustomOrderCancelDialog;
import com.lorritra.qitong.ui.errand.event.ReFreshErrandOrderEvent;
import com.lorritra.qitong.ui.errand.event.WxPayEvent;
import com.lorritra.qitong.ui.mine.fragment.RechargeFragment;
import com.lorritra.qitong.util.PayResult;
import com.lorritra.qitong.util.WxPayUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 跑腿订单详情：底部按钮随状态变（同订单列表）
 * 1 待支付：取消订单 / 去支付；2 配送中：取消订单 / 确认收货；3 已完成、4 已取消：再来一单
 */
public class ErrandOrderDetailsFragment extends BaseFragment<ErrandOrderDetailsPresenter> implements ErrandOrderDetailsContract.View {
    /**
     * Used only by initBarWithView in initImmersionBar.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_send_name_phone)
    TextView tvSendNamePhone;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_receive_name_phone)
    TextView tvReceiveNamePhone;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_go_time)
    TextView tvGoTime;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_rider)
    TextView tvRider;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Read from the arguments; every request on this page uses it.
     */
    private String orderId;
    /**
     * 最近一次加载的状态、订单类型；加载前为 0，按钮不响应
     */
    private int status;
    /**
     * Only "1" lets the reorder button show for finished or cancelled orders.
     */
    private String orderType = "";
    /**
     * Chooses how fetchPayOrderSuccess finishes, and marks a WeChat payment started here for
     * wxPayEvent.
     */
    private String payType = "";

    public static ErrandOrderDetailsFragment newInstance(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        ErrandOrderDetailsFragment fragment = new ErrandOrderDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_errand_order_detail;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        orderId = getArguments().getString("orderId");
        // status stays 0 until this first response arrives.
        mPresenter.fetchOrderDetailErrand(orderId);
    }

    @OnClick({R.id.iv_back, R.id.tv_left, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_left:
                // Cancel only works for statuses 1 and 2; for other statuses
                // fetchOrderDetailErrand hides tvLeft.
                if (status == 1 || status == 2) {
                    cancelOrderDialog();
                }
                break;
            case R.id.tv_right:
                // Any status outside 1–4, including 0 before the load, falls through and does
                // nothing.
                switch (status) {
                    case 1:
                        mPresenter.fetchPersonalConfigInfo();
                        break;
                    case 2:
                        mPresenter.fetchConfirmOrderErrand(orderId);
                        break;
                    case 3:
                    case 4:
                        // Reorders the same order with the same arguments the list uses.
                        start(ErrandCreateOrderFragment.newInstance(false, orderId, "", ""));
                        break;
                }
                break;
        }
    }

    private void cancelOrderDialog() {
        new XPopup.Builder(mActivity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(new CustomOrderCancelDialog(mActivity, 1000, new CustomOrderCancelDialog.OnCallBackListener() {
                    @Override
                    public void yse() {
                        mPresenter.fetchCancelOrderErrand(orderId);
                    }

                    @Override
                    public void no() {

                    }
                }))
                .show();
    }

    @Override
    public void fetchOrderDetailErrand(ErrandOrderDetailsBean bean) {
        // Stored before the views are filled so that later clicks act on this response.
        status = bean.getStatus();
        orderType = bean.getOrder_type();
        tvStatus.setText(bean.getStatus_text());
        tvSendAddress.setText(bean.getSend_address());
        tvSendNamePhone.setText(bean.getSend_name() + " " + bean.getSend_mobile());
        tvReceiveAddress.setText(bean.getReceive_address());
        tvReceiveNamePhone.setText(bean.getReceive_name() + " " + bean.getReceive_mobile());
        tvOrderNo.setText(bean.getOrder_no());
        tvCreateTime.setText(bean.getCreate_time());
        tvGoTime.setText(bean.getGo_time());
        // Joins the name and weight; for example, name "Box" with weight 3 shows "Box/3kg".
        tvProduct.setText(bean.getProduct_name() + "/" + bean.getWeight() + "kg");
        tvRemark.setText(bean.getRemark());
        // Blank when there is no rider name; otherwise shows the name and mobile.
        tvRider.setText(TextUtils.isEmpty(bean.getRider_name()) ? "" : bean.getRider_name() + " " + bean.getRider_mobile());
        tvPrice.setText("¥" + bean.getPay_price());
        // The default branch covers 3, 4 and any unknown status: the left button is hidden and the
        // right one may become reorder.
        switch (status) {
            case 1:
                tvLeft.setVisibility(View.VISIBLE);
                tvLeft.setText("取消订单");
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("去支付");
                break;
            case 2:
                tvLeft.setVisibility(View.VISIBLE);
                tvLeft.setText("取消订单");
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("确认收货");
                break;
            default:
                tvLeft.setVisibility(View.GONE);
                // 随意购的单不能再来一单
                tvRight.setVisibility("1".equals(orderType) ? View.VISIBLE : View.GONE);
                tvRight.setText("再来一单");
                break;
        }
    }

    @Override
    public void fetchPersonalConfigInfoSuccess(UserInfoBean userInfoBean) {
        // Same mapping as the list: the tapped row index picks the matching entry in types, and
        // orderId is paid.
        final String[] types = {"balance", "aliPay", "wxPay"};
        String[] shows = {"余额支付（余额¥" + userInfoBean.getBalance() + "）", "支付宝支付", "微信支付"};
        new AlertDialog.Builder(mActivity)
                .setTitle("选择支付方式")
                .setItems(shows, (dialog, which) -> {
                    payType = types[which];
                    mPresenter.fetchPayOrder(orderId, payType, "", "");
                })
                .show();
    }

    @Override
    public void fetchConfirmOrderErrandCallback() {
        ToastUtils.showShort("确认收货成功");
        // Reloads this page and posts the list event so the status and buttons both update.
        refresh();
    }

    @Override
    public void fetchCancelOrderErrandCallback() {
        ToastUtils.showShort("取消订单成功");
        refresh();
    }

    /**
     * 重新加载本页，并让订单列表刷新
     */
    private void refresh() {
        // Reloads this page, then tells the lists to reload their first pages.
        mPresenter.fetchOrderDetailErrand(orderId);
        EventBus.getDefault().post(new ReFreshErrandOrderEvent());
    }

    @Override
    public void fetchPayOrderSuccess(AliPayInfoBean aliPayInfoBean) {
        if ("aliPay".equals(payType)) {
            pay(aliPayInfoBean.getPayinfo());
        } else if ("wxPay".equals(payType)) {
            // The WeChat result arrives later in wxPayEvent, not here.
            WxPayUtil.startWxPay(mActivity, aliPayInfoBean.getWxpayinfo());
        } else {//余额支付
            ToastUtils.showShort("支付成功");
            refresh();
        }
    }

    @Override
    public void fetchPayOrderBalanceNotEnough() {
        // Not enough balance opens recharge inside this fragment's navigation.
        start(RechargeFragment.newInstance(0, 0));
    }

    /**
     * 支付宝支付，payV2 会阻塞，放到 io 线程
     */
    private void pay(final String orderInfo) {
        // The blocking payV2 runs on io; the result map is handled on the main thread.
        Observable.create(emitter -> {
            PayTask alipay = new PayTask(mActivity);
            emitter.onNext(alipay.payV2(orderInfo, true));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    PayResult payResult = new PayResult((Map<String, String>) o);
                    // Only "9000" is treated as success; any other value shows failure and does
                    // not refresh.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        ToastUtils.showShort("支付成功");
                        refresh();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                });
    }

    // 微信回调 订单支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent event) {
        // Acts only if this page started the WeChat payment, then clears payType so a repeated
        // event is ignored. A success reloads only this page and posts no list event.
        if ("wxPay".equals(payType)) {
            payType = "";
            ToastUtils.showShort(event.isPaySuccess() ? "支付成功" : "支付失败");
            if (event.isPaySuccess()) {
                mPresenter.fetchOrderDetailErrand(orderId);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered in onDestroy, not onDestroyView, so events can still arrive after the views
        // are released.
        EventBus.getDefault().unregister(this);
    }
}
