/*
 * Shows one pickup order loaded by orderId and drives its follow-up actions. loadDetails shows a
 * loader and asks the presenter for details, and requestOrderDetailsSuccess fills every view and
 * picks the bottom buttons from order_status. Button taps are dispatched by their visible text in
 * doAction, and each action's success callback reloads the order. Payment goes through Alipay on
 * an io thread, through WeChat with the outcome arriving as a WxPayEvent, or through balance, and
 * each success reloads the order. The EventBus registration and the Alipay disposable are released
 * in onDestroy.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.contract.NewOrderDetailsContract;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.GetDateBean;
import com.lorritra.qitong.model.bean.NewOrderDetailsBean;
import com.lorritra.qitong.presenter.NewOrderDetailsPresenter;
import com.lorritra.qitong.ui.errand.event.WxPayEvent;
import com.lorritra.qitong.ui.newretail.order.adapter.OrderDetailsGoodsChildAdapter;
import com.lorritra.qitong.ui.newretail.order.dialog.AfterSaleCancelDialog;
import com.lorritra.qitong.ui.newretail.order.dialog.OrderPayNewDialog;
import com.lorritra.qitong.util.LoadingUtils;
import com.lorritra.qitong.util.PayResult;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.util.WxPayUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自提订单详情：取货码、状态、自提时间、商品、金额
 */
public class RetailOrderDetailFragment extends BaseFragment<NewOrderDetailsPresenter> implements NewOrderDetailsContract.ResponseView {
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_qr_status)
    TextView tvQrCode;
    @BindView(R.id.tv_qr)
    TextView tvQr;
    @BindView(R.id.ll_qr_code)
    ConstraintLayout llQrCode;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_order_state_progress)
    TextView tvOrderState;
    @BindView(R.id.tv_order_state_progress_details)
    TextView tvOrderStateDetail;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_order_code_value)
    TextView tvOrderCode;
    @BindView(R.id.tv_order_create_time_value)
    TextView tvCreateTime;
    @BindView(R.id.tv_pay_type_value)
    TextView tvPayType;
    @BindView(R.id.tv_distribution_value)
    TextView tvDistribution;
    @BindView(R.id.tv_sum_price_value)
    TextView tvAllPrice;
    @BindView(R.id.tv_express_price_value)
    TextView tvRunPrice;
    @BindView(R.id.tv_discount_price_value)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_sum_order_price)
    TextView tvRealPrice;
    @BindView(R.id.tv_self_time_value)
    TextView tvSelfTime;
    @BindView(R.id.re_goods)
    RecyclerView rvGoods;
    @BindView(R.id.remark)
    TextView tvRemark;
    @BindView(R.id.tv_button_one)
    TextView tvBtnLeft;
    @BindView(R.id.tv_button_two)
    TextView tvBtnRight;
    @BindView(R.id.ll_bottom_bar)
    LinearLayout llBottom;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;

    private String orderId;
    /**
     * Latest details from the server. It is null until the first load, which is why the copy and
     * dial taps check it.
     */
    private NewOrderDetailsBean bean;
    private OrderDetailsGoodsChildAdapter goodsAdapter;
    /**
     * Alipay payment subscription, disposed in onDestroy. Each pay call overwrites it.
     */
    private Disposable disposable;

    public static RetailOrderDetailFragment newInstance(String orderId) {
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        RetailOrderDetailFragment fragment = new RetailOrderDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_retail_order_detail;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        // Needed to receive WxPayEvent after a WeChat payment, and paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        orderId = getArguments().getString("orderId");
        // Starts empty; requestOrderDetailsSuccess supplies the goods list, shown as a horizontal
        // strip.
        goodsAdapter = new OrderDetailsGoodsChildAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGoods.setLayoutManager(manager);
        rvGoods.setAdapter(goodsAdapter);
        loadDetails();
    }

    private void loadDetails() {
        // Every reload shows the loader here, and it is closed by requestOrderDetailsSuccess or
        // showErrorMsg.
        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
        mPresenter.requestOrderDetails(orderId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (disposable != null) {
            disposable.dispose();
        }
        // Closes any loader still open so it does not outlive the fragment.
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Any presenter error closes the loader, so a failed request does not leave it on screen.
        LoadingUtils.getInstance().closeLoading();
    }

    @OnClick({R.id.img_back, R.id.iv_qr_code, R.id.tv_copy_order_code, R.id.ll_contact, R.id.tv_button_one, R.id.tv_button_two})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                mActivity.onBackPressed();
                break;
            case R.id.iv_qr_code:
                // The copy and dial taps do nothing until details have loaded.
                if (bean != null) {
                    SystemUtil.copyToClipBoard(mActivity, bean.getPickup_code());
                    ToastUtils.showShort("复制成功");
                }
                break;
            case R.id.tv_copy_order_code:
                if (bean != null) {
                    SystemUtil.copyToClipBoard(mActivity, bean.getOrder_no());
                    ToastUtils.showShort("复制成功");
                }
                break;
            case R.id.ll_contact:
                if (bean != null) {
                    SystemUtil.dialMobile(mActivity, bean.getStore().getPhone());
                }
                break;
            case R.id.tv_button_one:
            case R.id.tv_button_two:
                // Both buttons share one handler, and the label that setButton last assigned
                // decides the action.
                doAction(((TextView) v).getText().toString());
                break;
        }
    }

    /**
     * 底部按钮按显示的文字执行对应操作
     */
    private void doAction(String action) {
        // Labels must match the texts set in requestOrderDetailsSuccess exactly. An unknown label
        // does nothing.
        switch (action) {
            case "取消订单":
                LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                mPresenter.requestOrderCancel(orderId, "");
                break;
            case "立即支付":
                // Outside taps and the back key do not close this dialog. onConfirm sends the
                // chosen pay code to fetchPayOrder, and the result comes back in
                // fetchPayOrderSuccess.
                new XPopup.Builder(mActivity)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(new OrderPayNewDialog(mActivity, new OrderPayNewDialog.OnCallBackListener() {
                            @Override
                            public void onConfirm(String payCode) {
                                LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                                mPresenter.fetchPayOrder(orderId, payCode);
                            }

                            @Override
                            public void onClose() {

                            }
                        })).show();
                break;
            case "确认取货":
                LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                mPresenter.requestReceivingGoods(orderId);
                break;
            case "申请售后":
                LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                mPresenter.requestOrderAfterSale(orderId);
                break;
            case "取消售后":
                // Asks for confirmation first. The cancel request is sent only from the dialog's
                // callback.
                new XPopup.Builder(mActivity)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new AfterSaleCancelDialog(mActivity, () -> {
                            LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                            mPresenter.requestOrderAfterSaleCancel(orderId);
                        })).show();
                break;
        }
    }

    private void setButton(TextView button, String text) {
        button.setText(text);
        // An empty label hides the button.
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void requestOrderDetailsSuccess(NewOrderDetailsBean data) {
        LoadingUtils.getInstance().closeLoading();
        // Kept for the copy and dial actions.
        bean = data;
        // 有取货码才显示二维码
        if (TextUtils.isEmpty(data.getPickup_code())) {
            llQrCode.setVisibility(View.GONE);
        } else {
            llQrCode.setVisibility(View.VISIBLE);
            ImageLoader.loadImg(mActivity, data.getQr_code(), ivQrCode);
            tvQr.setText("取货码：" + data.getPickup_code());
            tvQrCode.setText(data.getOrder_status_txt());
        }
        tvOrderState.setText(data.getOrder_status_txt());
        tvOrderStateDetail.setText(data.getStatus_desc());
        tvStoreName.setText(data.getStore_name());
        tvAddress.setText(data.getStore().getAddress());
        goodsAdapter.setNewData(data.getGoods_list());
        tvRemark.setText(data.getRemark());
        tvSelfTime.setText(data.getDelivery_time());
        tvDistribution.setText(data.getDistribution());
        tvOrderCode.setText(data.getOrder_no());
        tvCreateTime.setText(data.getCreate_time());
        tvPayType.setText(data.getPay_type());
        // Prices are shown as returned, with a ¥ prefix, and the discount gets a leading minus.
        tvAllPrice.setText("¥" + data.getGoods_price());
        tvRunPrice.setText("¥" + data.getDelivery_price());
        tvDiscountPrice.setText("-¥" + data.getDiscount_price());
        tvRealPrice.setText("¥" + data.getPay_amount());
        tvContact.setText("联系商家");

        String left = "", right = "";
        // Status to buttons: 0 gives 取消订单 and 立即支付, 6 gives 申请售后 and 确认取货, 3 gives only 申请售后 on
        // the right, and 5 gives only 取消售后. Any other status leaves both labels empty.
        switch (data.getOrder_status()) {
            case 0:
                left = "取消订单";
                right = "立即支付";
                break;
            case 6:
                left = "申请售后";
                right = "确认取货";
                break;
            case 3:
                right = "申请售后";
                break;
            case 5:
                right = "取消售后";
                break;
        }
        setButton(tvBtnLeft, left);
        setButton(tvBtnRight, right);
        // The bar hides only when both labels are empty. For status 3 the left label is empty but
        // the right is not, so the bar stays with one button.
        llBottom.setVisibility(TextUtils.isEmpty(left + right) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void requestOrderAfterSaleSuccess() {
        // Action successes reload rather than patch views, so the buttons are rebuilt from a fresh
        // order_status.
        loadDetails();
    }

    @Override
    public void requestOrderDetailsTimeSuccess(GetDateBean getDateBean) {

    }

    @Override
    public void requestOrderCancelSuccess() {
        loadDetails();
    }

    @Override
    public void requestOrderAfterSaleCancelSuccess() {
        loadDetails();
    }

    @Override
    public void requestReceivingGoodsSuccess() {
        loadDetails();
    }

    @Override
    public void fetchPayOrderSuccess(AliPayInfoBean payInfoBean, String payType) {
        LoadingUtils.getInstance().closeLoading();
        // aliPay runs the Alipay SDK with payinfo, and wxPay starts WeChat with wxpayinfo and
        // waits for WxPayEvent. balance is already settled, so the order is simply reloaded. Other
        // values do nothing.
        switch (payType) {
            case "aliPay":
                pay(payInfoBean.getPayinfo());
                break;
            case "wxPay":
                WxPayUtil.startWxPay(mContext, payInfoBean.getWxpayinfo());
                break;
            case "balance":
                ToastUtils.showShort("支付成功");
                loadDetails();
                break;
        }
    }

    @Override
    public void fetchPayOrderError(int code) {

    }

    /**
     * 支付宝支付，payV2 会阻塞，放在 io 线程
     */
    private void pay(String payInfo) {
        disposable = Observable.create((ObservableOnSubscribe<Map<String, String>>) emitter -> {
            PayTask alipay = new PayTask(mActivity);
            emitter.onNext(alipay.payV2(payInfo, true));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            // Only resultStatus 9000 is treated as success and reloads. Any other status just
            // toasts failure.
            if (TextUtils.equals(new PayResult(result).getResultStatus(), "9000")) {
                ToastUtils.showShort("支付成功");
                loadDetails();
            } else {
                ToastUtils.showShort("支付失败");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent event) {
        // Failed WeChat payments are ignored; only a success reloads the order.
        if (event.isPaySuccess()) {
            loadDetails();
        }
    }
}
