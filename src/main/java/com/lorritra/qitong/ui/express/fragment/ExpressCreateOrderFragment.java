/*
 * Builds an express pickup order form and submits it through the presenter. Data enters one of two
 * ways: sender and receiver addresses passed as JSON arguments, or a previous order fetched by id.
 * The address book screens can replace either address later. Time, goods and company choices from
 * the dialogs, and the goods and company restored from a previous order, are posted as
 * ExpressInfoEvent and applied in expressInfo, so the submitted fields and their labels change in
 * one place. The company list needs both addresses, a price quote also needs a chosen company, and
 * orderNow checks every required field before submitting.
 */
package com.lorritra.qitong.ui.express.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorritra.qitong.R;
import com.lorritra.qitong.app.App;
import com.lorritra.qitong.app.LocationInfoBean;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.contract.DeliveryContract;
import com.lorritra.qitong.model.bean.AddressBookBean;
import com.lorritra.qitong.model.bean.ExpressBean;
import com.lorritra.qitong.model.bean.ExpressCreateOrderAgainBean;
import com.lorritra.qitong.model.bean.ExpressPriceBean;
import com.lorritra.qitong.model.bean.GetDateBean;
import com.lorritra.qitong.presenter.express.DeliveryPresenter;
import com.lorritra.qitong.ui.express.event.ExpressInfoEvent;
import com.lorritra.qitong.ui.order.event.OrderEvent;
import com.lorritra.qitong.ui.order.fragment.OrderManageFragment;
import com.lorritra.qitong.ui.web.fragment.H5Fragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 快递下预订单
 * isNew true: 首页带入寄件、收件地址(AddressBookBean.ListBean JSON)；false: 再来一单，按订单id取回上一单的信息
 * 时间、物品、快递公司的选择框发出 ExpressInfoEvent，本页收到后更新
 */
public class ExpressCreateOrderFragment extends BaseFragment<DeliveryPresenter> implements DeliveryContract.View {

    @BindView(R.id.cl_express)
    ConstraintLayout cl;
    @BindView(R.id.express_remark_et)
    EditText etRemark;
    @BindView(R.id.delivery_tv_time)
    TextView tvTime;
    @BindView(R.id.delivery_tv_product_info)
    TextView tvProductInfo;
    @BindView(R.id.express_company)
    TextView tvCompany;
    @BindView(R.id.express_iv_select)
    TextView tvPackaged;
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
    @BindView(R.id.tv_express_agreement)
    TextView tvExpressAgreement;

    /**
     * Sender and receiver entries, null until set from the arguments, the previous order or the
     * address book. Both must be non-null before companies, prices or the order can be requested.
     */
    private AddressBookBean.ListBean deliverBean;
    private AddressBookBean.ListBean receiverBean;
    /**
     * Pickup days and their time slots from fetchGetDateTime; the time dialog does nothing while
     * this is still null.
     */
    private GetDateBean dateBean;
    /**
     * Companies offered for the current addresses, replaced as a whole by each
     * fetchExpressCompanySuccess. List positions match the rows of the company dialog.
     */
    private List<ExpressBean.ListBean> companyList = new ArrayList<>();
    /**
     * 寄件时间：valueTime 提交(yyyy-MM-dd HH:mm 或 now)，showTime 显示
     */
    private String valueTime = "";
    /**
     * Goods weight and type as entered text, shown as type/weight kg and sent unchanged; empty
     * means not yet filled.
     */
    private String weight = "";
    private String goodsType = "";
    /**
     * Selected company id as text; while empty, pricing and ordering are blocked.
     */
    private String companyId = "";

    /**
     * isNew picks the start path in initEventAndData. With isNew true, both JSON strings are
     * expected to parse to address entries; otherwise only orderId is used.
     */
    public static ExpressCreateOrderFragment newInstance(boolean isNew, String orderId, String deliverJson, String receiverJson) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNew", isNew);
        bundle.putString("orderId", orderId);
        bundle.putString("deliverJson", deliverJson);
        bundle.putString("receiverJson", receiverJson);
        ExpressCreateOrderFragment fragment = new ExpressCreateOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithColor(R.color.color_FD4C17);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_express_create_order;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Registered before any request so that events posted from the results, such as a restored
        // previous order, reach expressInfo; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Pickup slots are requested on both start paths.
        mPresenter.fetchGetDateTime();
        if (getArguments().getBoolean("isNew")) {
            setDeliver(GsonUtils.fromJson(getArguments().getString("deliverJson"), AddressBookBean.ListBean.class));
            setReceiver(GsonUtils.fromJson(getArguments().getString("receiverJson"), AddressBookBean.ListBean.class));
            // Only the new path can ask for companies here, because both addresses are already
            // known; the repeat path does it once the previous order arrives.
            fetchCompany();
        } else {
            //再来一单
            mPresenter.fetchExpressAgainOrder(getArguments().getString("orderId"));
        }
    }

    private void setDeliver(AddressBookBean.ListBean bean) {
        deliverBean = bean;
        // The displayed address joins province, city, district and street with no separator.
        tvPostAddress.setText(bean.getProvince() + bean.getCity() + bean.getDist() + bean.getAddress());
        tvPostNamePhone.setText(bean.getName() + " " + bean.getMobile());
    }

    private void setReceiver(AddressBookBean.ListBean bean) {
        receiverBean = bean;
        tvReceiveAddress.setText(bean.getProvince() + bean.getCity() + bean.getDist() + bean.getAddress());
        tvReceiveNamePhone.setText(bean.getName() + " " + bean.getMobile());
    }

    /**
     * 快递公司按当前定位和寄收两地的省份获取，两地都有时才取
     */
    private void fetchCompany() {
        // Nothing is requested until both sides are set, because the query needs both provinces.
        if (deliverBean != null && receiverBean != null) {
            LocationInfoBean location = App.getInstance().getLocationInfoBean();
            // Without a location the coordinates are sent as empty strings, and the request still
            // goes out.
            mPresenter.fetchExpressCompany(location == null ? "" : location.getLat(), location == null ? "" : location.getLng(),
                    deliverBean.getProvince(), receiverBean.getProvince());
        }
    }

    /**
     * 选了快递公司且两地都有时重新估价
     */
    private void fetchPrice() {
        // Called after a company pick and after an address change; it does nothing until a company
        // and both addresses exist.
        if (!TextUtils.isEmpty(companyId) && deliverBean != null && receiverBean != null) {
            mPresenter.fetchExpressPrice(companyId, deliverBean.getId(), receiverBean.getId());
        }
    }

    @OnClick({R.id.cl_express_product_info, R.id.cl_express_time, R.id.cl_express_express_company, R.id.iv_back,
            R.id.cl_express_need_package, R.id.delivery_iv_address, R.id.delivery_iv_address_receive, R.id.cl_post,
            R.id.cl_receive, R.id.tv_order_now, R.id.ll_express_agreement, R.id.tv_express_agreement_context})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.onBackPressed();
                break;
            // Request code 301 marks the sender pick and 302 the receiver pick; onFragmentResult
            // uses them to decide which side to replace.
            case R.id.cl_post:
            case R.id.delivery_iv_address:
                //寄件地址簿
                startForResult(ExpressAddressBookFragment.newInstance(0), 301);
                break;
            case R.id.cl_receive:
            case R.id.delivery_iv_address_receive:
                //收件地址簿
                startForResult(ExpressAddressBookFragment.newInstance(1), 302);
                break;
            case R.id.cl_express_time:
                showTimeDialog();
                break;
            case R.id.cl_express_product_info:
                showProductDialog();
                break;
            case R.id.cl_express_express_company:
                showCompanyDialog();
                break;
            case R.id.cl_express_need_package:
                // The selected state is the packaging flag itself; orderNow sends it as 1 or 0,
                // and the label mirrors it.
                tvPackaged.setSelected(!tvPackaged.isSelected());
                tvPackaged.setText(tvPackaged.isSelected() ? "是" : "否");
                break;
            case R.id.ll_express_agreement:
                // The agreement is held only as a selected state; orderNow refuses to submit until
                // it is set.
                tvExpressAgreement.setSelected(!tvExpressAgreement.isSelected());
                break;
            case R.id.tv_express_agreement_context:
                start(H5Fragment.newInstance("快递服务协议", "http://app.delivery.example" + "/driver/h5/kdxy"));
                break;
            case R.id.tv_order_now:
                orderNow();
                break;
            default:
                break;
        }
    }

    /**
     * 寄件时间：每天的时间段逐条列出
     */
    private void showTimeDialog() {
        // No dialog opens until the pickup slots have loaded.
        if (dateBean == null) {
            return;
        }
        // values and shows are filled in lockstep, one entry per slot across all days, so the
        // tapped row index picks the matching submit value. For example, two days of three slots
        // give six rows, and row 4 is the second slot of day two.
        final List<String> values = new ArrayList<>();
        final List<String> shows = new ArrayList<>();
        for (GetDateBean.ListBean day : dateBean.getList()) {
            for (GetDateBean.ListBean.TimesBean time : day.getTimes()) {
                values.add(time.getValue());
                shows.add(day.getDay() + " " + time.getShow());
            }
        }
        // The choice is posted as an event rather than written here, so expressInfo applies it the
        // same way as the other sources.
        new AlertDialog.Builder(mActivity)
                .setTitle("选择寄件时间")
                .setItems(shows.toArray(new String[0]), (dialog, which) ->
                        EventBus.getDefault().post(new ExpressInfoEvent(ExpressInfoEvent.EXPRESS_TIME, values.get(which), shows.get(which), 0)))
                .show();
    }

    /**
     * 物品信息：物品类型和重量(kg)
     */
    private void showProductDialog() {
        // The fields start with the current goods type and weight, so reopening the dialog edits
        // the last values.
        final View dialogView = View.inflate(mActivity, R.layout.dialog_express_product_info, null);
        final EditText edtGoodsType = dialogView.findViewById(R.id.edt_goods_type);
        final EditText edtWeight = dialogView.findViewById(R.id.edt_goods_weight);
        edtGoodsType.setText(goodsType);
        edtWeight.setText(weight);
        new AlertDialog.Builder(mActivity)
                .setTitle("物品信息")
                .setView(dialogView)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Both fields are required after trimming. If either is empty, only a toast
                    // appears, the dialog still closes, and nothing changes.
                    if (TextUtils.isEmpty(edtGoodsType.getText().toString().trim()) || TextUtils.isEmpty(edtWeight.getText().toString().trim())) {
                        ToastUtils.showShort("请填写物品类型和重量");
                    } else {
                        EventBus.getDefault().post(new ExpressInfoEvent(ExpressInfoEvent.EXPRESS_PRODUCT_INFO,
                                edtWeight.getText().toString().trim(), edtGoodsType.getText().toString().trim()));
                    }
                })
                .show();
    }

    private void showCompanyDialog() {
        if (companyList.isEmpty()) {
            return;
        }
        // names keeps the order of companyList, so the tapped index maps back to the same company.
        String[] names = new String[companyList.size()];
        for (int i = 0; i < companyList.size(); i++) {
            names[i] = companyList.get(i).getName();
        }
        new AlertDialog.Builder(mActivity)
                .setTitle("选择快递公司")
                .setItems(names, (dialog, which) -> {
                    ExpressBean.ListBean company = companyList.get(which);
                    EventBus.getDefault().post(new ExpressInfoEvent(ExpressInfoEvent.EXPRESS_COMPANY,
                            company.getId(), company.getName(), company.getAdmin_id()));
                })
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void expressInfo(ExpressInfoEvent event) {
        // Every choice, whether from a dialog or from a restored order, lands here; each case
        // stores the submitted value and updates its label.
        switch (event.getExpressInfoType()) {
            case ExpressInfoEvent.EXPRESS_TIME:
                valueTime = event.getValueTime();
                tvTime.setText(event.getShowTime());
                break;
            case ExpressInfoEvent.EXPRESS_PRODUCT_INFO:
                weight = event.getWeight();
                goodsType = event.getGoodsType();
                tvProductInfo.setText(goodsType + "/" + weight + "kg");
                break;
            case ExpressInfoEvent.EXPRESS_COMPANY:
                // The id is kept as text. Picking a company is the only event that also requests a
                // new price.
                companyId = String.valueOf(event.getExpressId());
                tvCompany.setText(event.getExpressName());
                fetchPrice();
                break;
            default:
                break;
        }
    }

    private void orderNow() {
        // Checks run in a fixed order (addresses, time, goods type, company, then agreement), and
        // only the first missing item is reported.
        if (deliverBean == null || receiverBean == null) {
            ToastUtils.showShort("请选择寄件和收件地址");
        } else if (TextUtils.isEmpty(valueTime)) {
            ToastUtils.showShort("请选择寄件时间");
        } else if (TextUtils.isEmpty(goodsType)) {
            ToastUtils.showShort("请填写物品信息");
        } else if (TextUtils.isEmpty(companyId)) {
            ToastUtils.showShort("请选择快递公司");
        } else if (!tvExpressAgreement.isSelected()) {
            ToastUtils.showShort("请阅读并同意快递服务协议");
        } else {
            // valueTime 形如 "yyyy-MM-dd HH:mm"，拆成上门日期和时间；"now" 只有时间
            String[] time = valueTime.split(" ");
            // A time value with one space splits into two parts: the first is sent as the date and
            // the last as the time. A value with no space, such as now, gives one part, so the
            // date is empty and the time is now. The receiver address goes as one joined string,
            // packaging as 1 or 0, and the remark trimmed.
            mPresenter.fetchOrderExpress(deliverBean.getId(), deliverBean.getName(), deliverBean.getMobile(), deliverBean.getCity(),
                    deliverBean.getDist(), deliverBean.getAddress(), receiverBean.getId(), receiverBean.getName(),
                    receiverBean.getMobile(), receiverBean.getProvince() + receiverBean.getCity() + receiverBean.getDist() + receiverBean.getAddress(),
                    time.length > 1 ? time[0] : "", time[time.length - 1], goodsType, weight, tvPackaged.isSelected() ? "1" : "0",
                    "", companyId, etRemark.getText().toString().trim(), "0", "", "");
        }
    }

    @Override
    public void fetchGetDateTimeSuccess(GetDateBean getDateBean) {
        // Stored for showTimeDialog; a later response replaces an earlier one.
        dateBean = getDateBean;
    }

    @Override
    public void fetchExpressCompanySuccess(ExpressBean expressBean) {
        // Replaces the list without resetting companyId, so a company chosen earlier stays
        // selected.
        companyList = expressBean.getList();
    }

    @Override
    public void fetchExpressPriceSuccess(ExpressPriceBean expressPriceBean) {
        // The quoted price is kept only in this label, shown with a yuan sign.
        tvExpress.setText("￥" + expressPriceBean.getPrice());
    }

    @Override
    public void fetchOrderExpressSuccess() {
        ToastUtils.showShort("下单成功");
        // Opens the express order list in place of this form after a successful order.
        startWithPop(OrderManageFragment.newInstance(OrderEvent.ORDER_EXPRESS));
    }

    @Override
    public void fetchOrderExpressFail() {
        // 失败原因已由 CommonSubscriber 提示，页面保持可再次提交
    }

    /**
     * 再来一单：填入上一单的地址、物品、打包、备注和快递公司，再取快递公司列表并估价
     */
    @Override
    public void fetchExpressAgainOrderSuccess(ExpressCreateOrderAgainBean bean) {
        // Addresses are set directly. Goods and company go through events so that expressInfo
        // updates the fields and labels, and the company event also requests a price, since both
        // addresses are now set.
        setDeliver(bean.getSender());
        setReceiver(bean.getReceiver());
        EventBus.getDefault().post(new ExpressInfoEvent(ExpressInfoEvent.EXPRESS_PRODUCT_INFO, bean.getWeight(), bean.getGoods_type()));
        // is_pack equal to 1 turns packaging on; any other value leaves it off.
        tvPackaged.setSelected(bean.getIs_pack() == 1);
        tvPackaged.setText(tvPackaged.isSelected() ? "是" : "否");
        etRemark.setText(bean.getRemark());
        // The company list is fetched for the restored addresses, while the previous company id is
        // reused as the current choice.
        fetchCompany();
        EventBus.getDefault().post(new ExpressInfoEvent(ExpressInfoEvent.EXPRESS_COMPANY,
                bean.getCompany_id(), bean.getCompany_name(), 0));
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 地址簿选中地址(结果码1)：换地址后重新取快递公司并估价
        if (resultCode == 1) {
            // The address book returns the chosen entry as JSON under the data key.
            AddressBookBean.ListBean bean = GsonUtils.fromJson(data.getString("data"), AddressBookBean.ListBean.class);
            if (requestCode == 301) {
                setDeliver(bean);
            } else if (requestCode == 302) {
                setReceiver(bean);
            }
            // A changed address can change both the offered companies and the price, so both are
            // requested; the price still uses the company already chosen.
            fetchCompany();
            fetchPrice();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData, so a destroyed fragment stops
        // receiving events.
        EventBus.getDefault().unregister(this);
    }
}
