/*
 * Shows the payment screen for one express order: number, coupon, total, amount due, and a choice
 * of Alipay, WeChat Pay or balance. The presenter is asked for the price on start and again after
 * each red envelope pick. The pay button sends the envelope id, source type, order id and payment
 * type. When the reply comes back, the payment type picks the next step: Alipay runs its SDK off
 * the main thread, WeChat Pay hands off to WxPayUtil, and balance finishes at once.
 */
package com.lorritra.qitong.ui.express.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.contract.OrderPayContract;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.OrderPriceBean;
import com.lorritra.qitong.model.bean.RedEnvelopesBean;
import com.lorritra.qitong.presenter.express.OrderPayPresenter;
import com.lorritra.qitong.ui.errand.event.WxPayEvent;
import com.lorritra.qitong.ui.express.event.ReFreshExpressOrderEvent;
import com.lorritra.qitong.ui.mine.fragment.RedEnvelopesParentFragment;
import com.lorritra.qitong.util.LogUtil;
import com.lorritra.qitong.util.PayResult;
import com.lorritra.qitong.util.WxPayUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpressOrderPayFragment extends BaseFragment<OrderPayPresenter> implements OrderPayContract.View {

    @BindView(R.id.tv_order_num_value)
    TextView tvOrderNum;
    @BindView(R.id.tv_selected_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_payment_amount)
    TextView tvPayAmount;
    @BindView(R.id.tv_pay_ali)
    TextView tvPayAli;
    @BindView(R.id.tv_pay_wx)
    TextView tvPayWx;
    @BindView(R.id.tv_pay_now)
    TextView tvPayNow;
    @BindView(R.id.tv_pay_balance)
    TextView tvPayBalance;

    private static final int SDK_PAY_FLAG = 1;
    private String orderId = "";
    private String orderNum = "";
    /**
     * One of "aliPay", "wxPay" or "balance". fetchPayOrder branches on it and treats any value
     * other than the first two as balance.
     */
    private String payType = "";
    private String type = "";
    /**
     * Red envelope id sent to the presenter. "0" means no envelope has been picked, and
     * fetchGetOrderPriceSuccess shows the server's coupon text only while it holds.
     */
    private String redId = "0";
    /**
     * Loading dialog shown while the pay request is running; touching outside it does not dismiss
     * it.
     */
    public LoadingPopupView loadingPopup = null;

    public static ExpressOrderPayFragment newInstance(String orderId, String orderNum, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("orderNum", orderNum);
        bundle.putString("source", source);
        ExpressOrderPayFragment fragment = new ExpressOrderPayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        loadingPopup = new XPopup.Builder(getContext()).dismissOnTouchOutside(false)
                .asLoading("正在加载中..");
        EventBus.getDefault().register(this);
        // Arguments must have been set through newInstance. The source argument becomes type,
        // which is sent with every pay request.
        orderId = getArguments().getString("orderId");
        orderNum = getArguments().getString("orderNum");
        type = getArguments().getString("source");
        tvOrderNum.setText(orderNum);
        // Alipay is preselected, so payType is never empty when paying.
        uiBtnSelectPayType(tvPayAli);
        payType = "aliPay";
        // The first price query runs with no red envelope.
        mPresenter.fetchGetOrderPrice("0", orderId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.img_back, R.id.tv_selected_coupon, R.id.tv_pay_ali, R.id.tv_pay_wx, R.id.tv_pay_balance
            , R.id.tv_pay_now})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_selected_coupon:
                // Opens the red envelope list; its answer comes back to onFragmentResult under
                // request code 303.
                startForResult(RedEnvelopesParentFragment.newInstance(1), 303);//跳转红包
                break;
            case R.id.tv_pay_ali:
                uiBtnSelectPayType(tvPayAli);
                payType = "aliPay";
                break;
            case R.id.tv_pay_wx:
                uiBtnSelectPayType(tvPayWx);
                payType = "wxPay";
                break;
            case R.id.tv_pay_balance:
                uiBtnSelectPayType(tvPayBalance);
                payType = "balance";
                break;
            case R.id.tv_pay_now:
                // The dialog is closed in fetchPayOrder on success or in fetchPayOrderError on
                // failure.
                loadingPopup.show();
                mPresenter.fetchPayOrder(redId, type, orderId, payType);
                break;
            default:
                break;
        }
    }

    /**
     * Keeps exactly one of the three payment options selected.
     */
    private void uiBtnSelectPayType(TextView view) {
        tvPayAli.setSelected(false);
        tvPayWx.setSelected(false);
        tvPayBalance.setSelected(false);
        view.setSelected(true);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        LogUtil.d("onFragmentResult", "requestCode:" + requestCode + ",resultCode:" + resultCode);
        if (requestCode == 303) {
            // Result code 3 carries the chosen envelope as JSON under "data". Code 4 only shows a
            // toast that the envelope is invalid. Any other code leaves the coupon unchanged.
            if (resultCode == 3) {
                RedEnvelopesBean.ListBean listBean = GsonUtils.fromJson(data.getString("data"), RedEnvelopesBean.ListBean.class);
                tvCoupon.setText(listBean.getType() + "¥" + listBean.getPrice());
                redId = String.valueOf(listBean.getId());
                // Re-prices the order with the new envelope. For example, picking envelope 12
                // sends ("12", orderId), and the reply updates the amounts.
                mPresenter.fetchGetOrderPrice(redId, orderId);
            } else if (resultCode == 4) {
                ToastUtils.showShort("失效红包不可使用");
            }
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void fetchGetOrderPriceSuccess(OrderPriceBean data) {
        // Once an envelope has been picked, its own label stays, so the server's coupon text does
        // not overwrite it.
        if (redId.equals("0")) {
            tvCoupon.setText(data.getCoupon_text());
        }
        tvTotalAmount.setText(data.getTotal_amount());
        tvPayAmount.setText("还需要支付:\u00A5" + data.getPay_amount());
        tvPayNow.setText("实际支付:\u00A5" + data.getPay_amount());
    }


    @Override
    public void fetchPayOrder(AliPayInfoBean data) {
        loadingPopup.dismiss();
        if ("aliPay".equals(payType)) {
            pay(data.getPayinfo());
        } else if ("wxPay".equals(payType)) {
            // WeChat Pay finishes outside this screen; its outcome comes back through wxPayEvent.
            WxPayUtil.startWxPay(mActivity, data.getWxpayinfo());
        } else {//余额支付
            // Balance payment needs no further step, so success is reported and the refresh event
            // is posted at once.
            ToastUtils.showShort("支付成功");
            EventBus.getDefault().post(new ReFreshExpressOrderEvent(0));
            mActivity.onBackPressed();
        }
    }

    @Override
    public void fetchPayOrderError() {
        // Checks isShow, so a failure that arrives after the dialog has closed does nothing.
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }
    }


    public void pay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on an io thread and its result map
        // is delivered on the main thread.
        Observable.create(emitter -> {
            PayTask alipay = new PayTask(mActivity);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            emitter.onNext(result);

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        PayResult payResult = new PayResult((Map<String, String>) o);
                        String resultStatus = payResult.getResultStatus();

                        // Only status "9000" counts as success and posts the refresh event; any
                        // other status shows a failure toast.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            ToastUtils.showShort("支付成功");
                            EventBus.getDefault().post(new ReFreshExpressOrderEvent(0));
                        } else {
                            ToastUtils.showShort("支付失败");
                        }
                        // The screen closes whether the payment succeeded or not.
                        mActivity.onBackPressed();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 微信回调 订单支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent event) {
        // Only a successful WeChat payment closes the screen; a failed one leaves it open.
        if (event.isPaySuccess()) {
            mActivity.onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_pay;
    }

    @Override
    public void initImmersionBar() {

    }
}
