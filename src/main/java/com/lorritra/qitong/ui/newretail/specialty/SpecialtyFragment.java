/*
 * Shows a list of activity goods and drives each item's claim, exchange-code, order, address and
 * payment steps. Clicks in the adapter start presenter requests, and the presenter answers through
 * the ResponseView methods below, each of which opens the next dialog. The flow runs from the list
 * to apply, then order submit, then the free-order dialog (an address pick resubmits the order),
 * then order create, the pay dialog, fetch pay order, and finally Alipay, WeChat or balance.
 * Payment outcomes end in jumpToList. The fields activityStatus, receiveId and dataBean carry
 * state between these callbacks.
 */
package com.lorritra.qitong.ui.newretail.specialty;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.contract.SpecialtyContract;
import com.lorritra.qitong.model.bean.ActivityApplyBean;
import com.lorritra.qitong.model.bean.ActivityBean;
import com.lorritra.qitong.model.bean.ActivityOrderCreateBean;
import com.lorritra.qitong.model.bean.ActivityOrderSubmitBean;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.model.bean.HelpSharePathBean;
import com.lorritra.qitong.model.bean.RetailAddressListBean;
import com.lorritra.qitong.presenter.SpecialtyPresenter;
import com.lorritra.qitong.ui.errand.event.WxPayEvent;
import com.lorritra.qitong.ui.newretail.address.AddressManagerFragment;
import com.lorritra.qitong.ui.newretail.order.OrderDetailsNewFragment;
import com.lorritra.qitong.ui.newretail.order.OrderParentNewFragment;
import com.lorritra.qitong.ui.newretail.order.dialog.OrderPayNewDialog;
import com.lorritra.qitong.ui.newretail.specialty.adapter.SpecialtyAdapter;
import com.lorritra.qitong.ui.newretail.specialty.dialog.ExchangeCodeDialog;
import com.lorritra.qitong.ui.newretail.specialty.dialog.ExchangeConfirmSelectGoodsDialog;
import com.lorritra.qitong.ui.newretail.specialty.dialog.ExchangeFailDialog;
import com.lorritra.qitong.ui.newretail.specialty.dialog.ExchangeJustOneDialog;
import com.lorritra.qitong.ui.newretail.specialty.dialog.ExchangeSuccessDialog;
import com.lorritra.qitong.ui.newretail.specialty.dialog.FreeOrderDialog;
import com.lorritra.qitong.ui.newretail.specialty.dialog.RuleDialog;
import com.lorritra.qitong.util.LoadingUtils;
import com.lorritra.qitong.util.PayResult;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.util.ToastUtil;
import com.lorritra.qitong.util.TokenUtil;
import com.lorritra.qitong.util.WxPayUtil;
import com.lorritra.qitong.util.WxUtils;
import com.lorritra.qitong.widget.RecycleViewDivider;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialtyFragment extends BaseFragment<SpecialtyPresenter> implements SpecialtyContract.ResponseView {

    @BindView(R.id.rv_specialty)
    RecyclerView rvSpecialty;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.ll_parent)
    RelativeLayout rlParent;
    private List<ActivityBean.NewShopActivityPlus> listActivity;
    /**
     * Set true when the page starts and false in onDestroy; the app-bar listener checks it before
     * touching rlParent.
     */
    private boolean offsetFag = true;
    /**
     * Last activity response. It stays null until requestActivitySuccess runs, so tapping the
     * title shows no rule dialog before the first load.
     */
    private ActivityBean dataBean = null;
    private SpecialtyAdapter specialtyAdapter = null;
    private OrderPayNewDialog orderPayDialog = null;
    /**
     * Holds only the latest share-image subscription: a second share click overwrites it, and
     * onDestroy disposes whatever it holds.
     */
    private Disposable disposable;
    /**
     * Status copied from the first list item that has a free-receive record. It stays -1 when no
     * item has one, which sends the item button down the confirm-and-apply path.
     */
    private int activityStatus = -1;
    /**
     * Receive id of the order last shown in the free-order dialog, kept so onFragmentResult can
     * resubmit it with the chosen address.
     */
    private String receiveId;
    /**
     * Id of the address most recently picked in the address manager.
     */
    private String addressId;

    /**
     * Creates the fragment with an empty argument bundle; nothing is read from the bundle in this
     * class.
     */
    public static SpecialtyFragment newInstance() {
        Bundle args = new Bundle();
        SpecialtyFragment fragment = new SpecialtyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the fragment component; initEventAndData calls mPresenter, so
        // this must already have run.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_specialty;
    }


    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void initEventAndData() {
        // Set back to true because onDestroy is the only place that sets it false.
        offsetFag = true;
        // Pairs with the unregister in onDestroy; without this, wxPayEvent never receives WeChat
        // pay results.
        EventBus.getDefault().register(this);
        appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, offset) -> {
            // 页面销毁后不再更新标题栏背景
            if (offsetFag) {
                // offset is 0 when fully expanded and negative while collapsing. The header turns
                // solid only when the absolute offset reaches the total scroll range: with a range
                // of 300, an offset of -300 gives color_FD4C17 and -150 stays transparent.
                if (offset == 0) {
                    rlParent.setBackgroundResource(R.color.color_transparent);
                } else {
                    if (Math.abs(offset) >= appbar.getTotalScrollRange()) {
                        rlParent.setBackgroundResource(R.color.color_FD4C17);
                    } else {
                        rlParent.setBackgroundResource(R.color.color_transparent);
                    }
                }
            }
        });
        // listActivity is not assigned anywhere in this class; the real items arrive through
        // setNewInstance in requestActivitySuccess.
        specialtyAdapter = new SpecialtyAdapter(mActivity, listActivity);
        // Only these three child ids reach the click listener below.
        specialtyAdapter.addChildClickViewIds(R.id.tv_btn, R.id.tv_btn_exchange_code, R.id.tv_see_more);
        specialtyAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            ActivityBean.NewShopActivityPlus bean = specialtyAdapter.getItem(position);

            switch (view.getId()) {
                case R.id.tv_btn:
                    ActivityBean.FreeReceive data = bean.getFree_receive();
                    // activityStatus is shared by all items, not per item. -1 confirms, then
                    // applies with apply type "0". 0 shares this item's receive record when it has
                    // one. 1 submits the order for this item's receive record, or falls through to
                    // 2 when it has none. 2 shows the just-one dialog. 3 shows a toast. Any other
                    // value does nothing.
                    switch (activityStatus) {
                        case -1:
                            new XPopup.Builder(mActivity)
                                    .asCustom(new ExchangeConfirmSelectGoodsDialog(mActivity, new ExchangeConfirmSelectGoodsDialog.OnCallBackListener() {
                                        @Override
                                        public void onConfirm() {
                                            LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                                            // Apply type "0" is the plain claim;
                                            // requestActivityApplySuccess answers it by reloading
                                            // the list, which also refreshes activityStatus.
                                            mPresenter.requestActivityApply(bean.getActivity_id(), bean.getNewshop_activity_id(), bean.getNewshop_activity_plus_id(), "0", TokenUtil.getLng(), TokenUtil.getLat(), "");
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    })).show();
                            break;
                        case 0:
                            if (data != null) {
                                // WxUtils.getBitmap loads the share image on an io thread, and the
                                // mini-program share runs on the main thread. The subscription is
                                // kept so onDestroy can cancel it.
                                disposable = Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
                                    emitter.onNext(WxUtils.getBitmap(bean.getShare_images()));
                                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bit -> {

                                    // getSharePath builds the help-friend page path from this
                                    // item's receive id and the current user id.
                                    WxUtils.shareToMiniWx(mActivity, getSharePath(data.getReceive_id()), bean.getGoods_name(),
                                            "", bit);
                                });
                            } else {
                                new XPopup.Builder(mActivity)
                                        .asCustom(new ExchangeJustOneDialog(mActivity, new ExchangeJustOneDialog.OnCallBackListener() {
                                            @Override
                                            public void onConfirm() {

                                            }
                                        })).show();
                            }
                            break;
                        case 1:
                            if (data != null) {
                                LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                                // An empty address id is sent here. The reply comes to
                                // requestActivityOrderSubmitSuccess, and an address picked later
                                // is resubmitted by onFragmentResult for the same receive id.
                                mPresenter.requestActivityOrderSubmit(data.getReceive_id(), "");
                                break;
                            }
                            // 没有领取记录的商品同 2：只能领一件
                        case 2:
                            new XPopup.Builder(mActivity)
                                    .asCustom(new ExchangeJustOneDialog(mActivity, new ExchangeJustOneDialog.OnCallBackListener() {
                                        @Override
                                        public void onConfirm() {

                                        }
                                    })).show();
                            break;
                        case 3:
                            ToastUtil.shortShow("领取失败");
                            break;
                    }
                    break;
                case R.id.tv_btn_exchange_code:
                    new XPopup.Builder(mActivity).asCustom(new ExchangeCodeDialog(mActivity, new ExchangeCodeDialog.OnCallBackListener() {
                        @Override
                        public void onConfirm(String code) {
                            LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                            // Apply type "1" carries the typed exchange code. On success,
                            // requestActivitySuccess is not re-run; instead
                            // requestActivityApplySuccess shows the success dialog, which offers
                            // an order submit.
                            mPresenter.requestActivityApply(bean.getActivity_id(), bean.getNewshop_activity_id(), bean.getNewshop_activity_plus_id(), "1", TokenUtil.getLng(), TokenUtil.getLat(), code);
                        }
                    })).show();
                    break;
                case R.id.tv_see_more:
                    // Any exception here, such as from an item with no free-receive record, is
                    // swallowed and the tap does nothing.
                    try {
                        start(OrderDetailsNewFragment.newInstance(bean.getFree_receive().getOrder_id()));
                    } catch (Exception e) {

                    }
                    break;
            }
        });
        rvSpecialty.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSpecialty.addItemDecoration(new RecycleViewDivider(mActivity, 0, SystemUtil.dp2px(10),
                ContextCompat.getColor(mActivity, R.color.color_00000000)));
        rvSpecialty.setAdapter(specialtyAdapter);
        // First load of the activity; its result arrives in requestActivitySuccess.
        mPresenter.requestActivity();
    }

    /**
     * Bound to img_back and tv_title. The title opens the activity rule text, but only once
     * dataBean has loaded.
     */
    @OnClick({R.id.img_back, R.id.tv_title})
    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_title:
                if (dataBean != null) {
                    new XPopup.Builder(mActivity).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).autoOpenSoftInput(true)
                            .asCustom(new RuleDialog(mActivity, dataBean.getActivity().getRule())).show();
                }
                break;
        }
    }

    /**
     * 邀请好友路径
     *
     * @param receiveId
     * @return
     */
    private String getSharePath(String receiveId) {
        // Result is the home page path with a url parameter holding JSON that names the
        // help-friend page and a query of this receive id plus the current user id.
        HelpSharePathBean.QueryBean queryBean = new HelpSharePathBean.QueryBean(receiveId, TokenUtil.getUserId());
        return "/pages/home/index?url= " + GsonUtils.toJson(new HelpSharePathBean("/pages/new-secondary/help-friend/index", queryBean));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        offsetFag = false;
        // Matches the register in initEventAndData; without it the bus would keep delivering
        // events to this fragment after it is gone.
        EventBus.getDefault().unregister(this);
        // Cancels a share-image load still in flight so its callback cannot share from a destroyed
        // page.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        specialtyAdapter.onDestroy();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Closes any loading dialog left open by the failed request, after the base handler runs.
        LoadingUtils.getInstance().closeLoadingDelay();
    }

    /**
     * 活动信息获取成功
     *
     * @param bean 返回结果
     */
    @Override
    public void requestActivitySuccess(ActivityBean bean) {
        dataBean = bean;
        // Only the first item with a free-receive record sets activityStatus. For example, items
        // [no record, status 1, status 0] give 1.
        for (int i = 0; i < bean.getActivity().getNewshopactivityplus().size(); i++) {
            if (bean.getActivity().getNewshopactivityplus().get(i).getFree_receive() != null) {
                activityStatus = bean.getActivity().getNewshopactivityplus().get(i).getFree_receive().getStatus();
                break;
            }
        }
        // Set before setNewInstance, so the new items are bound using the new receive type.
        specialtyAdapter.setReceiveType(bean.getActivity().getNewshopactivity().getReceive_type());
        specialtyAdapter.setNewInstance(bean.getActivity().getNewshopactivityplus());
    }

    /**
     * 不满足条件领取失败
     *
     * @param code 申请码
     */
    @Override
    public void requestActivityApplyFail(String code) {
        // Only the value "1" opens the fail dialog; any other value does nothing here.
        if ("1".equals(code)) {
            new XPopup.Builder(mActivity).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).autoOpenSoftInput(true)
                    .asCustom(new ExchangeFailDialog(mActivity, new ExchangeFailDialog.OnCallBackListener() {
                        @Override
                        public void onConfirm() {

                        }
                    })).show();
        }
    }

    /**
     * 活动申请成功
     *
     * @param bean
     */
    @Override
    public void requestActivityApplySuccess(ActivityApplyBean bean, String applyType) {
        LoadingUtils.getInstance().closeLoadingDelay();
        // Type "0" just reloads the list so the statuses update. Any other type offers to go
        // straight to order submit for the new receive id.
        if ("0".equals(applyType)) {
            // 刷新列表
            mPresenter.requestActivity();
        } else {
            new XPopup.Builder(mActivity).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).autoOpenSoftInput(true)
                    .asCustom(new ExchangeSuccessDialog(mActivity, new ExchangeSuccessDialog.OnCallBackListener() {
                        @Override
                        public void onConfirm() {
                            LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                            mPresenter.requestActivityOrderSubmit(bean.getData().getReceive_id(), "");
                        }
                    })).show();
        }
    }

    /**
     * 获取订单待支付信息成功
     *
     * @param bean
     */
    @Override
    public void requestActivityOrderSubmitSuccess(ActivityOrderSubmitBean bean, String clickReceiveId) {
        LoadingUtils.getInstance().closeLoadingDelay();
        // Stored so that an address picked later can resubmit this same receive id.
        receiveId = clickReceiveId;
        new XPopup.Builder(mActivity).asCustom(new FreeOrderDialog(mActivity, bean, new FreeOrderDialog.OnFreeClickListener() {
            @Override
            public void onChooseAddress() {
                // Request code 0. The chosen address comes back in onFragmentResult with result
                // code 1000.
                startForResult(AddressManagerFragment.newInstance(1, true), 0);
            }

            @Override
            public void onPay() {
                LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                // Uses the address carried in this submit response. After an address pick, the
                // resubmitted response supplies the new address and a new dialog uses it.
                mPresenter.requestActivityOrderCreate(clickReceiveId, bean.getAddress().getId());
            }
        })).show();
    }

    /**
     * 地址选择完成返回
     *
     * @param requestCode 请求码
     * @param resultCode  结果码，1000 表示已选择地址
     * @param data        传递过来的bundle
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Any other result code, or an empty address_info string, leaves the order as it was.
        if (resultCode == 1000) {
            String json = data.getString("address_info");
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                // address_info holds a RetailAddressListBean.ListBean as JSON; only its id is
                // used.
                RetailAddressListBean.ListBean listBean = gson.fromJson(json, RetailAddressListBean.ListBean.class);
                addressId = listBean.getId();
                // The reply returns to requestActivityOrderSubmitSuccess, which opens a fresh
                // free-order dialog with the chosen address.
                mPresenter.requestActivityOrderSubmit(receiveId, addressId);
            }
        }
    }

    /**
     * 获取订单的paycode信息成功
     *
     * @param bean 返回结果
     */
    @Override
    public void requestActivityOrderCreateSuccess(ActivityOrderCreateBean bean) {
        LoadingUtils.getInstance().closeLoadingDelay();
        // The pay id from order create becomes the order id that the pay dialog later passes to
        // fetchPayOrder.
        payOrderPayNewDialog(bean.getPay_id());
    }

    /**
     * 拉起支付成功
     *
     * @param bean           请求结果
     * @param payMentMethod: 支付方式  aliPay---支付宝支付         wxPay--微信支付         balance---余额支付
     */
    @Override
    public void fetchPayOrderSuccess(AliPayInfoBean bean, String payMentMethod) {
        LoadingUtils.getInstance().closeLoadingDelay();
        // Balance goes straight to the paid order list. Alipay reports back through pay(), and
        // WeChat through wxPayEvent. Any other method string does nothing.
        switch (payMentMethod) {
            case "aliPay":
                pay(bean.getPayinfo());
                break;
            case "wxPay":
                // The outcome is handled by wxPayEvent when a WxPayEvent is posted.
                WxPayUtil.startWxPay(mContext, bean.getWxpayinfo());
                break;
            case "balance":
                jumpToList(1);
                break;
        }
    }

    /**
     * 拉起支付返回失败
     *
     * @param code 状态码
     */
    @Override
    public void fetchPayOrderError(int code) {
        LoadingUtils.getInstance().closeLoadingDelay();
        // Any error, whatever its code, is handled the same as a failed payment.
        jumpToList(0);
    }

    /**
     * 打開支付選擇的弹窗---此弹窗封装的有拉起支付的流程
     *
     * @param orderId 订单号
     */
    private void payOrderPayNewDialog(final String orderId) {
        // The dialog cannot be dismissed by an outside touch or the back key.
        orderPayDialog = (OrderPayNewDialog) new XPopup.Builder(mActivity).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).autoOpenSoftInput(true)
                .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(new OrderPayNewDialog(mActivity, new OrderPayNewDialog.OnCallBackListener() {
                    @Override
                    public void onConfirm(String payCode) {
                        // 拉起支付
                        LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                        // The reply arrives in fetchPayOrderSuccess or fetchPayOrderError.
                        mPresenter.fetchPayOrder(orderId, payCode);
                    }

                    @Override
                    public void onClose() {

                    }
                }));
        orderPayDialog.show();
    }

    /**
     * 支付宝支付
     *
     * @param requestStr 获取的支付宝请求字符串
     */
    public void pay(final String requestStr) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on an io thread, and the
        // result map is read on the main thread.
        Observable.create((ObservableOnSubscribe<Map<String, String>>) emitter -> {
            PayTask alipay = new PayTask(mActivity);
            Map<String, String> result = alipay.payV2(requestStr, true);
            emitter.onNext(result);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Map<String, String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Map<String, String> result) {
                PayResult payResult1 = new PayResult(result);
                // 获取交易状态码
                String resultStatus = payResult1.getResultStatus();
                // 判断resultStatus 为"9000"则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.showShort("支付成功");
                    jumpToList(1);
                } else {
                    // Any status string other than "9000" goes to the failure list.
                    ToastUtils.showShort("支付失败");
                    jumpToList(0);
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
     * 微信支付回调 EventBus监听     判断 类型 跳转指定页面
     *
     * @param event 用于判断
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent event) {
        // 微信支付回调--根据类型进行跳转
        if (getTopFragment() == this) {
            // A WeChat pay result is only acted on while this page is the top fragment;
            // otherwise it is ignored here.
            if (event.isPaySuccess()) {
                jumpToList(1);
            } else {
                jumpToList(0);
            }
        }
    }

    /**
     * 跳转订单列表页
     *
     * @param type 0---支付失败  1---支付成功
     */
    private void jumpToList(int type) {
        // startWithPop opens the order list and removes this page, so the back key does not return
        // here. Type 0 opens the list with argument 1 and type 1 with argument 2; any other type
        // does nothing.
        switch (type) {
            case 0:
                startWithPop(OrderParentNewFragment.newInstance(1));
                break;
            case 1:
                startWithPop(OrderParentNewFragment.newInstance(2));
                break;
        }
    }

    private void getActivityStatus() {

    }
}
