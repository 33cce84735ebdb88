/*
 * Shows checkout for goods bought directly or from the cart, starting from a settlement result
 * passed in as JSON, and lets the user pick an address, red packet, delivery or pickup mode and
 * time slot. Each change of address or red packet runs settlement again through the presenter, and
 * the success callbacks feed the new result back into showData. Submitting creates the order,
 * opens a pay-method dialog and moves to an order list once the payment outcome is known. Most
 * requests show a loading overlay first, which the success callbacks or showErrorMsg close.
 */
package com.lorritra.qitong.ui.newretail.order;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.contract.PlaceOrderContract;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.ConfirmOrderBean;
import com.lorritra.qitong.model.bean.CreateOrderNewBean;
import com.lorritra.qitong.model.bean.GetDateBean;
import com.lorritra.qitong.model.bean.NewOrderListBean;
import com.lorritra.qitong.model.bean.RedEnvelopesBean;
import com.lorritra.qitong.model.bean.RetailAddressListBean;
import com.lorritra.qitong.presenter.PlaceOrderPresenter;
import com.lorritra.qitong.ui.errand.event.WxPayEvent;
import com.lorritra.qitong.ui.mine.fragment.RedEnvelopesParentFragment;
import com.lorritra.qitong.ui.newretail.address.AddressManagerFragment;
import com.lorritra.qitong.ui.newretail.order.adapter.OrderDetailsGoodsChildAdapter;
import com.lorritra.qitong.ui.newretail.order.dialog.OrderPayNewDialog;
import com.lorritra.qitong.ui.newretail.retailmine.fragment.SelfPickFragment;
import com.lorritra.qitong.util.LoadingUtils;
import com.lorritra.qitong.util.PayResult;
import com.lorritra.qitong.util.TokenUtil;
import com.lorritra.qitong.util.WxPayUtil;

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
 * 确认订单：立即购买（source 0）或购物车结算（source 1）进入；type 3---同城配送（商家配送 / 到店自提） 2---快递。
 * 选地址、红包后重新结算；提交后创建订单并选择支付方式。
 */
public class ConfirmOrderFragment extends BaseFragment<PlaceOrderPresenter> implements PlaceOrderContract.View {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.re)
    RecyclerView re;
    @BindView(R.id.tv_goods_price_value)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_distribution_price_value)
    TextView tvDistributionPrice;
    @BindView(R.id.tv_red_value)
    TextView tvRed;
    @BindView(R.id.tv_sum_price)
    TextView tvSumPrice;
    @BindView(R.id.group_express)
    ConstraintLayout groupExpress;
    @BindView(R.id.tv_express_address)
    TextView tvExpressAddress;
    @BindView(R.id.tv_express_user_info)
    TextView tvExpressUserInfo;
    @BindView(R.id.group_errand_btn)
    LinearLayout groupErrandBtn;
    @BindView(R.id.group_errand_errand)
    ConstraintLayout groupErrandErrand;
    @BindView(R.id.tv_errand_address)
    TextView tvErrandAddress;
    @BindView(R.id.tv_errand_user_info)
    TextView tvErrandUserInfo;
    @BindView(R.id.group_errand_take)
    RelativeLayout groupErrandTake;
    @BindView(R.id.tv_delivery_time_value)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_take_address)
    TextView tvTakeAddress;
    @BindView(R.id.tv_time_value)
    TextView tvTime;
    @BindView(R.id.tv_mobile_value)
    EditText tvMobile;
    @BindView(R.id.tv_errand_state)
    TextView tvErrandState;
    @BindView(R.id.tv_express_state)
    TextView tvExpressState;

    /**
     * 0---立即购买  1---购物车结算
     */
    private int source;
    /**
     * 3---同城配送  2---快递
     */
    private int type;
    /**
     * 同城配送时是否到店自提
     */
    private boolean isTake = false;
    /**
     * Latest settlement result; later requests read the store, goods, SKU, count and cart ids from
     * it, so showData must have set it before any request is sent.
     */
    private ConfirmOrderBean bean;
    /**
     * An empty string means no address is chosen; it is sent as-is to settlement and to order
     * creation.
     */
    private String addressId = "";
    /**
     * An empty string means no red packet is applied; it is sent with every settlement and order
     * request.
     */
    private String redId = "";
    /**
     * Value of the chosen time slot, sent when the order is created; it is cleared on a mode
     * switch because slots are fetched per way type.
     */
    private String deliveryTime = "";
    /**
     * Alipay subscription, kept so onDestroy can drop a result that arrives after the screen is
     * gone.
     */
    private Disposable disposable;
    private List<NewOrderListBean.GoodsBean> goodsList = new ArrayList<>();
    private OrderDetailsGoodsChildAdapter goodsAdapter;

    /**
     * @param source 0---立即购买  1---购物车结算
     * @param type   3---同城配送  2---快递
     * @param json   结算结果 ConfirmOrderBean
     */
    public static ConfirmOrderFragment newInstance(int source, int type, String json) {
        Bundle args = new Bundle();
        args.putInt("source", source);
        args.putInt("type", type);
        args.putString("json", json);
        ConfirmOrderFragment fragment = new ConfirmOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_order;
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
        // Registered here and unregistered in onDestroy, so wxPayEvent gets WeChat Pay results
        // only while this screen exists.
        EventBus.getDefault().register(this);
        source = getArguments().getInt("source");
        type = getArguments().getInt("type");
        goodsAdapter = new OrderDetailsGoodsChildAdapter(goodsList);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        re.setLayoutManager(manager);
        re.setAdapter(goodsAdapter);
        // 同城配送可选 商家配送 / 到店自提，快递只有收货地址
        groupExpress.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        groupErrandBtn.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        // isTake starts false, so this call only sets the selected tabs and panel visibility and
        // sends no time request.
        setTake(false);
        // showData must run before the time request below, because that request reads the store id
        // from bean.
        showData(GsonUtils.fromJson(getArguments().getString("json"), ConfirmOrderBean.class));
        if (type == 3) {
            // For same-city delivery the first merchant-delivery slot ("3") is prefilled through
            // requestOrderDetailsTimeSuccessFirst.
            mPresenter.requestOrderDetailsTimeFirst(bean.getStore_id(), "3");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (disposable != null) {
            disposable.dispose();
        }
        // Closes an overlay left open by a request that is still in flight.
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void showErrorMsg(String msg) {
        // Every request that shows the overlay ends either in a success callback or here, so a
        // failure does not leave the screen blocked.
        super.showErrorMsg(msg);
        LoadingUtils.getInstance().closeLoading();
    }

    /**
     * 商家配送 / 到店自提 切换
     */
    private void setTake(boolean take) {
        // Compared before the assignment so that tapping the current mode again keeps the chosen
        // time and fetches no slots.
        boolean changed = isTake != take;
        isTake = take;
        tvErrandState.setSelected(!take);
        tvExpressState.setSelected(take);
        groupErrandErrand.setVisibility(type == 3 && !take ? View.VISIBLE : View.GONE);
        groupErrandTake.setVisibility(type == 3 && take ? View.VISIBLE : View.GONE);
        // Pickup and delivery have their own slots, so the old choice is dropped and the first
        // slot of the new mode is fetched.
        if (changed && type == 3) {
            deliveryTime = "";
            tvDeliveryTime.setText("");
            tvTime.setText("");
            mPresenter.requestOrderDetailsTimeFirst(bean.getStore_id(), getWayType());
        }
    }

    /**
     * 3---商家配送  1---到店自提  2---快递
     */
    private String getWayType() {
        // Example: type 3 with pickup chosen gives "1"; type 2 gives "2" whatever isTake holds.
        if (type == 2) {
            return "2";
        }
        return isTake ? "1" : "3";
    }

    private void showData(ConfirmOrderBean data) {
        bean = data;
        RetailAddressListBean.ListBean address = data.getAddress();
        // An address without an id counts as none: both address rows show the prompt and the name
        // line is blank.
        addressId = TextUtils.isEmpty(address.getId()) ? "" : address.getId();
        String addressText = TextUtils.isEmpty(addressId) ? "请选择收货地址" : address.getFull_address();
        String userInfo = TextUtils.isEmpty(addressId) ? "" : address.getName() + "  " + address.getMobile();
        tvExpressAddress.setText(addressText);
        tvErrandAddress.setText(addressText);
        tvExpressUserInfo.setText(userInfo);
        tvErrandUserInfo.setText(userInfo);
        goodsList.clear();
        // Goods of all stores go into one horizontal list; the pickup address text is overwritten
        // for each store, so the last store's address is shown.
        for (ConfirmOrderBean.StoresBean store : data.getStores()) {
            goodsList.addAll(store.getGoods());
            tvTakeAddress.setText(store.getStore_name() + "  " + store.getStore_address());
        }
        goodsAdapter.setNewData(goodsList);
        tvGoodsPrice.setText("¥" + data.getGoods_price());
        tvDistributionPrice.setText("¥" + data.getDistribution_price());
        // With no red packet applied, the row shows how many are available; otherwise it shows the
        // amount deducted.
        redId = TextUtils.isEmpty(data.getRed_packet().getId()) ? "" : data.getRed_packet().getId();
        tvRed.setText(TextUtils.isEmpty(redId) ? "可用红包" + data.getRed_packet_num() + "个" : "-¥" + data.getRed_packet_price());
        tvSumPrice.setText("¥" + data.getTotal_price());
    }

    /**
     * 地址或红包变化后重新结算
     */
    private void settleAgain() {
        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
        // Buy-now settles the single goods, SKU and count held in bean again; cart settlement
        // sends the stored location instead. The mode flag is "0" for same-city on both paths and
        // "1" or "2" for express, depending on the path.
        if (source == 0) {
            mPresenter.requestGoodsDetailsSettlement(bean.getGoods_id(), bean.getSku_id(), addressId, bean.getNum(), type == 3 ? "0" : "1", redId);
        } else {
            mPresenter.requestShopCartSettlement(addressId, redId, TokenUtil.getLng(), TokenUtil.getLat(), type == 3 ? "0" : "2");
        }
    }

    @OnClick({R.id.tv_red_value, R.id.tv_express_address, R.id.tv_errand_address, R.id.tv_delivery_time_value, R.id.tv_take_address,
            R.id.tv_time_value, R.id.tv_errand_state, R.id.tv_express_state, R.id.img_back, R.id.tv_settlement})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_express_address:
            case R.id.tv_errand_address:
                // Request code 1000 is matched in onFragmentResult to pick up the chosen address.
                startForResult(AddressManagerFragment.newInstance(AddressManagerFragment.SOURCE_CONFIRM_ORDER, true), 1000);
                break;
            case R.id.tv_red_value:
                // Request code 303 is matched in onFragmentResult, where the result code tells a
                // usable red packet from an expired one.
                startForResult(RedEnvelopesParentFragment.newInstance(1), 303);
                break;
            case R.id.tv_delivery_time_value:
            case R.id.tv_time_value:
                // Slots are fetched for the current way type and offered in a list dialog by
                // requestOrderDetailsTimeSuccess.
                LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                mPresenter.requestOrderDetailsTime(bean.getStore_id(), getWayType());
                break;
            case R.id.tv_errand_state:
                setTake(false);
                break;
            case R.id.tv_express_state:
                setTake(true);
                break;
            case R.id.tv_settlement:
                // Taps that isFastClick reports as too quick return before any order request is
                // sent.
                if (isFastClick()) {
                    return;
                }
                LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                // Both paths send the current address, red packet, time and way type; buy-now also
                // sends goods, count, store and SKU from bean, while the cart path sends the cart
                // ids.
                if (source == 0) {
                    mPresenter.requestCreateOrderBuyNow(bean.getGoods_id(), bean.getNum(), addressId, redId, deliveryTime, "",
                            bean.getStore_id(), getWayType(), bean.getSku_id());
                } else {
                    mPresenter.requestCreateOrderBuyCart(bean.getCart_ids(), addressId, redId, deliveryTime, getWayType());
                }
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the new address id is kept here; the address text comes back with the settlement
        // result through showData.
        if (requestCode == 1000 && data != null && !TextUtils.isEmpty(data.getString("address_info"))) {
            RetailAddressListBean.ListBean address = GsonUtils.fromJson(data.getString("address_info"), RetailAddressListBean.ListBean.class);
            addressId = address.getId();
            settleAgain();
        } else if (requestCode == 303) {
            // Result code 3 carries the chosen red packet as JSON under "data"; code 4 means an
            // expired one was picked, and nothing else changes.
            if (resultCode == 3) {
                RedEnvelopesBean.ListBean listBean = GsonUtils.fromJson(data.getString("data"), RedEnvelopesBean.ListBean.class);
                redId = listBean.getId();
                settleAgain();
            } else if (resultCode == 4) {
                ToastUtils.showShort("失效红包不可使用");
            }
        }
    }

    @Override
    public void requestGoodsDetailsSettlementSuccess(ConfirmOrderBean confirmOrderBean) {
        LoadingUtils.getInstance().closeLoading();
        // Replaces bean and every price, address and goods view with the new buy-now settlement.
        showData(confirmOrderBean);
    }

    @Override
    public void requestShopCartSettlementSuccess(ConfirmOrderBean confirmOrderBean) {
        LoadingUtils.getInstance().closeLoading();
        // Cart settlement ends the same way, so the view always reflects the server's latest
        // totals.
        showData(confirmOrderBean);
    }

    @Override
    public void requestCreateOrderBuyNowSuccess(CreateOrderNewBean createOrderNewBean) {
        LoadingUtils.getInstance().closeLoading();
        // The returned pay id is what the pay dialog sends for whichever pay method is chosen.
        showPayDialog(createOrderNewBean.getPay_id());
    }

    @Override
    public void requestCreateOrderBuyCartSuccess(CreateOrderNewBean createOrderNewBean) {
        LoadingUtils.getInstance().closeLoading();
        showPayDialog(createOrderNewBean.getPay_id());
    }

    /**
     * 选择支付方式；关闭则订单留在待支付
     */
    private void showPayDialog(String payId) {
        // Outside taps and the back key are disabled, so the dialog ends only through onConfirm or
        // onClose.
        new XPopup.Builder(mActivity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new OrderPayNewDialog(mActivity, new OrderPayNewDialog.OnCallBackListener() {
                    @Override
                    public void onConfirm(String payCode) {
                        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                        // The answer comes back in fetchPayOrderSuccess together with the chosen
                        // pay type.
                        mPresenter.fetchPayOrder(payId, payCode);
                    }

                    @Override
                    public void onClose() {
                        jumpToList(false);
                    }
                })).show();
    }

    @Override
    public void fetchPayOrderSuccess(AliPayInfoBean payInfoBean, String payType) {
        LoadingUtils.getInstance().closeLoading();
        // Alipay and WeChat Pay hand off to their SDKs and navigate later, while balance payment
        // is complete once the request succeeds and navigates at once. Any other pay type value
        // leaves the screen as it is.
        switch (payType) {
            case "aliPay":
                pay(payInfoBean.getPayinfo());
                break;
            case "wxPay":
                // The outcome returns as a WxPayEvent, handled in wxPayEvent.
                WxPayUtil.startWxPay(mContext, payInfoBean.getWxpayinfo());
                break;
            case "balance":
                ToastUtils.showShort("支付成功");
                jumpToList(true);
                break;
        }
    }

    /**
     * 41000、41004：提示已由请求统一给出，订单留在待支付
     */
    @Override
    public void fetchPayOrderError(int code) {
        // The order already exists at this point, so any failure code sends the user to the unpaid
        // orders.
        jumpToList(false);
    }

    /**
     * 支付宝支付，payV2 会阻塞，放在 io 线程
     */
    private void pay(String payInfo) {
        // The result map is handled on the main thread because it shows toasts and navigates; the
        // Disposable is stored so onDestroy can drop it.
        disposable = Observable.create((ObservableOnSubscribe<Map<String, String>>) emitter -> {
            PayTask alipay = new PayTask(mActivity);
            emitter.onNext(alipay.payV2(payInfo, true));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            // resultStatus 为 9000 代表支付成功
            if (TextUtils.equals(new PayResult(result).getResultStatus(), "9000")) {
                ToastUtils.showShort("支付成功");
                jumpToList(true);
            } else {
                ToastUtils.showShort("支付失败");
                jumpToList(false);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent event) {
        // The event's success flag picks the paid or unpaid tab.
        jumpToList(event.isPaySuccess());
    }

    /**
     * 支付成功看全部订单，未支付看待支付；到店自提的订单在自提订单里
     */
    private void jumpToList(boolean paid) {
        // "1" is pickup in getWayType, so pickup orders open SelfPickFragment. The tab is 0 after
        // payment and 1 otherwise, and startWithPop removes this screen, so going back does not
        // return to a checkout whose order already exists.
        if ("1".equals(getWayType())) {
            startWithPop(SelfPickFragment.newInstance(paid ? 0 : 1));
        } else {
            startWithPop(OrderParentNewFragment.newInstance(paid ? 0 : 1));
        }
    }

    @Override
    public void requestOrderDetailsTimeSuccess(GetDateBean getDateBean) {
        LoadingUtils.getInstance().closeLoading();
        // Days and their slots are flattened into two parallel lists; for example, two days of
        // three slots each give six entries, and entry 4 is the second slot of the second day.
        List<String> shows = new ArrayList<>();
        List<String> values = new ArrayList<>();
        for (GetDateBean.ListBean day : getDateBean.getList()) {
            for (GetDateBean.ListBean.TimesBean time : day.getTimes()) {
                shows.add(day.getDay() + " " + time.getShow());
                values.add(time.getValue());
            }
        }
        new AlertDialog.Builder(mActivity)
                .setTitle(isTake ? "自提时间" : "送达时间")
                .setItems(shows.toArray(new String[0]), (dialog, which) -> {
                    // which indexes both lists, so the stored value and the shown text always
                    // belong to the same slot.
                    deliveryTime = values.get(which);
                    tvDeliveryTime.setText(shows.get(which));
                    tvTime.setText(shows.get(which));
                })
                .show();
    }

    /**
     * 默认取第一个时间段
     */
    @Override
    public void requestOrderDetailsTimeSuccessFirst(GetDateBean getDateBean, String storeId) {
        // An empty day list, or a first day with no slots, leaves the time unset and both rows
        // blank.
        if (getDateBean.getList().isEmpty() || getDateBean.getList().get(0).getTimes().isEmpty()) {
            return;
        }
        GetDateBean.ListBean day = getDateBean.getList().get(0);
        // The same slot text goes to both the delivery and pickup rows, since only one of the two
        // panels is visible at a time.
        deliveryTime = day.getTimes().get(0).getValue();
        tvDeliveryTime.setText(day.getDay() + " " + day.getTimes().get(0).getShow());
        tvTime.setText(day.getDay() + " " + day.getTimes().get(0).getShow());
    }
}
