/*
 * Drives the home screen, which switches between an express mode and an errand mode, collects a
 * sender-side and a receiver-side address, and opens the matching create-order screen once both
 * are set and differ. Each chosen address is kept twice: as text in the take/send views and as
 * JSON in deliverAddressBean or receiverAddressBean. The paths that set one side set the other
 * too. Addresses come from common-address taps, from address screens through onFragmentResult, and
 * from defaults stored in SPUtils. Presenter callbacks fill the banner and lists, EventBus events
 * trigger refreshes, and a one-shot AMap location request records the position.
 */
package com.lorritra.qitong.ui.main.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorritra.qitong.R;
import com.lorritra.qitong.app.App;
import com.lorritra.qitong.app.LocationInfoBean;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.contract.HomeContract;
import com.lorritra.qitong.model.bean.AddressBookBean;
import com.lorritra.qitong.model.bean.BannerBean;
import com.lorritra.qitong.model.bean.ErrandAddressBookBean;
import com.lorritra.qitong.model.bean.FreeBuyCategoryIconBean;
import com.lorritra.qitong.model.bean.LoginBean;
import com.lorritra.qitong.model.bean.RedPacketPopBean;
import com.lorritra.qitong.model.bean.ServiceNumBean;
import com.lorritra.qitong.model.bean.UserInfoBean;
import com.lorritra.qitong.model2.a_set_of_recycler_view.ItemBean;
import com.lorritra.qitong.model2.a_set_of_recycler_view.TypeAdapter;
import com.lorritra.qitong.model2.a_set_of_recycler_view.items.ItemHomeFreeBuyIcon;
import com.lorritra.qitong.presenter.main.HomePresenter;
import com.lorritra.qitong.ui.errand.fragment.ErrandAddressAddFragment;
import com.lorritra.qitong.ui.errand.fragment.ErrandAddressBookFragment;
import com.lorritra.qitong.ui.errand.fragment.ErrandCreateOrderFragment;
import com.lorritra.qitong.ui.express.fragment.ExpressAddAddressFragment;
import com.lorritra.qitong.ui.express.fragment.ExpressAddressBookFragment;
import com.lorritra.qitong.ui.express.fragment.ExpressCreateOrderFragment;
import com.lorritra.qitong.ui.login.event.RedPacketPopEvent;
import com.lorritra.qitong.ui.main.activity.MainActivity;
import com.lorritra.qitong.ui.main.adapter.CommonlyUsedAddressAdapter;
import com.lorritra.qitong.ui.main.adapter.CommonlyUsedErrandAddressAdapter;
import com.lorritra.qitong.ui.main.dialog.RedPop;
import com.lorritra.qitong.ui.main.event.ErrandAddressRefreshEvent;
import com.lorritra.qitong.ui.main.event.ExpressAddressRefreshEvent;
import com.lorritra.qitong.ui.main.event.RealNameAuthEvent;
import com.lorritra.qitong.ui.mine.event.UserInfoUpdateEvent;
import com.lorritra.qitong.ui.mine.fragment.RealNameDistinguishFragment;
import com.lorritra.qitong.ui.newretail.NewRetailMainFragment;
import com.lorritra.qitong.ui.order.fragment.OrderManageFragment;
import com.lorritra.qitong.ui.web.fragment.H5Fragment;
import com.lorritra.qitong.ui.web.fragment.H5LogisticsFragment;
import com.lorritra.qitong.util.LocateFailedUtil;
import com.lorritra.qitong.util.LogUtil;
import com.lorritra.qitong.util.TokenUtil;
import com.lorritra.qitong.widget.BannerView;
import com.lorritra.qitong.widget.RoundImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.banner)
    BannerView banner;
    @BindView(R.id.img_main_avatar)
    RoundImageView imgMainAvatar;
    /**
     * Sender or pickup side. Its text is set together with deliverAddressBean, checked for
     * emptiness before an add or edit screen opens, and compared with tvSendAddress in
     * checkAddressInfo.
     */
    @BindView(R.id.tv_take_address)
    TextView tvTakeAddress;
    @BindView(R.id.tv_take_name_mobile)
    TextView tvTakeNameMobile;
    /**
     * Receiver or drop-off side, paired with receiverAddressBean. It is the only side cleared
     * after a create-order screen opens, so the sender stays filled for the next order.
     */
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_send_name_mobile)
    TextView tvSendNmeMobile;
    /**
     * Label above the common-address list. copyWriting switches it between sender wording for
     * express and receiver wording for errands.
     */
    @BindView(R.id.tv_common_address)
    TextView tvCommonAddress;

    /**
     * Shared list that holds addressAdapter in express mode and errandAddressAdapter in errand
     * mode, swapped by the tab clicks. It is hidden while logged out and shown again when a list
     * arrives.
     */
    @BindView(R.id.rv_commonly_used_address)
    RecyclerView rv;
    /**
     * Free-buy panel list. It gets its layout manager and adapter only when homeCategory_done
     * receives a non-empty category list.
     */
    @BindView(R.id.rv_right)
    RecyclerView rv_right;
    @BindView(R.id.sc_view)
    NestedScrollView scView;
    @BindView(R.id.tv_errand)
    TextView tvTabErrand;//同城跑腿
    @BindView(R.id.tv_express)
    TextView tvTabExpress;//快递
    @BindView(R.id.tv_logistics)
    TextView tvTabLogistics;//物流
    @BindView(R.id.tv_new_retail)
    TextView tvTabNewRetail;//新零售
    /**
     * Row shown only in errand mode; the express tab click hides it again.
     */
    @BindView(R.id.ll_errand_btn)
    View ll_errand_btn;
    /**
     * ll_left and ll_right are the two panels of the errand row; selectLeft and selectRight each
     * show one and hide the other.
     */
    @BindView(R.id.ll_left)
    View ll_left;
    @BindView(R.id.ll_right)
    View ll_right;
    @BindView(R.id.tv_errand_tab)
    TextView tv_errand_tab;
    @BindView(R.id.tv_free_buy)
    TextView tv_free_buy;

    private RxPermissions rxPermissions;
    /**
     * Created in initLocation and started in startLocation, so initLocation has to run first. It
     * is stopped and destroyed in onDestroy.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Longitude and latitude of the last successful location as strings, empty until one arrives.
     * A failed location leaves them as they were and only resets the App-wide location bean.
     */
    private String lng = "";
    private String lat = "";

    /**
     * Attaches an empty argument bundle; nothing is put in it.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initImmersionBar() {
        initBarWithImage();
    }

    @Override
    protected void initEventAndData() {
        // Registered here and unregistered in onDestroy. The @Subscribe methods below receive
        // events only between those two calls.
        EventBus.getDefault().register(this);
        rv.setFocusable(false);
        // Express is the starting tab, matching the initial orderType value.
        tvTabExpress.setSelected(true);
        tvTabErrand.setSelected(false);
        banner.setScaleType(ImageView.ScaleType.FIT_XY);
        listResImg = new ArrayList<>();
        // The express adapter reacts to child clicks on re_parent, and only while in express mode.
        // A tap fills the sender side, not the receiver side, because in this mode the list is
        // labelled as common sender addresses.
        addressAdapter = new CommonlyUsedAddressAdapter(R.layout.item_commonly_used_address, list);
        addressAdapter.addChildClickViewIds(R.id.re_parent);
        addressAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            switch (orderType) {
                case ORDER_TYPE_EXPRESS:
                    AddressBookBean.ListBean bean = (AddressBookBean.ListBean) adapter.getData().get(position);
                    deliverAddressBean = GsonUtils.toJson(bean);
                    tvTakeAddress.setText(bean.getProvince() + bean.getCity() + bean.getDist() + bean.getAddress());
                    tvTakeNameMobile.setText(bean.getName() + " " + bean.getMobile());
                    // Scrolls back to the top so the filled sender field is in view before
                    // toPlaceOrder may open another screen.
                    scView.smoothScrollTo(0, 0);
                    toPlaceOrder();
                    break;
            }
        }));
        errandAddressAdapter = new CommonlyUsedErrandAddressAdapter(R.layout.item_commonly_used_address, errandList);
        errandAddressAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // Rapid repeat taps, as judged by isFastClick, are ignored.
            if (isFastClick()) return;
            switch (orderType) {
                case ORDER_TYPE_ERRANDS:
                    // Errand common addresses fill the receiver side, matching the receiver label
                    // that copyWriting sets in errand mode. The shown text is address plus detail,
                    // not province, city and district.
                    ErrandAddressBookBean.ListBean bean = (ErrandAddressBookBean.ListBean) adapter.getData().get(position);
                    receiverAddressBean = GsonUtils.toJson(bean);
                    tvSendAddress.setText(bean.getAddress() + bean.getDetail());
                    tvSendNmeMobile.setText(bean.getName() + " " + bean.getMobile());
                    toPlaceOrder();
                    break;
            }
        }));
        // rv starts with the express adapter to match the starting tab.
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(addressAdapter);
        // The service number is fetched either way. refreshUserInfo fetches the banner, and for a
        // logged-in user the common addresses and the red packet, once each.
        mPresenter.fetchPersonalService();
        refreshUserInfo();
        // initLocation must run before startLocation, because the permission callback calls
        // mLocationClient.startLocation().
        initLocation();
        startLocation();
    }

    @SuppressLint("CheckResult")
    private void startLocation() {
        // RxPermissions is built lazily on the first call and reused on later calls.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(mActivity);
        }
        // Coarse and fine location are requested together. granted is true only when both are
        // granted, and only then does the one-shot location start; otherwise a toast asks the user
        // to allow them.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
            if (granted) {//申请成功
                mLocationClient.startLocation();
            } else {
                ToastUtils.showShort("获取权限失败,请允许后再试");
            }
        });
    }

    private void initLocation() {
        LogUtils.d("定位", "进入定位");
        mLocationClient = new AMapLocationClient(mActivity.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // High-accuracy mode is combined with single-shot mode, so each startLocation call
        // delivers one result to the listener below.
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);//设置为单次定位模式
        option.setOnceLocationLatest(true);//设置优先返回精度最高的一次定位结果
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(location -> {
            LogUtils.d("Location", "ErrorInfo:" + location.getErrorInfo() + "ErrorCode:" + location.getErrorCode());
            // Error code 0 is AMap's success code. On success the coordinates are kept here for
            // the logistics tab and published App-wide, together with city and district joined
            // into one string.
            if (location.getErrorCode() == 0) {
                lng = String.valueOf(location.getLongitude());
                lat = String.valueOf(location.getLatitude());
                App.getInstance().setLocationInfoBean(new LocationInfoBean(
                        lng,
                        lat,
                        location.getCity() + location.getDistrict())
                );
            } else {
                LocateFailedUtil.showError(location.getErrorCode());
                // On failure the App-wide bean is reset to empty strings, so it does not keep an
                // old position.
                App.getInstance().setLocationInfoBean(new LocationInfoBean("", "", ""));
            }
        });
    }

    /**
     * 接收关于用户信息更新的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoAbout(UserInfoUpdateEvent event) {
        // Type 0 resets both address sides and reloads everything user-dependent through
        // refreshUserInfo. Type 1 only swaps the avatar image to the new value. Other types are
        // ignored.
        switch (event.getType()) {
            case 0:
                clearAddressInfo();
                refreshUserInfo();
                break;
            case 1://更换头像
                ImageLoader.loadCircle(mActivity, event.getNewAvatarStr(), imgMainAvatar, R.mipmap.icon_user_center_avatar);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void errandAddressRefresh(ErrandAddressRefreshEvent event) {
        // Only event type 1 is handled, and only for a logged-in user. It reloads the errand
        // common list and the personal config, whose callback rewrites the stored defaults and
        // fills the sender side if it is empty.
        switch (event.getEventType()) {
            case 1:
                if (TokenUtil.isLogin(mActivity)) {
                    mPresenter.fetchErrandListAddressUsual();
                    mPresenter.fetchPersonalConfigInfo();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void expressAddressRefresh(ExpressAddressRefreshEvent event) {
        // Same as errandAddressRefresh, but it reloads the express common list.
        switch (event.getEventType()) {
            case 1:
                if (TokenUtil.isLogin(mActivity)) {
                    mPresenter.fetchAddressListUsual();
                    mPresenter.fetchPersonalConfigInfo();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this fragment. The location client is released only if
        // initLocation created it.
        EventBus.getDefault().unregister(this);
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void fetchPersonalConfigInfoSuccess(UserInfoBean u) {
        // Both default addresses are cached as JSON in SPUtils. refreshDefaultAddress and
        // refreshDefaultAddressForce read them back for whichever mode is active.
        SPUtils.getInstance().put("express_address", GsonUtils.toJson(u.getExpress_default_address()));
        SPUtils.getInstance().put("errand_address", GsonUtils.toJson(u.getErrand_default_address()));
        // The non-forcing refresh fills the sender side only when it is empty, so an address the
        // user already picked is not replaced.
        refreshDefaultAddress();
    }

    @Override
    public void fetchBannerSuccess(BannerBean data) {
        // The image list is cleared first so repeated banner loads do not append duplicates. It
        // stays index-aligned with data.getList().
        listResImg.clear();
        for (int i = 0; i < data.getList().size(); i++) {
            listResImg.add(data.getList().get(i).getImage());
        }
        banner.setViewUrls(listResImg);
        banner.setOnBannerItemClickListener(position -> {
            // Only banner entries of type 2 react to a tap, opening an H5 page with that entry's
            // title and link. position indexes the same list the images came from.
            if (data.getList().get(position).getType() == 2) {
                start(H5Fragment.newInstance(data.getList().get(position).getTitle(), data.getList().get(position).getLink()));
            }
        });

    }

    @Override
    public void fetchBannerError() {
        // Falls back to one bundled banner image when the banner request fails.
        setDefaultBanner();
    }

    @Override
    public void fetchAddressListUsualSuccess(AddressBookBean data) {
        rv.setVisibility(View.VISIBLE);
        // Replaces the adapter's data and makes the list visible, whichever adapter rv is showing
        // at that moment.
        addressAdapter.setNewData(data.getList());
    }

    @Override
    public void fetchErrandListAddressUsual(ErrandAddressBookBean data) {
        rv.setVisibility(View.VISIBLE);
        errandAddressAdapter.setNewData(data.getList());
    }

    @Override
    public void fetchPersonalServiceSuccess(ServiceNumBean data) {
        // Stored under the server_mobile key in SPUtils.
        SPUtils.getInstance().put("server_mobile", data.getService());
    }

    @Override
    public void fetchRedPacketPopSuccess(RedPacketPopBean data) {
        try {
            // The popup appears only when the response carries a non-empty title. Any exception
            // while reading or showing it is logged and swallowed.
            if (!TextUtils.isEmpty(data.getTitle())) {
                showRedPacket(data.getPrice(), data.getType(), data.getTitle());
            }
        } catch (Exception e) {
            LogUtil.d("red", e.toString());
        }
    }

    private FreeBuyCategoryIconBean freeBuyCategoryIconBean;

    @Override
    public void homeCategory_done(FreeBuyCategoryIconBean bean) {
        // The field is assigned before the checks. A null or empty result therefore makes
        // selectRight request the categories again the next time the right panel opens.
        freeBuyCategoryIconBean = bean;
        if (bean == null) {
            return;
        }
        if (bean.getList() == null) {
            return;
        }
        if (bean.getList().isEmpty()) {
            return;
        }
        // The free-buy list gets a single row of type ItemHomeFreeBuyIcon.viewType, whose payload
        // is the whole category bean. A new adapter is built on every non-empty load.
        rv_right.setLayoutManager(new LinearLayoutManager(getContext()));

        ArrayList<ItemBean> list = new ArrayList<>();

        ItemBean bannerItemBean = new ItemBean(ItemHomeFreeBuyIcon.viewType);
        bannerItemBean.setObj(bean);
        list.add(bannerItemBean);

        TypeAdapter adapter = new TypeAdapter(list);
        rv_right.setAdapter(adapter);
    }

    /**
     * 显示红包
     */
    private void showRedPacket(String price, String type, String title) {
        // Centered scale-and-fade popup that shows the red packet's price, type and title through
        // RedPop.
        new XPopup.Builder(mActivity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(true)
                .asCustom(new RedPop(mActivity, price, type, title))
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showRedPacketRegister(RedPacketPopEvent event) {
        // Shows the same popup as showRedPacket, using values taken from the event and with no
        // title check.
        new XPopup.Builder(mActivity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(true)
                .asCustom(new RedPop(mActivity, event.getPrice(), event.getType(), event.getTitle()))
                .show();
    }

    @OnClick({R.id.tv_give_address_select, R.id.tv_take_address_select, R.id.img_main_avatar, R.id.tv_main_order
            , R.id.re_take, R.id.re_send, R.id.tv_errand, R.id.tv_express, R.id.tv_logistics, R.id.tv_new_retail, R.id.tv_errand_tab, R.id.tv_free_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            // The two errand sub-tabs only switch panels; selectRight may also request the
            // free-buy categories.
            case R.id.tv_errand_tab:
                selectLeft();
                break;
            case R.id.tv_free_buy:
                selectRight();
                break;
            // Choosing the receiver from an address book uses request code 302, and choosing the
            // sender uses 301; onFragmentResult keys on these codes. The express book gets 1 for
            // the receiver and 0 for the sender, while the errand book takes no argument. Nothing
            // starts when TokenUtil.isLogin(mActivity) returns false.
            case R.id.tv_give_address_select:
                if (TokenUtil.isLogin(mActivity))
                    switch (orderType) {
                        case ORDER_TYPE_EXPRESS:
                            startForResult(ExpressAddressBookFragment.newInstance(1), 302);
                            break;
                        case ORDER_TYPE_ERRANDS:
                            startForResult(ErrandAddressBookFragment.newInstance(), 302);
                            break;
                    }
                break;
            case R.id.tv_take_address_select:
                if (TokenUtil.isLogin(mActivity))
                    switch (orderType) {
                        case ORDER_TYPE_EXPRESS:
                            startForResult(ExpressAddressBookFragment.newInstance(0), 301);
                            break;
                        case ORDER_TYPE_ERRANDS:
                            startForResult(ErrandAddressBookFragment.newInstance(), 301);
                            break;
                    }
                break;
            // Tapping the sender area opens an add-address screen under 301. When the sender text
            // is empty it passes false with an empty JSON; otherwise it passes true with the
            // current deliverAddressBean so the stored address can be edited.
            case R.id.re_take:
                if (TokenUtil.isLogin(mActivity)) {
                    switch (orderType) {
                        case ORDER_TYPE_EXPRESS:
                            if (TextUtils.isEmpty(tvTakeAddress.getText().toString().trim())) {
                                startForResult(ExpressAddAddressFragment.newInstance(1, 0
                                        , false, "", true), 301);
                            } else {
                                startForResult(ExpressAddAddressFragment.newInstance(1, 0
                                        , true, deliverAddressBean, false), 301);
                            }
                            break;
                        case ORDER_TYPE_ERRANDS:
                            if (TextUtils.isEmpty(tvTakeAddress.getText().toString().trim())) {
                                startForResult(ErrandAddressAddFragment.newInstance(false, "", true), 301);
                            } else {
                                startForResult(ErrandAddressAddFragment.newInstance(true, deliverAddressBean, false), 301);
                            }
                            break;
                    }
                }
                break;
            // Mirror of re_take for the receiver side, under request code 302 and with
            // receiverAddressBean when editing. The second express argument is 1 here and 0 on the
            // sender side.
            case R.id.re_send:
                if (TokenUtil.isLogin(mActivity)) {
                    switch (orderType) {
                        case ORDER_TYPE_EXPRESS:
                            if (TextUtils.isEmpty(tvSendAddress.getText().toString().trim())) {
                                startForResult(ExpressAddAddressFragment.newInstance(1, 1
                                        , false, "", false), 302);
                            } else {
                                startForResult(ExpressAddAddressFragment.newInstance(1, 1
                                        , true, receiverAddressBean, false), 302);
                            }
                            break;
                        case ORDER_TYPE_ERRANDS:
                            if (TextUtils.isEmpty(tvSendAddress.getText().toString().trim())) {
                                startForResult(ErrandAddressAddFragment.newInstance(false, "", false), 302);
                            } else {
                                startForResult(ErrandAddressAddFragment.newInstance(true, receiverAddressBean, false), 302);
                            }
                            break;
                    }
                }
                break;
            // Casts the host to MainActivity and opens its drawer from the avatar.
            case R.id.img_main_avatar:
                ((MainActivity) mActivity).onOpenDrawer();

                break;
            case R.id.tv_main_order:
                if (TokenUtil.isLogin(mActivity))
                    start(OrderManageFragment.newInstance(2));
                break;
            // Switching tab clears both sides first, then sets orderType before
            // refreshDefaultAddressForce, which reads orderType to pick the errand default. In the
            // opposite order the express default would be loaded into the sender field. The
            // adapter, the errand row, the sub-tab and the hints then follow the new mode.
            case R.id.tv_errand:
                tvTabExpress.setSelected(false);
                tvTabErrand.setSelected(true);
                clearAddressInfo();
                if (TokenUtil.isLogin(mActivity))
                    mPresenter.fetchErrandListAddressUsual();
                orderType = ORDER_TYPE_ERRANDS;
                refreshDefaultAddressForce();
                ll_errand_btn.setVisibility(View.VISIBLE);
                selectLeft();
                rv.setAdapter(errandAddressAdapter);
                copyWriting();
                break;
            // Express counterpart of the errand tab: it hides the errand row and puts
            // addressAdapter back into rv.
            case R.id.tv_express:
                tvTabExpress.setSelected(true);
                tvTabErrand.setSelected(false);
                clearAddressInfo();
                if (TokenUtil.isLogin(mActivity))
                    mPresenter.fetchAddressListUsual();
                orderType = ORDER_TYPE_EXPRESS;
                refreshDefaultAddressForce();
                ll_errand_btn.setVisibility(View.GONE);
                selectLeft();
                rv.setAdapter(addressAdapter);
                copyWriting();
                break;
            case R.id.tv_logistics://首页 物流按钮点击
                if (TokenUtil.isLogin(mActivity)) {
                    // Coordinates are passed only when both are non-empty. For example, with
                    // longitude 113.9 and an empty latitude, both are sent as empty strings.
                    if (!TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat))
                        start(H5LogisticsFragment.newInstance(1, lng, lat));
                    else
                        start(H5LogisticsFragment.newInstance(1, "", ""));
                }
                break;
            case R.id.tv_new_retail:
                if (TokenUtil.isLogin(mActivity)) {
                    start(NewRetailMainFragment.newInstance(0));
                }
                break;
        }
    }

    /**
     * JSON of the chosen receiver and sender addresses. Each is null before any choice and an
     * empty string after a clear; TextUtils.isEmpty treats both the same in checkAddressInfo. Its
     * shape follows the source: an express AddressBookBean item or an errand ErrandAddressBookBean
     * item.
     */
    private String receiverAddressBean = null;
    private String deliverAddressBean = null;
    private final int ORDER_TYPE_EXPRESS = 1;
    private final int ORDER_TYPE_ERRANDS = 2;
    private final int ORDER_TYPE_NEW_SHOP = 4;
    private int tabMainPosition = 0;
    /**
     * Decides which adapter, default-address key, hint text and create-order screen are used. Only
     * the express and errand values are ever assigned.
     */
    private int orderType = ORDER_TYPE_EXPRESS;
    private String tabTitle[] = {"快递", "同城跑腿", "物流", "新零售"};
    private String tabTitleErrand[] = {"帮我送", "随意购"};

    /**
     * Highlights the left sub-tab: bold main-color text and an opaque underline for it, sub-color
     * text and an invisible underline for the free-buy tab.
     */
    private void selectLeft() {
        setVisibility(ll_left, View.VISIBLE);
        setVisibility(ll_right, View.GONE);

        tv_errand_tab.setTextColor(getResources().getColor(R.color.text_main));
        tv_free_buy.setTextColor(getResources().getColor(R.color.text_sub));

        tv_errand_tab.getPaint().setFakeBoldText(true);
        tv_free_buy.getPaint().setFakeBoldText(false);


        try {
            // Index 3 of getCompoundDrawables() is the bottom drawable, which serves as the tab
            // underline. It is recolored only when it is a GradientDrawable, and any exception is
            // printed and ignored.
            Drawable errandDrawable = tv_errand_tab.getCompoundDrawables()[3];
            Drawable freeDrawable = tv_free_buy.getCompoundDrawables()[3];
            // 0xFFFD4C17 has full alpha, while 0xFD4C17 has alpha 0, so the same hue is drawn
            // fully transparent on the unselected tab.
            if (errandDrawable instanceof GradientDrawable) {
                ((GradientDrawable) errandDrawable).setColor(0xFFFD4C17);
            }
            if (freeDrawable instanceof GradientDrawable) {
                ((GradientDrawable) freeDrawable).setColor(0xFD4C17);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both tab texts are set again on every switch.
        tv_errand_tab.setText("帮我送");
        tv_free_buy.setText("随意购");
        tv_errand_tab.invalidate();
        tv_free_buy.invalidate();

    }

    /**
     * Mirror of selectLeft for the free-buy side. It also requests the free-buy categories when
     * none have been loaded.
     */
    private void selectRight() {
        setVisibility(ll_left, View.GONE);
        setVisibility(ll_right, View.VISIBLE);

        tv_free_buy.setTextColor(getResources().getColor(R.color.text_main));
        tv_errand_tab.setTextColor(getResources().getColor(R.color.text_sub));

        tv_free_buy.getPaint().setFakeBoldText(true);
        tv_errand_tab.getPaint().setFakeBoldText(false);


        try {
            Drawable errandDrawable = tv_errand_tab.getCompoundDrawables()[3];
            Drawable freeDrawable = tv_free_buy.getCompoundDrawables()[3];
            if (errandDrawable instanceof GradientDrawable) {
                ((GradientDrawable) errandDrawable).setColor(0xFD4C17);
            }
            if (freeDrawable instanceof GradientDrawable) {
                ((GradientDrawable) freeDrawable).setColor(0xFFFD4C17);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        tv_errand_tab.setText("帮我送");
        tv_free_buy.setText("随意购");

        // A request is needed when no bean has arrived, or when its list is null or empty. Once a
        // non-empty list has loaded, later switches keep the existing adapter without another
        // request.
        boolean needLoadFreeBuyData = false;

        if (freeBuyCategoryIconBean == null) {
            needLoadFreeBuyData = true;
        } else {
            if (freeBuyCategoryIconBean.getList() == null) {
                needLoadFreeBuyData = true;
            } else {
                if (freeBuyCategoryIconBean.getList().isEmpty()) {
                    needLoadFreeBuyData = true;
                }
            }
        }

        if (needLoadFreeBuyData) {
            mPresenter.homeCategory_();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Result codes 1 and 2 carry express address JSON, and 5 and 6 carry errand address JSON,
        // under the data key. Request code 302 fills the receiver side and 301 the sender side.
        // For code 1, toPlaceOrder runs only inside a matched request code; for 2, 5 and 6 it runs
        // after the switch.
        if (resultCode == 1) {
            // The returned JSON string is stored unchanged in the matching bean field and parsed
            // only to build the display text.
            String dataFromAddressBook = data.getString("data");
            AddressBookBean.ListBean b = GsonUtils.fromJson(dataFromAddressBook, AddressBookBean.ListBean.class);
            switch (requestCode) {
                case 302:
                    receiverAddressBean = dataFromAddressBook;
                    tvSendAddress.setText(b.getProvince() + b.getCity() + b.getDist() + b.getAddress());
                    tvSendNmeMobile.setText(b.getName() + " " + b.getMobile());
                    toPlaceOrder();
                    break;
                case 301:
                    deliverAddressBean = dataFromAddressBook;
                    tvTakeAddress.setText(b.getProvince() + b.getCity() + b.getDist() + b.getAddress());
                    tvTakeNameMobile.setText(b.getName() + " " + b.getMobile());
                    toPlaceOrder();
                    break;
            }
        }

        if (resultCode == 2) {
            String dataFromAddressBook = data.getString("data");
            AddressBookBean.ListBean b = GsonUtils.fromJson(dataFromAddressBook, AddressBookBean.ListBean.class);
            switch (requestCode) {
                case 302:
                    receiverAddressBean = dataFromAddressBook;
                    tvSendAddress.setText(b.getProvince() + b.getCity() + b.getDist() + b.getAddress());
                    tvSendNmeMobile.setText(b.getName() + " " + b.getMobile());
                    break;
                case 301:
                    deliverAddressBean = dataFromAddressBook;
                    tvTakeAddress.setText(b.getProvince() + b.getCity() + b.getDist() + b.getAddress());
                    tvTakeNameMobile.setText(b.getName() + " " + b.getMobile());
                    break;
            }
            toPlaceOrder();
        }

        if (resultCode == 6) {
            String dataFromAddressBook = data.getString("data");
            ErrandAddressBookBean.ListBean b = GsonUtils.fromJson(dataFromAddressBook, ErrandAddressBookBean.ListBean.class);
            switch (requestCode) {
                case 302:
                    receiverAddressBean = dataFromAddressBook;
                    tvSendAddress.setText(b.getAddress() + b.getDetail());
                    tvSendNmeMobile.setText(b.getName() + " " + b.getMobile());
                    break;
                case 301:
                    deliverAddressBean = dataFromAddressBook;
                    tvTakeAddress.setText(b.getAddress() + b.getDetail());
                    tvTakeNameMobile.setText(b.getName() + " " + b.getMobile());
                    break;
            }
            toPlaceOrder();
        }
        if (resultCode == 5) {
            String dataFromAddressBook = data.getString("data");
            ErrandAddressBookBean.ListBean b = GsonUtils.fromJson(dataFromAddressBook, ErrandAddressBookBean.ListBean.class);
            switch (requestCode) {
                case 302:
                    receiverAddressBean = dataFromAddressBook;
                    tvSendAddress.setText(b.getAddress() + b.getDetail());
                    tvSendNmeMobile.setText(b.getName() + " " + b.getMobile());
                    break;
                case 301:
                    deliverAddressBean = dataFromAddressBook;
                    tvTakeAddress.setText(b.getAddress() + b.getDetail());
                    tvTakeNameMobile.setText(b.getName() + " " + b.getMobile());
                    break;
            }
            toPlaceOrder();
        }
        // Request 305 is the real-name screen opened by toPlaceOrder. If authStatus in SPUtils is
        // 1 on return, the order is retried, whatever the result code.
        if (requestCode == 305) {
            if ("1".equals(SPUtils.getInstance().getString("authStatus")))
                toPlaceOrder();
        }
    }

    /**
     * 刷新用户信息
     */
    private void refreshUserInfo() {
        // Logged in: avatar from the cached avatar key, the common list for the current mode, a
        // forced default sender, the banner and the red packet. Logged out: default avatar,
        // cleared sender, hidden list, and the banner only.
        if (TokenUtil.isLogin()) {
            String imgAvatar = SPUtils.getInstance().getString("avatar");
            if (TextUtils.isEmpty(imgAvatar)) {
                imgMainAvatar.setImageResource(R.mipmap.icon_user_center_avatar);
            } else {
                ImageLoader.loadCircle(mActivity, imgAvatar, imgMainAvatar, R.mipmap.icon_user_center_avatar);
            }
            if (orderType == ORDER_TYPE_EXPRESS) {
                mPresenter.fetchAddressListUsual();
            } else if (orderType == ORDER_TYPE_ERRANDS) {
                mPresenter.fetchErrandListAddressUsual();
            }
            // Forcing overwrites whatever sender was shown with the stored default for the current
            // mode. It clears the sender when the default lacks an address, name or mobile.
            refreshDefaultAddressForce();
            mPresenter.fetchBanner();
            mPresenter.fetchRedPacketPop();
        } else {
            imgMainAvatar.setImageResource(R.mipmap.icon_user_center_avatar);
            clearDefaultAddress();
            rv.setVisibility(View.GONE);

            mPresenter.fetchBanner();
        }
    }

    private List<String> listResImg = null;

    /**
     * Both JSON strings must be non-empty and the two displayed addresses must differ. When both
     * views show the same text, a toast appears and the order is blocked.
     */
    private boolean checkAddressInfo() {
        if (TextUtils.isEmpty(deliverAddressBean)) {
            return false;
        }
        if (TextUtils.isEmpty(receiverAddressBean)) {
            return false;
        }
        if (tvTakeAddress.getText().toString().equals(tvSendAddress.getText().toString())) {
            ToastUtils.showShort("地址一致,无法下单");
            return false;
        }
        return true;
    }

    /**
     * Express orders also need authStatus 1 in SPUtils. Otherwise a toast appears and the
     * real-name screen opens under 305, after which onFragmentResult or realNameEvent retries.
     * After a create-order screen starts, only the receiver side is cleared.
     */
    private void toPlaceOrder() {
        if (checkAddressInfo()) {
            switch (orderType) {
                case ORDER_TYPE_EXPRESS:
                    if ("1".equals(SPUtils.getInstance().getString("authStatus"))) {
                        start(ExpressCreateOrderFragment.newInstance(true, "", deliverAddressBean, receiverAddressBean));
                        clearReceiverAddress();
                    } else {
                        ToastUtils.showShort("您还未认证!请先认证");
                        startForResult(RealNameDistinguishFragment.newInstance(), 305);
                    }
                    break;
                case ORDER_TYPE_ERRANDS:
                    start(ErrandCreateOrderFragment.newInstance(true, "", deliverAddressBean, receiverAddressBean));
                    clearReceiverAddress();
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void realNameEvent(RealNameAuthEvent e) {
        // A successful real-name event retries the order with the addresses still held.
        if (e.isAuth()) {
            toPlaceOrder();
        }
    }

    /**
     * Fills the sender side from the stored default of the current mode, but only while the sender
     * text is empty. The inner else binds to the field check, so a null parse changes nothing. A
     * default missing its address, name or mobile clears the sender only when the sender was
     * already empty.
     */
    private void refreshDefaultAddress() {
        if (orderType == ORDER_TYPE_EXPRESS) {
            LoginBean.Express express = GsonUtils.fromJson(SPUtils.getInstance().getString("express_address"), LoginBean.Express.class);
            if (express != null)
                if (!TextUtils.isEmpty(express.getAddress())
                        && !TextUtils.isEmpty(express.getName())
                        && !TextUtils.isEmpty(express.getMobile())) {
                    AddressBookBean.ListBean b = new AddressBookBean
                            .ListBean(
                            express.getId(), express.getName(),
                            express.getMobile(),
                            express.getProvince(),
                            express.getCity(),
                            express.getDist(),
                            express.getAddress(),
                            express.getLng(),
                            express.getLat(),
                            express.getIsDefault()
                    );
                    // The stored default is first converted to the address-book item shape, so
                    // deliverAddressBean has the same JSON form as a list or book selection.
                    if (TextUtils.isEmpty(tvTakeAddress.getText().toString().trim())) {
                        deliverAddressBean = GsonUtils.toJson(b);
                        tvTakeAddress.setText(express.getProvince() + express.getCity() + express.getDist() + express.getAddress());
                        tvTakeNameMobile.setText(express.getName() + " " + express.getMobile());
                    }
                } else if (TextUtils.isEmpty(tvTakeAddress.getText().toString().trim())) {
                    clearDefaultAddress();
                }
        } else if (orderType == ORDER_TYPE_ERRANDS) {
            LoginBean.Errand errand = GsonUtils.fromJson(SPUtils.getInstance().getString("errand_address"), LoginBean.Errand.class);
            if (errand != null)
                if (!TextUtils.isEmpty(errand.getAddress())
                        && !TextUtils.isEmpty(errand.getName())
                        && !TextUtils.isEmpty(errand.getMobile())) {
                    ErrandAddressBookBean.ListBean b = new ErrandAddressBookBean
                            .ListBean(
                            errand.getId(), errand.getName(),
                            errand.getMobile(),
                            errand.getAddress(),
                            errand.getDetail(),
                            errand.getLng(),
                            errand.getLat(),
                            errand.getIsDefault()
                    );
                    if (TextUtils.isEmpty(tvTakeAddress.getText().toString().trim())) {
                        deliverAddressBean = GsonUtils.toJson(b);
                        tvTakeAddress.setText(errand.getAddress() + errand.getDetail());
                        tvTakeNameMobile.setText(errand.getName() + " " + errand.getMobile());
                    }
                } else if (TextUtils.isEmpty(tvTakeAddress.getText().toString().trim())) {
                    clearDefaultAddress();
                }
        }

    }

    /**
     * Same lookup as refreshDefaultAddress, but it always overwrites the sender side, or clears it
     * when the default lacks an address, name or mobile. A null parse leaves the sender untouched.
     */
    private void refreshDefaultAddressForce() {
        if (orderType == ORDER_TYPE_EXPRESS) {
            LoginBean.Express express = GsonUtils.fromJson(SPUtils.getInstance().getString("express_address"), LoginBean.Express.class);
            if (express != null)
                if (!TextUtils.isEmpty(express.getAddress())
                        && !TextUtils.isEmpty(express.getName())
                        && !TextUtils.isEmpty(express.getMobile())) {
                    AddressBookBean.ListBean b = new AddressBookBean
                            .ListBean(
                            express.getId(), express.getName(),
                            express.getMobile(),
                            express.getProvince(),
                            express.getCity(),
                            express.getDist(),
                            express.getAddress(),
                            express.getLng(),
                            express.getLat(),
                            express.getIsDefault()
                    );
                    deliverAddressBean = GsonUtils.toJson(b);
                    tvTakeAddress.setText(express.getProvince() + express.getCity() + express.getDist() + express.getAddress());
                    tvTakeNameMobile.setText(express.getName() + " " + express.getMobile());
                } else
                    clearDefaultAddress();
        } else if (orderType == ORDER_TYPE_ERRANDS) {
            LoginBean.Errand errand = GsonUtils.fromJson(SPUtils.getInstance().getString("errand_address"), LoginBean.Errand.class);
            if (errand != null)
                if (!TextUtils.isEmpty(errand.getAddress())
                        && !TextUtils.isEmpty(errand.getName())
                        && !TextUtils.isEmpty(errand.getMobile())) {
                    ErrandAddressBookBean.ListBean b = new ErrandAddressBookBean
                            .ListBean(
                            errand.getId(), errand.getName(),
                            errand.getMobile(),
                            errand.getAddress(),
                            errand.getDetail(),
                            errand.getLng(),
                            errand.getLat(),
                            errand.getIsDefault()
                    );
                    deliverAddressBean = GsonUtils.toJson(b);
                    tvTakeAddress.setText(errand.getAddress() + errand.getDetail());
                    tvTakeNameMobile.setText(errand.getName() + " " + errand.getMobile());
                } else
                    clearDefaultAddress();
        }
    }

    private List<AddressBookBean.ListBean> list = null;
    private CommonlyUsedAddressAdapter addressAdapter = null;
    private List<ErrandAddressBookBean.ListBean> errandList = null;
    private CommonlyUsedErrandAddressAdapter errandAddressAdapter = null;


    /**
     * Empties both sides, text and JSON alike, so checkAddressInfo fails until both are chosen
     * again.
     */
    private void clearAddressInfo() {
        deliverAddressBean = "";
        receiverAddressBean = "";
        tvTakeAddress.setText("");
        tvTakeNameMobile.setText("");
        tvSendAddress.setText("");
        tvSendNmeMobile.setText("");
    }

    /**
     * Clears only the sender side, text and JSON together.
     */
    private void clearDefaultAddress() {
        deliverAddressBean = "";
        tvTakeAddress.setText("");
        tvTakeNameMobile.setText("");
    }

    /**
     * Clears only the receiver side; toPlaceOrder calls it right after opening a create-order
     * screen.
     */
    private void clearReceiverAddress() {
        receiverAddressBean = "";
        tvSendAddress.setText("");
        tvSendNmeMobile.setText("");
    }

    /**
     * Uses setViewRes with a local drawable list instead of image URLs.
     */
    private void setDefaultBanner() {
        banner.setScaleType(ImageView.ScaleType.FIT_XY);
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.img_banner);
        banner.setViewRes(list);
    }

    /**
     * Any mode other than express gets the errand wording.
     */
    private void copyWriting() {
        if (orderType == ORDER_TYPE_EXPRESS) {
            tvTakeAddress.setHint("发件地址");
            tvSendAddress.setHint("收件地址");
            tvCommonAddress.setText("常用寄件地址");
        } else {
            tvTakeAddress.setHint("从哪里取货?");
            tvSendAddress.setHint("要送去哪里");
            tvCommonAddress.setText("常用收货地址");
        }
    }
}
