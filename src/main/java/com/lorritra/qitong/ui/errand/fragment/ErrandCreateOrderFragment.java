/*
 * Builds an errand order and then takes payment for it. The two addresses come from the arguments,
 * a repeat-order response or child fragment results. Times, product types and balance come from
 * presenter responses, and the red envelope comes from the envelope picker. Each change to
 * address, time, product or envelope calls getPrice, which asks for a quote only once all four
 * required inputs exist. orderNow validates the fields in a fixed order and submits, and the
 * returned order id feeds the pay dialog. Payment outcomes end either in the order list, with the
 * tab chosen by success, or in recharge when the balance is short.
 */
package com.lorritra.qitong.ui.errand.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.contract.ErrandCreateOrderContract;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.CreateOrderBean;
import com.lorritra.qitong.model.bean.ErrandAddressBookBean;
import com.lorritra.qitong.model.bean.ErrandCreateOrderAgainBean;
import com.lorritra.qitong.model.bean.ErrandProductInfoBean;
import com.lorritra.qitong.model.bean.GetDateBean;
import com.lorritra.qitong.model.bean.PriceDetailBean;
import com.lorritra.qitong.model.bean.RedEnvelopesBean;
import com.lorritra.qitong.model.bean.UserInfoBean;
import com.lorritra.qitong.presenter.order.ErrandCreateOrderPresenter;
import com.lorritra.qitong.ui.errand.event.WxPayEvent;
import com.lorritra.qitong.ui.mine.fragment.RechargeFragment;
import com.lorritra.qitong.ui.mine.fragment.RedEnvelopesParentFragment;
import com.lorritra.qitong.ui.order.event.OrderEvent;
import com.lorritra.qitong.ui.order.fragment.OrderManageFragment;
import com.lorritra.qitong.ui.web.fragment.H5Fragment;
import com.lorritra.qitong.util.PayResult;
import com.lorritra.qitong.util.WxPayUtil;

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
 * 跑腿下预订单：取件/收件地址、取件时间、物品信息、红包、备注，下单后选择支付方式
 * isNew 为 true 时地址取自参数（ErrandAddressBookBean.ListBean 的 JSON），否则按 orderId 再来一单
 */
public class ErrandCreateOrderFragment extends BaseFragment<ErrandCreateOrderPresenter> implements ErrandCreateOrderContract.View {
    @BindView(R.id.express_remark_et)
    EditText etRemark;
    @BindView(R.id.delivery_tv_time)
    TextView tvTime;
    @BindView(R.id.delivery_tv_product_info)
    TextView tvProductInfo;
    @BindView(R.id.delivery_tv_post_address)
    TextView tvPostAddress;
    @BindView(R.id.delivery_tv_post_name_phone)
    TextView tvPostNamePhone;
    @BindView(R.id.delivery_tv_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.delivery_tv_receive_name_phone)
    TextView tvReceiveNamePhone;
    @BindView(R.id.express_price)
    TextView tvExpress;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.tv_errand_agreement)
    TextView tvErrandAgreement;
    @BindView(R.id.delivery_tv_red_envelopes)
    TextView redValue;

    /**
     * 取件、收件地址
     */
    private ErrandAddressBookBean.ListBean deliver;
    private ErrandAddressBookBean.ListBean receiver;
    /**
     * Null until fetchErrandTimeSuccess; while it is null, showTimeDialog does nothing.
     */
    private GetDateBean dateBean;
    /**
     * Null until fetchErrandProductTypeSuccess; while it is null, showProductDialog does nothing.
     */
    private ErrandProductInfoBean productInfoBean;
    /**
     * Holds the latest quote. It is null before the first quote and after a failed one, and a null
     * quote blocks orderNow.
     */
    private PriceDetailBean priceBean;
    /**
     * Value of the chosen time slot, as sent to the API. Empty means no slot is chosen, which
     * stops both getPrice and orderNow.
     */
    private String goTime = "";
    /**
     * Empty until a product is chosen or preselected. It is also sent as the product in the price
     * and order calls.
     */
    private String productName = "";
    /**
     * Kilograms as a string, starting at "1". The dialog offers only 1, 5, 10 or 20, while a
     * repeat order sets whatever the server returned.
     */
    private String weight = "1";
    /**
     * "0" 表示不用红包
     */
    private String redId = "0";
    /**
     * Shown in the balance option of the pay dialog. It stays "0" until
     * fetchPersonalConfigInfoSuccess sets it.
     */
    private String balance = "0";
    /**
     * 下单成功后的订单 id 和选择的支付方式 balance / aliPay / wxPay
     */
    private String newOrderId = "";
    private String payType = "";

    /**
     * With isNew true, the two JSON strings supply the addresses and orderId is not read. With
     * isNew false, only orderId is read.
     */
    public static ErrandCreateOrderFragment newInstance(boolean isNew, String orderId, String deliverJson, String receiverJson) {
        Bundle args = new Bundle();
        args.putBoolean("isNew", isNew);
        args.putString("orderId", orderId);
        args.putString("deliver", deliverJson);
        args.putString("receiver", receiverJson);
        ErrandCreateOrderFragment fragment = new ErrandCreateOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithColor(R.color.white);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_errand_create_order;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Registration lets wxPayEvent receive payment results until onDestroy unregisters.
        EventBus.getDefault().register(this);
        if (getArguments().getBoolean("isNew")) {
            deliver = GsonUtils.fromJson(getArguments().getString("deliver"), ErrandAddressBookBean.ListBean.class);
            receiver = GsonUtils.fromJson(getArguments().getString("receiver"), ErrandAddressBookBean.ListBean.class);
            showAddress();
        } else {
            // A repeat order fills in addresses, product, weight and remark later, in
            // fetchErrandAgainOrderSuccess.
            mPresenter.fetchErrandAgainOrder(getArguments().getString("orderId"));
        }
        // Both modes send these three requests. The time and product responses each try getPrice,
        // so the first quote is sent by whichever response completes the inputs.
        mPresenter.fetchErrandTime();
        mPresenter.fetchErrandProductType("1", "20");
        mPresenter.fetchPersonalConfigInfo();
    }

    @OnClick({R.id.cl_post, R.id.cl_receive, R.id.delivery_iv_address, R.id.delivery_iv_address_receive, R.id.cl_express_time
            , R.id.cl_express_product_info, R.id.tv_order_now, R.id.iv_back, R.id.errand_price_detail, R.id.ll_errand_agreement
            , R.id.tv_errand_agreement_context, R.id.cl_express_red_envelopes})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mActivity.onBackPressed();
                break;
            case R.id.cl_post:
                // Request codes 301 and 302 decide which address the returned bean fills in
                // onFragmentResult.
                startForResult(ErrandAddressBookFragment.newInstance(), 301);
                break;
            case R.id.cl_receive:
                startForResult(ErrandAddressBookFragment.newInstance(), 302);
                break;
            case R.id.delivery_iv_address:
                // With no address yet, an empty form opens; otherwise the current address is
                // passed as JSON. Either way the answer returns under the same request code as the
                // address book.
                startForResult(deliver == null ? ErrandAddressAddFragment.newInstance(false, "", true)
                        : ErrandAddressAddFragment.newInstance(true, GsonUtils.toJson(deliver), false), 301);
                break;
            case R.id.delivery_iv_address_receive:
                startForResult(receiver == null ? ErrandAddressAddFragment.newInstance(false, "", false)
                        : ErrandAddressAddFragment.newInstance(true, GsonUtils.toJson(receiver), false), 302);
                break;
            case R.id.cl_express_time:
                showTimeDialog();
                break;
            case R.id.cl_express_product_info:
                showProductDialog();
                break;
            case R.id.cl_express_red_envelopes:
                // The picker answers under 303, with result 3 for a usable envelope and 4 for an
                // invalid one.
                startForResult(RedEnvelopesParentFragment.newInstance(1), 303);
                break;
            case R.id.errand_price_detail:
                showPriceDetail();
                break;
            case R.id.ll_errand_agreement:
                // The selected state of tvErrandAgreement is the agreement checkbox, and orderNow
                // refuses to submit until it is selected.
                tvErrandAgreement.setSelected(!tvErrandAgreement.isSelected());
                tvErrandAgreement.setText(tvErrandAgreement.isSelected() ? "☑ 我已阅读并同意" : "☐ 我已阅读并同意");
                break;
            case R.id.tv_errand_agreement_context:
                start(H5Fragment.newInstance("跑腿服务协议", "http://app.delivery.example/driver/h5/errand"));
                break;
            case R.id.tv_order_now:
                orderNow();
                break;
        }
    }

    private void showAddress() {
        if (deliver != null) {
            // The shown address is the address followed directly by the detail, with no separator.
            tvPostAddress.setText(deliver.getAddress() + deliver.getDetail());
            tvPostNamePhone.setText(deliver.getName() + " " + deliver.getMobile());
        }
        if (receiver != null) {
            tvReceiveAddress.setText(receiver.getAddress() + receiver.getDetail());
            tvReceiveNamePhone.setText(receiver.getName() + " " + receiver.getMobile());
        }
    }

    /**
     * 取件时间：每天的时间段逐条列出
     */
    private void showTimeDialog() {
        if (dateBean == null) {
            return;
        }
        // values and shows are filled in step, so dialog index which points to the same slot in
        // both. For example, two days of three slots give six rows, and which = 3 is the second
        // day's first slot.
        final List<String> values = new ArrayList<>();
        final List<String> shows = new ArrayList<>();
        for (GetDateBean.ListBean day : dateBean.getList()) {
            for (GetDateBean.ListBean.TimesBean time : day.getTimes()) {
                values.add(time.getValue());
                shows.add(day.getDay() + " " + time.getShow());
            }
        }
        new AlertDialog.Builder(mActivity)
                .setTitle("选择取件时间")
                .setItems(shows.toArray(new String[0]), (dialog, which) -> {
                    goTime = values.get(which);
                    tvTime.setText(shows.get(which));
                    // A new time changes the quote, so the price is requested again.
                    getPrice();
                })
                .show();
    }

    /**
     * 物品信息：先选物品类型，再选重量
     */
    private void showProductDialog() {
        if (productInfoBean == null) {
            return;
        }
        final List<String> names = new ArrayList<>();
        for (ErrandProductInfoBean.ListBean product : productInfoBean.getList()) {
            names.add(product.getName());
        }
        // weights and weightShows are parallel arrays; picking "10kg" (w = 2) sets weight to "10".
        final String[] weights = {"1", "5", "10", "20"};
        final String[] weightShows = {"1kg", "5kg", "10kg", "20kg"};
        new AlertDialog.Builder(mActivity)
                .setTitle("物品类型")
                .setItems(names.toArray(new String[0]), (dialog, which) -> new AlertDialog.Builder(mActivity)
                        .setTitle("物品重量")
                        .setItems(weightShows, (d, w) -> {
                            // 选过的物品类型记为默认，下次下单预选
                            ErrandProductInfoBean.ListBean product = productInfoBean.getList().get(which);
                            mPresenter.fetchErrandProductSetDefault(product.getId(), "", product.getName(), "");
                            // names was built from the same list, so names.get(which) is the name
                            // of the product just saved as default.
                            productName = names.get(which);
                            weight = weights[w];
                            showProduct();
                            getPrice();
                        })
                        .show())
                .show();
    }

    private void showProduct() {
        // Shown as name, slash, weight and kg; for example, product X with weight 5 shows "X/5kg".
        tvProductInfo.setText(productName + "/" + weight + "kg");
    }

    private void showPriceDetail() {
        if (priceBean == null) {
            return;
        }
        StringBuilder detail = new StringBuilder();
        // Lists each line item as name and price, then the total and the payable amount, each on
        // its own line.
        for (PriceDetailBean.ListBean item : priceBean.getList()) {
            detail.append(item.getName()).append("：¥").append(item.getPrice()).append("\n");
        }
        detail.append("合计：¥").append(priceBean.getTotal_price()).append("\n");
        detail.append("实付：¥").append(priceBean.getPay_price());
        new AlertDialog.Builder(mActivity)
                .setTitle("价格明细")
                .setMessage(detail.toString())
                .setPositiveButton("知道了", null)
                .show();
    }

    /**
     * 地址、时间、物品都有了才询价；按接口顺序：重量、取件经纬度、收件经纬度、时间、物品、红包
     */
    private void getPrice() {
        if (deliver == null || receiver == null || TextUtils.isEmpty(goTime) || TextUtils.isEmpty(productName)) {
            return;
        }
        // For both points, longitude is passed before latitude.
        mPresenter.fetchErrandPrice(weight, deliver.getLng(), deliver.getLat(), receiver.getLng(), receiver.getLat(), goTime, productName, redId);
    }

    private void orderNow() {
        // The checks run in this order and stop at the first failure, so the user sees one toast
        // that names the first missing piece.
        if (deliver == null) {
            ToastUtils.showShort("请选择取件地址");
        } else if (receiver == null) {
            ToastUtils.showShort("请选择收件地址");
        } else if (TextUtils.isEmpty(goTime)) {
            ToastUtils.showShort("请选择取件时间");
        } else if (TextUtils.isEmpty(productName)) {
            ToastUtils.showShort("请选择物品信息");
        } else if (priceBean == null) {
            ToastUtils.showShort("价格获取失败，请稍后再试");
        } else if (!tvErrandAgreement.isSelected()) {
            ToastUtils.showShort("请阅读并同意《跑腿服务协议》");
        } else if (!isFastClick()) {
            // 按接口顺序：物品、时间、取件人(姓名、经纬度、电话、地址、门牌)、重量、备注、收件人(同上)、红包、订单类型 1 帮我送
            mPresenter.fetchOrderErrandNew(productName, goTime,
                    deliver.getName(), deliver.getLng(), deliver.getLat(), deliver.getMobile(), deliver.getAddress(), deliver.getDetail(),
                    weight, etRemark.getText().toString().trim(),
                    receiver.getName(), receiver.getLng(), receiver.getLat(), receiver.getMobile(), receiver.getAddress(), receiver.getDetail(),
                    redId, "1");
        }
    }

    /**
     * 选择支付方式；不选则订单留在待支付，去订单列表
     */
    private void showPayDialog() {
        // types and shows are parallel. The chosen type is kept in payType because
        // fetchPayOrderSuccess and wxPayEvent branch on it later.
        final String[] types = {"balance", "aliPay", "wxPay"};
        String[] shows = {"余额支付（余额¥" + balance + "）", "支付宝支付", "微信支付"};
        new AlertDialog.Builder(mActivity)
                .setTitle("选择支付方式")
                .setItems(shows, (dialog, which) -> {
                    payType = types[which];
                    mPresenter.fetchPayOrder(newOrderId, payType, "", "");
                })
                .setOnCancelListener(dialog -> toOrderList(OrderEvent.ORDER_TO_FRAGMENT))
                .show();
    }

    /**
     * 下单页换成跑腿订单列表：已支付看全部（ORDER_TYPE_UPDATE_COUNT），未支付看待支付（ORDER_TO_FRAGMENT）
     */
    private void toOrderList(int fromType) {
        // startWithPop replaces this fragment, so pressing back from the list does not return to
        // an order that was already placed.
        startWithPop(OrderManageFragment.newInstance(fromType));
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 地址簿带回 5，地址表单带回 6
        if (resultCode == 5 || resultCode == 6) {
            ErrandAddressBookBean.ListBean bean = GsonUtils.fromJson(data.getString("data"), ErrandAddressBookBean.ListBean.class);
            if (requestCode == 301) {
                deliver = bean;
            } else if (requestCode == 302) {
                receiver = bean;
            }
            showAddress();
            getPrice();
        }
        if (requestCode == 303) {
            // A usable envelope replaces redId and the price is requested again. Result 4 only
            // warns and keeps the previous envelope.
            if (resultCode == 3) {
                RedEnvelopesBean.ListBean listBean = GsonUtils.fromJson(data.getString("data"), RedEnvelopesBean.ListBean.class);
                redValue.setText(listBean.getType() + "¥" + listBean.getPrice());
                redId = listBean.getId();
                getPrice();
            } else if (resultCode == 4) {
                ToastUtils.showShort("失效红包不可使用");
            }
        }
    }

    @Override
    public void fetchPersonalConfigInfoSuccess(UserInfoBean userInfoBean) {
        // Read later only for the balance line in the pay dialog.
        balance = userInfoBean.getBalance();
    }

    @Override
    public void fetchErrandProductTypeSuccess(ErrandProductInfoBean errandProductInfoBean) {
        productInfoBean = errandProductInfoBean;
        // 预选默认物品（没有默认时第一种）、1kg；再来一单已带回物品时不覆盖
        if (TextUtils.isEmpty(productName)) {
            // Starts with the first type, then the last entry with is_default 1 overrides it. For
            // example, types A, B (default) and C select B.
            productName = errandProductInfoBean.getList().get(0).getName();
            for (ErrandProductInfoBean.ListBean product : errandProductInfoBean.getList()) {
                if (product.getIs_default() == 1) {
                    productName = product.getName();
                }
            }
            showProduct();
            getPrice();
        }
    }

    @Override
    public void fetchErrandTimeSuccess(GetDateBean getDateBean) {
        dateBean = getDateBean;
        // 默认最早的时间段
        if (getDateBean.getList().size() > 0 && getDateBean.getList().get(0).getTimes().size() > 0) {
            GetDateBean.ListBean day = getDateBean.getList().get(0);
            goTime = day.getTimes().get(0).getValue();
            tvTime.setText(day.getDay() + " " + day.getTimes().get(0).getShow());
            getPrice();
        }
    }

    @Override
    public void fetchOrderErrandNewSuccess(CreateOrderBean createOrderBean) {
        // The id is kept for fetchPayOrder, and the pay dialog opens right away.
        newOrderId = createOrderBean.getOrder_id();
        showPayDialog();
    }

    @Override
    public void fetchOrderErrandNewFailed() {
        // 失败信息已由 CommonSubscriber 提示，留在本页可再次下单
    }

    @Override
    public void fetchPriceDetailFailed() {
        // Clearing priceBean makes orderNow refuse until a later quote succeeds.
        priceBean = null;
        tvExpress.setText("--");
    }

    @Override
    public void fetchPriceDetailProductTypeNotHave() {
        ToastUtils.showShort("暂无可选的物品类型");
    }

    @Override
    public void fetchErrandPriceSuccess(PriceDetailBean priceDetailBean) {
        priceBean = priceDetailBean;
        // Only the payable amount is shown here; showPriceDetail reads the breakdown from
        // priceBean.
        tvExpress.setText("¥" + priceDetailBean.getPay_price());
    }

    @Override
    public void fetchErrandProductSetDefaultSuccess() {

    }

    @Override
    public void fetchErrandAgainOrderSuccess(ErrandCreateOrderAgainBean errandCreateOrderAgainBean) {
        // Replaces addresses, product, weight and remark with those of the earlier order. The time
        // and envelope are not taken from it.
        deliver = errandCreateOrderAgainBean.getSend();
        receiver = errandCreateOrderAgainBean.getReceive();
        productName = errandCreateOrderAgainBean.getProduct_name();
        weight = errandCreateOrderAgainBean.getWeight();
        etRemark.setText(errandCreateOrderAgainBean.getRemark());
        showAddress();
        showProduct();
        getPrice();
    }

    @Override
    public void fetchPayOrderSuccess(AliPayInfoBean aliPayInfoBean) {
        // AliPayInfoBean carries the payload for each method: payinfo for aliPay and wxpayinfo for
        // wxPay. Any other payType is treated as balance and goes straight to the full order list.
        if ("aliPay".equals(payType)) {
            pay(aliPayInfoBean.getPayinfo());
        } else if ("wxPay".equals(payType)) {
            WxPayUtil.startWxPay(mActivity, aliPayInfoBean.getWxpayinfo());
        } else {//余额支付
            ToastUtils.showShort("支付成功");
            toOrderList(OrderEvent.ORDER_TYPE_UPDATE_COUNT);
        }
    }

    @Override
    public void fetchPayOrderBalanceNotEnough() {
        // 余额不足去充值，充值页返回时进入跑腿订单列表
        startWithPop(RechargeFragment.newInstance(0, 1));
    }

    @Override
    public void fetchPayOrderError() {
        // A failed pay call leaves the order unpaid, so the to-pay list opens.
        toOrderList(OrderEvent.ORDER_TO_FRAGMENT);
    }

    /**
     * 支付宝支付，payV2 会阻塞，放到 io 线程
     */
    private void pay(final String orderInfo) {
        Observable.create(emitter -> {
            PayTask alipay = new PayTask(mActivity);
            emitter.onNext(alipay.payV2(orderInfo, true));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    PayResult payResult = new PayResult((Map<String, String>) o);
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        ToastUtils.showShort("支付成功");
                        toOrderList(OrderEvent.ORDER_TYPE_UPDATE_COUNT);
                    } else {
                        ToastUtils.showShort("支付失败");
                        toOrderList(OrderEvent.ORDER_TO_FRAGMENT);
                    }
                });
    }

    // 微信回调 订单支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent event) {
        // Reacts only while wxPay is the chosen method, so an event that arrives after another
        // method was chosen is ignored.
        if ("wxPay".equals(payType)) {
            ToastUtils.showShort(event.isPaySuccess() ? "支付成功" : "支付失败");
            toOrderList(event.isPaySuccess() ? OrderEvent.ORDER_TYPE_UPDATE_COUNT : OrderEvent.ORDER_TO_FRAGMENT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
