/*
 * Shows one express order. The order id from the arguments goes to the presenter, and
 * fetchExpressOrderDetailSuccess fills the bound views and stores the status, order number and
 * driver phone that the click handlers read later. The two bottom buttons change meaning with the
 * status: changeUi sets their labels, and leftViewClickEvent and rightViewClickEvent branch on the
 * same stored orderStatus to cancel, pay, open logistics or start a new order. Cancelling,
 * returning from the pay screen with request code 5, and two EventBus events all trigger a new
 * detail fetch, so the screen is redrawn only through the success callback. The fragment registers
 * on the bus in initEventAndData and unregisters in onDestroy.
 */
package com.lorritra.qitong.ui.express.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.contract.ExpressOrderDetailContract;
import com.lorritra.qitong.model.bean.ExpressOrderDetailBean;
import com.lorritra.qitong.presenter.express.ExpressOrderDetailPresenter;
import com.lorritra.qitong.ui.errand.dialog.CustomOrderCancelDialog;
import com.lorritra.qitong.ui.express.event.ReFreshExpressDetailsEvent;
import com.lorritra.qitong.ui.express.event.ReFreshExpressOrderEvent;
import com.lorritra.qitong.ui.main.event.RefreshEvent;
import com.lorritra.qitong.util.SystemUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 快递订单详情
 */

public class ExpressOrderDetailFragment extends BaseFragment<ExpressOrderDetailPresenter> implements ExpressOrderDetailContract.View {

    /**
     * Left bottom button; its label and action depend on orderStatus, and for status 4 it is
     * hidden while there is no logistics number.
     */
    @BindView(R.id.order_detail_bottom_left)
    TextView tvLeft;
    /**
     * Right bottom button; it is made visible only for status 3 (pay) and status 5 (view detail).
     */
    @BindView(R.id.order_detail_bottom_right)
    TextView tvRight;
    @BindView(R.id.order_status)
    TextView tvOrderStatus;
    @BindView(R.id.delivery_tv_post_address)
    TextView postAddress;
    @BindView(R.id.delivery_tv_post_name_phone)
    TextView postNamePhone;
    @BindView(R.id.delivery_tv_receive_address)
    TextView receiverAddress;
    @BindView(R.id.delivery_tv_receive_name_phone)
    TextView receiverNamePhone;
    @BindView(R.id.order_tv_order_time_value)
    TextView orderTime;
    @BindView(R.id.order_tv_receive_time_value)
    TextView receiveTime;
    @BindView(R.id.order_tv_is_packaged_value)
    TextView isPacket;
    @BindView(R.id.order_tv_product_info_value)
    TextView tvProductInfo;
    @BindView(R.id.order_tv_remark_value)
    TextView tvRemark;
    @BindView(R.id.order_tv_get_code_value)
    TextView tvGetCode;
    @BindView(R.id.order_tv_company_value)
    TextView tvExpressCompany;
    @BindView(R.id.order_tv_order_num_value)
    TextView tvOrderNum;
    @BindView(R.id.express_price)
    TextView tvExpressPrice;
    /**
     * Each Group shows or hides several views at once; driverGroup follows whether the detail has
     * a driver name, and logisticsGroup follows whether it has a logistics number.
     */
    @BindView(R.id.driver_group)
    Group driverGroup;
    @BindView(R.id.logistics_group)
    Group logisticsGroup;
    @BindView(R.id.order_tv_logistics_num_value)
    TextView logisticsNum;
    @BindView(R.id.order_tv_driver_info_value)
    TextView driverName;
    @BindView(R.id.express_estimate)
    TextView estimateHint;

    /**
     * Status from the last detail response, 0 until the first one arrives; both click handlers
     * switch on it, so with 0 neither bottom button does anything.
     */
    private int orderStatus;
    /**
     * Order number from the last detail response, passed on to the pay screen.
     */
    private String orderNum;
    /**
     * Set only when the detail has a driver name; the dial action is skipped while it is null or
     * empty.
     */
    private String driverMobile;
    /**
     * The order id as a string, used for the cancel request, for the refetches after a cancel or a
     * payment, and for the screens opened from here.
     */
    private String id;
    /**
     * Cancel dialog, built on first use and reused for later taps.
     */
    private BasePopupView cancelPopup;

    /**
     * Stores the id under "orderId"; initEventAndData reads it back with getInt, which returns 0
     * if the argument is absent.
     */
    public static ExpressOrderDetailFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("orderId", id);
        ExpressOrderDetailFragment fragment = new ExpressOrderDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithColor(R.color.color_FD4C17);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_detail;
    }

    @Override
    protected void initEventAndData() {
        // Registered before the first fetch so refresh events are received from this point on;
        // onDestroy removes the registration.
        EventBus.getDefault().register(this);
        // Example: an argument of 42 becomes the string "42".
        id = String.valueOf(getArguments().getInt("orderId"));
        mPresenter.fetchExpressOrderDetail(id);
    }

    /**
     * Sets the status text and the button labels for statuses 1 to 6 (awaiting acceptance,
     * accepted, awaiting payment, paid, completed, cancelled); any other value leaves the views as
     * they were. It does not touch tvLeft's visibility, which fetchExpressOrderDetailSuccess sets
     * afterwards.
     */
    private void changeUi(int orderStatus) {
        switch (orderStatus) {
            case 1:
                tvOrderStatus.setText("待接单");
                tvRight.setVisibility(View.GONE);
                tvLeft.setText(R.string.cancel_order);
                break;
            case 2:
                tvOrderStatus.setText("已接单");
                tvRight.setVisibility(View.GONE);
                tvLeft.setText(R.string.cancel_order);
                break;
            case 3:
                tvOrderStatus.setText("待支付");
                tvRight.setVisibility(View.VISIBLE);
                tvLeft.setText(R.string.cancel_order);
                tvRight.setText(R.string.go_pay);
                break;
            case 4:
                tvOrderStatus.setText("已支付");
                tvRight.setVisibility(View.GONE);
                tvLeft.setText(R.string.view_detail);
                break;
            case 5:
                tvOrderStatus.setText("已完成");
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText(R.string.view_detail);
                tvLeft.setText(R.string.one_more);
                break;
            case 6:
                tvOrderStatus.setText("已取消");
                tvRight.setVisibility(View.GONE);
                tvLeft.setText(R.string.one_more);
                break;
        }
    }

    /**
     * One handler for five views: the back arrow, the two bottom buttons, the contact-driver view
     * and the order number.
     */
    @OnClick({R.id.iv_back, R.id.order_detail_bottom_left, R.id.order_detail_bottom_right, R.id.order_tv_contact_driver, R.id.order_tv_order_num_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mActivity.onBackPressed();
                break;
            case R.id.order_detail_bottom_left:
                leftViewClickEvent();
                break;
            case R.id.order_detail_bottom_right:
                rightViewClickEvent();
                break;
            case R.id.order_tv_contact_driver:
                // Opens the dialer with the number filled in; no call is placed directly, and
                // nothing happens before a driver number has been received.
                if (!TextUtils.isEmpty(driverMobile)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + driverMobile);
                    intent.setData(data);
                    startActivity(intent);
                }
                break;
            case R.id.order_tv_order_num_value:
                // Copies the text the view currently shows, which is the order number from the
                // last detail response.
                SystemUtil.copyToClipBoard(mActivity, tvOrderNum.getText().toString());
                ToastUtils.showShort("复制成功");
                break;
            default:
                break;
        }
    }

    private void leftViewClickEvent() {
        switch (orderStatus) {
            // Cases 1 and 2 fall through to case 3, so all three open the cancel dialog; case 5
            // falls through to case 6, so both open the create-order screen with this order's id.
            case 1:
                //左边的按钮是取消订单
            case 2:
                //左边的按钮是取消订单
            case 3:
                //左边的按钮是取消订单 右边的按钮会变成支付
                cancelOrderDialog();
                break;
            case 4:
                //左边的按钮是查看详情
                start(ExpressOrderLogisticsFragment.newInstance(id));
                break;
            case 5:
                //左边的按钮是再来一单
            case 6:
                //左边的按钮是再来一单
                start(ExpressCreateOrderFragment.newInstance(false, id, "", ""));
                break;
            default:
                break;
        }
    }

    private void rightViewClickEvent() {
        // Only statuses 3 and 5 act, the same statuses for which changeUi makes the right button
        // visible.
        switch (orderStatus) {
            case 3:
                //支付
                startForResult(ExpressOrderPayFragment.newInstance(id, orderNum, "express"), 5);
                break;
            case 5:
                //已完成 是查看详情
                start(ExpressOrderLogisticsFragment.newInstance(id));
                break;
            default:
                break;
        }
    }

    /**
     * The cancel request is sent only when the dialog confirms through yse; no() does nothing.
     * Because the popup is cached, repeated taps reuse the same dialog and listener.
     */
    private void cancelOrderDialog() {
        if (cancelPopup == null) {
            cancelPopup = new XPopup.Builder(mActivity)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .autoOpenSoftInput(true)
                    .asCustom(new CustomOrderCancelDialog(mActivity, 1000, new CustomOrderCancelDialog.OnCallBackListener() {
                        @Override
                        public void yse() {
                            mPresenter.fetchCancelExpressOrder(id);
                        }

                        @Override
                        public void no() {

                        }
                    }));
        }
        cancelPopup.show();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void fetchExpressOrderDetailSuccess(ExpressOrderDetailBean bean) {
        changeUi(bean.getOrder_status());
        // Stored for the click handlers, which read it on each tap.
        orderStatus = bean.getOrder_status();
        postAddress.setText(bean.getDeliver_address());
        postNamePhone.setText(bean.getDeliver_name() + " " + bean.getDeliver_mobile());
        receiverAddress.setText(bean.getReceiver_address());
        receiverNamePhone.setText(bean.getReceiver_name() + " " + bean.getReceiver_mobile());
        orderTime.setText(bean.getOrder_time());
        receiveTime.setText(bean.getPick_time());
        // An is_pack of 0 shows 否 (no); any other value shows 是 (yes).
        isPacket.setText(bean.getIs_pack() == 0 ? "否" : "是");
        // Example: goods type "Documents" and weight 2 give "Documents/2kg".
        tvProductInfo.setText(bean.getGoods_type() + "/" + bean.getWeight() + "kg");
        tvRemark.setText(bean.getRemark());
        tvGetCode.setText(bean.getPick_code());
        tvExpressCompany.setText(bean.getExpress_company());
        tvOrderNum.setText(bean.getOrder_number());
        // Puts the copy icon to the right of the order number, the view whose tap copies it.
        Drawable rightDrawable = getResources().getDrawable(R.mipmap.copy);
        tvOrderNum.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        // A non-empty pay price wins over the predicted one. Example: pay price "12.5" shows ￥12.5
        // with 实际费用 (actual cost); a null or empty pay price shows the predicted price with 预估费用
        // (estimated cost).
        if (!TextUtils.isEmpty(bean.getPay_price())) {
            tvExpressPrice.setText("￥" + bean.getPay_price());
            estimateHint.setText("实际费用：");
        } else {
            tvExpressPrice.setText("￥" + bean.getPredict_price());
            estimateHint.setText("预估费用：");
        }
        // Without a driver name the driver views are hidden and driverMobile keeps whatever value
        // it had before.
        if (TextUtils.isEmpty(bean.getDriver_name())) {
            driverGroup.setVisibility(View.GONE);
        } else {
            driverGroup.setVisibility(View.VISIBLE);
            driverName.setText(bean.getDriver_name());
            driverMobile = bean.getDriver_mobile();
        }
        // The left button is reset to visible on every response and then hidden only for a paid
        // order (status 4) with no logistics number; in status 4 that button opens the logistics
        // screen.
        tvLeft.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(bean.getLogistics_number())) {
            logisticsGroup.setVisibility(View.GONE);
            if (bean.getOrder_status() == 4) {
                tvLeft.setVisibility(View.GONE);
            }
        } else {
            logisticsGroup.setVisibility(View.VISIBLE);
            logisticsNum.setText(bean.getLogistics_number());
            if (bean.getOrder_status() == 4) {
                tvLeft.setVisibility(View.VISIBLE);
            }
        }
        orderNum = bean.getOrder_number();
    }

    @Override
    public void fetchCancelExpressOrderSuccess() {
        ToastUtils.showShort("取消订单成功");
        mPresenter.fetchExpressOrderDetail(id);
        EventBus.getDefault().post(new ReFreshExpressOrderEvent(0));
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Any return from the screen started with code 5 triggers a refetch, whatever the
        // resultCode.
        if (requestCode == 5) {
            mPresenter.fetchExpressOrderDetail(id);
        }
    }

    /**
     * Both bus handlers run on the main thread and refetch with the order id carried by the event,
     * not with this fragment's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUi(RefreshEvent refreshEvent) {
        mPresenter.fetchExpressOrderDetail(refreshEvent.getOrderId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDetails(ReFreshExpressDetailsEvent reFreshExpressDetailsEvent) {
        mPresenter.fetchExpressOrderDetail(reFreshExpressDetailsEvent.getOrderId());
    }

    @Override
    public void onDestroy() {
        // Unregisters after the superclass teardown, which pairs with the register call in
        // initEventAndData.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
