/*
 * Shows one retail order. It reads the order id from its arguments, asks the presenter for the
 * details, and fills the status, address, logistics, goods row, prices and bottom buttons from the
 * returned bean. Bottom-button clicks are dispatched by the label text that
 * requestOrderDetailsSuccess wrote into them, so the labels set there and the cases in doAction
 * must match exactly. Each action shows the shared loading indicator and calls the presenter, and
 * the success callbacks reload the details, which redraws the buttons for the new status. Payment
 * goes through a method-choice dialog, then continues on an IO thread for the Alipay SDK, through
 * the WeChat helper with its result arriving as a WxPayEvent, or straight to success for balance.
 */
package com.lorritra.qitong.ui.newretail.order;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.contract.NewOrderDetailsContract;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.CancelReasonBean;
import com.lorritra.qitong.model.bean.GetDateBean;
import com.lorritra.qitong.model.bean.NewOrderDetailsBean;
import com.lorritra.qitong.model.bean.RetailLogisticBean;
import com.lorritra.qitong.presenter.NewOrderDetailsPresenter;
import com.lorritra.qitong.ui.errand.event.WxPayEvent;
import com.lorritra.qitong.ui.newretail.dialog.DialogOrderProhibitCancel;
import com.lorritra.qitong.ui.newretail.order.adapter.OrderDetailsGoodsChildAdapter;
import com.lorritra.qitong.ui.newretail.order.dialog.AfterSaleCancelDialog;
import com.lorritra.qitong.ui.newretail.order.dialog.OrderPayNewDialog;
import com.lorritra.qitong.ui.newretail.retailmine.adapter.CancelReasonAdapter;
import com.lorritra.qitong.ui.newretail.retailmine.fragment.CommentFragment;
import com.lorritra.qitong.util.LoadingUtils;
import com.lorritra.qitong.util.PayResult;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.util.WxPayUtil;
import com.lorritra.qitong.widget.RoundImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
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
 * 新零售订单详情：状态、地址、物流、商品、金额；底部按钮按订单状态显示
 */
public class OrderDetailsNewFragment extends BaseFragment<NewOrderDetailsPresenter> implements NewOrderDetailsContract.ResponseView {
    @BindView(R.id.tv_order_code_value)
    TextView tvOrderCode;
    @BindView(R.id.tv_sum_order_price)
    TextView tvSumOrderPrice;
    @BindView(R.id.tv_order_create_time_value)
    TextView tvCreateTime;
    @BindView(R.id.tv_pay_type_value)
    TextView tvPayType;
    @BindView(R.id.tv_express_price_value)
    TextView tvExpressPrice;
    @BindView(R.id.tv_sum_price_value)
    TextView tvSumPrice;
    @BindView(R.id.tv_discount_price_value)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_order_state_progress)
    TextView tvOrderStateProgress;
    @BindView(R.id.tv_order_state_progress_details)
    TextView tvOrderStateProgressDetails;
    @BindView(R.id.ll_bottom_bar)
    LinearLayout llBottomBar;
    @BindView(R.id.tv_name_mobile)
    TextView tvNameMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.re_logistics_group)
    RelativeLayout reLogisticsGroup;
    @BindView(R.id.tv_logistics_txt_one_line)
    TextView tvLogisticsTxtOne;
    @BindView(R.id.tv_logistics_txt_two_line)
    TextView tvLogisticsTxtTwo;
    @BindView(R.id.img_right_j)
    ImageView imgRight;
    @BindView(R.id.img_driver_avatar)
    RoundImageView imgDriverAvatar;
    @BindView(R.id.tv_button_tight_one)
    TextView tvButtonOne;
    @BindView(R.id.tv_button_tight_two)
    TextView tvButtonTwo;
    @BindView(R.id.tv_button_tight_three)
    TextView tvButtonThree;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.re_goods)
    RecyclerView reGoods;
    @BindView(R.id.order_remark)
    TextView orderRemark;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_distribution_value)
    TextView tvDistribution;
    @BindView(R.id.tv_contact)
    TextView tvContact;

    /**
     * Read from the "orderId" argument in initEventAndData; every presenter request from this page
     * sends it.
     */
    private String orderId;
    /**
     * Last order returned by requestOrderDetailsSuccess and null until the first load succeeds;
     * the header click cases skip their work while it is null.
     */
    private NewOrderDetailsBean bean;
    private OrderDetailsGoodsChildAdapter goodsAdapter;
    /**
     * Subscription of the most recent Alipay call, overwritten by each pay(); disposed in
     * onDestroy so the result callback does not reach views after the fragment is destroyed.
     */
    private Disposable disposable;
    /**
     * Fixed cancel reasons offered by showCancelReason; the chosen string is sent as the reason
     * text of requestOrderCancel.
     */
    private String[] reasons = {"不想要了", "信息填写错误", "其他原因"};

    /**
     * Stores the id under the "orderId" key, which initEventAndData reads back.
     */
    public static OrderDetailsNewFragment newInstance(String orderId) {
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        OrderDetailsNewFragment fragment = new OrderDetailsNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_details_new;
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
        // Paired with the unregister in onDestroy, so wxPayEvent receives WeChat payment results
        // only while the fragment exists.
        EventBus.getDefault().register(this);
        orderId = getArguments().getString("orderId");
        // Starts empty and gets the goods through setNewData after each load; goods sit in one
        // horizontal row.
        goodsAdapter = new OrderDetailsGoodsChildAdapter(null);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        reGoods.setLayoutManager(manager);
        reGoods.setAdapter(goodsAdapter);
        loadDetails();
    }

    private void loadDetails() {
        // The indicator stays up until requestOrderDetailsSuccess or showErrorMsg closes it, so
        // action callbacks that only call loadDetails rely on this path to close their own
        // indicator too.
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
        // Closes any indicator still showing so it does not outlive the page.
        LoadingUtils.getInstance().closeLoading();
    }

    /**
     * A failed request reported here also closes the indicator opened before it.
     */
    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        LoadingUtils.getInstance().closeLoading();
    }

    /**
     * Dispatches by view id; the three bottom buttons all pass their current label to doAction, so
     * the action that runs depends on what requestOrderDetailsSuccess wrote.
     */
    public void onClickBtn(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                mActivity.onBackPressed();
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
            case R.id.re_logistics_group:
                if (bean != null) {
                    // Packs express company, number, image and track list into one JSON string
                    // argument for the logistics page.
                    start(RetailLogisticsFragment.newInstance(GsonUtils.toJson(new RetailLogisticBean(bean.getExpress_company(),
                            bean.getExpress_no(), bean.getExpress_image(), bean.getTrack_data()))));
                }
                break;
            case R.id.tv_button_tight_one:
            case R.id.tv_button_tight_two:
            case R.id.tv_button_tight_three:
                doAction(((TextView) v).getText().toString());
                break;
        }
    }

    /**
     * 底部按钮按显示的文字执行对应操作
     */
    private void doAction(String action) {
        // Case labels must equal the strings set in requestOrderDetailsSuccess; any other label,
        // including an empty one, does nothing.
        switch (action) {
            case "取消订单":
                // A Can_cancel of 0 shows a dialog refusing cancellation instead of the reason
                // picker; any other value lets the user choose a reason.
                if (bean.getCan_cancel() == 0) {
                    new XPopup.Builder(mActivity).asCustom(new DialogOrderProhibitCancel(mActivity, null)).show();
                } else {
                    showCancelReason();
                }
                break;
            case "立即支付":
                // The method dialog can't be dismissed by tapping outside or pressing back, only
                // through its own buttons; onConfirm sends the chosen code to fetchPayOrder and
                // onClose does nothing here.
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
            case "确认收货":
                LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                mPresenter.requestReceivingGoods(orderId);
                break;
            case "申请售后":
                LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                mPresenter.requestOrderAfterSale(orderId);
                break;
            case "取消售后":
                // Only the dialog's confirm button sends the after-sale cancel request; its cancel
                // button just closes it.
                new XPopup.Builder(mActivity)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new AfterSaleCancelDialog(mActivity, () -> {
                            LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                            mPresenter.requestOrderAfterSaleCancel(orderId);
                        })).show();
                break;
            case "去评价":
                // Whatever result comes back with request code 1, onFragmentResult reloads the
                // details.
                startForResult(CommentFragment.newInstance(orderId, bean.getStore().getStore_logo(), bean.getStore_name()), 1);
                break;
        }
    }

    /**
     * 点选一个取消原因即取消订单
     */
    private void showCancelReason() {
        // One row per entry in reasons, shown in a plain AlertDialog whose negative button only
        // closes it.
        List<CancelReasonBean> list = new ArrayList<>();
        for (String reason : reasons) {
            list.add(new CancelReasonBean(reason));
        }
        RecyclerView rv = new RecyclerView(mActivity);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(new CancelReasonAdapter(R.layout.item_cancel_reason, list));
        AlertDialog dialog = new AlertDialog.Builder(mActivity).setTitle("取消原因").setView(rv)
                .setNegativeButton("再想想", null).show();
        ((CancelReasonAdapter) rv.getAdapter()).setOnItemClickListener((adapter, v, position) -> {
            dialog.dismiss();
            LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
            mPresenter.requestOrderCancel(orderId, list.get(position).getCancelReason());
        });
    }

    /**
     * 评价页返回后刷新（评价后不再显示“去评价”）
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Request and result codes are ignored; any return from a child page triggers a reload.
        loadDetails();
    }

    /**
     * An empty label hides the button, so passing "" is how a status switches a button off.
     */
    private void setButton(TextView button, String text) {
        button.setText(text);
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void requestOrderDetailsSuccess(NewOrderDetailsBean data) {
        LoadingUtils.getInstance().closeLoading();
        bean = data;
        tvOrderStateProgress.setText(data.getOrder_status_txt());
        tvOrderStateProgressDetails.setText(data.getStatus_desc());
        tvNameMobile.setText(data.getAddress().getName() + "  " + data.getAddress().getMobile());
        tvAddress.setText(data.getAddress().getFull_address());
        // 有快递单号时显示最新一条物流
        if (TextUtils.isEmpty(data.getExpress_no())) {
            reLogisticsGroup.setVisibility(View.GONE);
        } else {
            reLogisticsGroup.setVisibility(View.VISIBLE);
            ImageLoader.loadImg(mActivity, data.getExpress_image(), imgDriverAvatar);
            tvLogisticsTxtOne.setText(data.getExpress_company() + " " + data.getExpress_no());
            // Only the first track entry is shown; with an empty track list the second line keeps
            // whatever text it had before.
            if (!data.getTrack_data().isEmpty()) {
                tvLogisticsTxtTwo.setText(data.getTrack_data().get(0).getContent());
            }
        }
        tvStoreName.setText(data.getStore_name());
        goodsAdapter.setNewData(data.getGoods_list());
        orderRemark.setText(data.getRemark());
        tvDistribution.setText(data.getDistribution());
        tvOrderCode.setText(data.getOrder_no());
        tvCreateTime.setText(data.getCreate_time());
        tvPayType.setText(data.getPay_type());
        // Amounts are shown as received with the currency sign in front; the discount gets a
        // leading minus.
        tvSumPrice.setText("¥" + data.getGoods_price());
        tvExpressPrice.setText("¥" + data.getDelivery_price());
        tvDiscountPrice.setText("-¥" + data.getDiscount_price());
        tvSumOrderPrice.setText("¥" + data.getPay_amount());
        tvContact.setText("联系商家");

        // Labels per status: 0 gives cancel and pay, 1 only cancel, 2 after-sale and confirm
        // receipt, 3 after-sale plus evaluate when Is_evaluate is 0, 5 cancel after-sale; any
        // other status leaves both empty. Example: status 3 with Is_evaluate 1 shows only the
        // after-sale button.
        String two = "", three = "";
        switch (data.getOrder_status()) {
            case 0:
                two = "取消订单";
                three = "立即支付";
                break;
            case 1:
                three = "取消订单";
                break;
            case 2:
                two = "申请售后";
                three = "确认收货";
                break;
            case 3:
                two = "申请售后";
                three = data.getIs_evaluate() == 0 ? "去评价" : "";
                break;
            case 5:
                three = "取消售后";
                break;
        }
        // The first button is always hidden on this page.
        tvButtonOne.setVisibility(View.GONE);
        setButton(tvButtonTwo, two);
        setButton(tvButtonThree, three);
        // The joined labels are empty only when both are empty, which hides the whole bar, for
        // example for status 4.
        llBottomBar.setVisibility(TextUtils.isEmpty(two + three) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void requestOrderAfterSaleSuccess() {
        // Reloading closes the indicator through requestOrderDetailsSuccess, so it is not closed
        // here.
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

    /**
     * payType selects how payment continues: Alipay and WeChat only start paying here, and the
     * reload happens later in pay() or wxPayEvent; balance counts as paid at once and reloads; any
     * other code does nothing after the indicator closes.
     */
    @Override
    public void fetchPayOrderSuccess(AliPayInfoBean payInfoBean, String payType) {
        LoadingUtils.getInstance().closeLoading();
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
        // payV2 runs on an IO thread and its result map is delivered on the main thread, where
        // views can be updated.
        disposable = Observable.create((ObservableOnSubscribe<Map<String, String>>) emitter -> {
            PayTask alipay = new PayTask(mActivity);
            emitter.onNext(alipay.payV2(payInfo, true));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            // Only a result status equal to "9000" reloads the order; every other status shows the
            // failure toast and leaves the page as it is.
            if (TextUtils.equals(new PayResult(result).getResultStatus(), "9000")) {
                ToastUtils.showShort("支付成功");
                loadDetails();
            } else {
                ToastUtils.showShort("支付失败");
            }
        });
    }

    /**
     * Delivered on the main thread; only successful payments reload, and failed ones are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent event) {
        if (event.isPaySuccess()) {
            loadDetails();
        }
    }
}
