/*
 * Shows one store's page. initEventAndData reads the store id from the arguments and puts two
 * child fragments into R.id.fr_store, with FIRST visible and SECOND hidden. It then asks the
 * presenter for the store info, using the coordinates cached in App or, when they are missing, a
 * single location fix taken after the permission request. requestStoreInfoSuccess fills the header
 * and passes the same data to both children. EventBus events switch between the children and
 * update the cart badge. newStoreInfoBean stays null until that first response, so share and
 * notice clicks do nothing before it arrives.
 */
package com.lorritra.qitong.ui.newretail.store;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.lorritra.qitong.R;
import com.lorritra.qitong.app.App;
import com.lorritra.qitong.app.LocationInfoBean;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.contract.StoreContract;
import com.lorritra.qitong.model.bean.MiniSharePathBean;
import com.lorritra.qitong.model.bean.NewStoreInfoBean;
import com.lorritra.qitong.presenter.StorePresenter;
import com.lorritra.qitong.ui.newretail.goods.event.DisplayShopCarEvent;
import com.lorritra.qitong.ui.newretail.goods.event.RefreshCarCount;
import com.lorritra.qitong.ui.newretail.shoppingcart.fragment.ShoppingCartFragment;
import com.lorritra.qitong.ui.newretail.store.dialog.StoreNoticeMoreDialog;
import com.lorritra.qitong.ui.newretail.store.event.StoreLookGoodsEvent;
import com.lorritra.qitong.util.LoadingUtils;
import com.lorritra.qitong.util.LocateFailedUtil;
import com.lorritra.qitong.util.WxUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @package name：com.lorritra.qitong.ui.newretail.store
 */
public class StoreFragment extends BaseFragment<StorePresenter> implements StoreContract.ResponseView {

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.img_pic_store)
    ImageView imgStoreBg;
    @BindView(R.id.img_store_icon)
    ImageView imgStoreIcon;
    @BindView(R.id.tv_store_title)
    TextView tvStoreTitle;
    @BindView(R.id.tv_monthly_sales)
    TextView tvMonthlySales;
    @BindView(R.id.tv_starting_amount)
    TextView tvStartingAmount;
    @BindView(R.id.tv_delivery_fee)
    TextView tvDeliveryFee;
    @BindView(R.id.tv_store_notice)
    TextView tvStoreNotice;
    /**
     * Bound to R.id.ll_parent. The offset listener switches its background between transparent and
     * white along with the back and share icons.
     */
    @BindView(R.id.ll_parent)
    RelativeLayout rlParent;
    @BindView(R.id.tv_shop_car)
    TextView tvShopCar;
    @BindView(R.id.re_shop_car)
    RelativeLayout reShopCar;
    private RxPermissions rxPermissions;
    /**
     * Starts empty. initEventAndData replaces it with the argument value before any store request
     * or share path uses it.
     */
    private String id = "";
    private AMapLocationClient mLocationClient;
    /**
     * Guards the app bar offset listener. It is set true in initEventAndData and false on back
     * press, on a back icon click and in onDestroy, so icon and colour swaps stop once the page is
     * leaving.
     */
    private boolean offsetFag = true;
    /**
     * Both children are assigned in initEventAndData, either newly created or found again among
     * the child fragments. requestStoreInfoSuccess calls refreshData on both, so both must be set
     * before a response arrives.
     */
    private StoreParentOtherFragment storeParentOtherFragment = null;
    private StoreParentBaseInfoFragment storeParentBaseInfoFragment = null;
    /**
     * Stays null until requestStoreInfoSuccess stores the response. The share and notice-more
     * clicks check it and do nothing while it is null.
     */
    private NewStoreInfoBean newStoreInfoBean = null;

    /**
     * The id goes into the arguments Bundle under the key "id", and initEventAndData reads it back
     * from there.
     */
    public static StoreFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        StoreFragment fragment = new StoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the fragment component; StoreFragment_MembersInjector does the
        // actual assignment.
        getFragmentComponent().inject(this);
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * Holds the subscription of the latest share-image load so that onDestroy can dispose it.
     */
    private Disposable disposable;

    /**
     * Indexed by FIRST and SECOND. showHideFragment swaps which of the two is visible inside
     * R.id.fr_store.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];

    public static final int FIRST = 0;
    public static final int SECOND = 1;

    @Override
    protected void initEventAndData() {
        // Registering here pairs with the unregister in onDestroy. The three @Subscribe methods
        // only receive events between those two calls.
        EventBus.getDefault().register(this);
        offsetFag = true;
        id = getArguments().getString("id");

        // When a StoreParentOtherFragment already exists among the child fragments, the existing
        // pair is reused instead of loading new roots. Loading again would put a second copy of
        // each child into R.id.fr_store.
        SupportFragment findStoreFragment = findChildFragment(StoreParentOtherFragment.class);
        if (findStoreFragment == null) {
            storeParentOtherFragment = StoreParentOtherFragment.newInstance(id);
            mFragments[FIRST] = storeParentOtherFragment;
            storeParentBaseInfoFragment = StoreParentBaseInfoFragment.newInstance();
            mFragments[SECOND] = storeParentBaseInfoFragment;
            // Adds both children to R.id.fr_store and shows index FIRST, so SECOND starts hidden
            // until a title click.
            loadMultipleRootFragment(R.id.fr_store, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND]);
        } else {
            storeParentOtherFragment = (StoreParentOtherFragment) findStoreFragment;
            mFragments[FIRST] = storeParentOtherFragment;
            storeParentBaseInfoFragment = findChildFragment(StoreParentBaseInfoFragment.class);
            mFragments[SECOND] = storeParentBaseInfoFragment;
        }

        // Title bar turns dark on white once the app bar is fully collapsed
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // i is the vertical offset: 0 when fully expanded and negative while collapsing,
                // which is why Math.abs is compared with the total scroll range. Example with a
                // range of 300: offsets 0 and -120 keep the white icons on a transparent bar, and
                // -300 switches to the dark set.
                if (offsetFag) {
                    if (i == 0) {
                        imgBack.setImageResource(R.mipmap.back_white);
                        imgShare.setImageResource(R.mipmap.store_share_white);
                        tvTitle.setTextColor(getResources().getColor(R.color.white));
                        rlParent.setBackgroundResource(R.color.color_transparent);
                        return;
                    }

                    if (Math.abs(i) >= appbar.getTotalScrollRange()) {
                        imgBack.setImageResource(R.mipmap.back_black);
                        imgShare.setImageResource(R.mipmap.store_share_black);
                        tvTitle.setTextColor(getResources().getColor(R.color.color_141F33));
                        rlParent.setBackgroundResource(R.color.color_white);
                    } else {
                        imgBack.setImageResource(R.mipmap.back_white);
                        imgShare.setImageResource(R.mipmap.store_share_white);
                        tvTitle.setTextColor(getResources().getColor(R.color.white));
                        rlParent.setBackgroundResource(R.color.color_transparent);
                    }
                }
            }
        });

        // Cached coordinates from App. If either one is empty, the store request is sent later
        // from the location listener instead of here.
        String lng = App.getInstance().getLocationInfoBean().getLng();
        String lat = App.getInstance().getLocationInfoBean().getLat();

        if (TextUtils.isEmpty(lng) || TextUtils.isEmpty(lat)) {
            LoadingUtils.getInstance().showLoading(mActivity, "定位中..");
            initLocation();
            startLocation();
        } else {
            mPresenter.requestStoreInfo(id, lng, lat);
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
        // Closes any loading dialog left open by locating or by the request, so a failed request
        // does not leave it on screen.
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Turns any offset callback that still arrives into a no-op.
        offsetFag = false;
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        LoadingUtils.getInstance().closeLoading();
        // The client only exists when coordinates were missing at start, hence the null check
        // before stopping and destroying it.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    /**
     * Locating starts only when both permissions are granted; a denial shows a toast and closes the loading dialog.
     * initLocation must run first, since this dereferences mLocationClient.
     */
    @SuppressLint("CheckResult")
    private void startLocation() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(mActivity);
        }
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)//请求权限
                .subscribe(granted -> {
                    if (granted) {
                        mLocationClient.startLocation();//打开定位
                    } else {
                        ToastUtils.showShort("获取权限失败,请允许后再试");
                        LoadingUtils.getInstance().closeLoading();
                    }
                });
    }

    /**
     * 初始化定位
     *
     */
    private void initLocation() {
        LogUtils.d("定位", "进入定位");
        //初始化client
        mLocationClient = new AMapLocationClient(mActivity.getApplicationContext());
        //设置定位参数
        AMapLocationClientOption locationOption = new AMapLocationClientOption();

        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        locationOption.setOnceLocation(true
        );//可选，设置是否单次定位。默认是false
        locationOption.setOnceLocationLatest(true);
        mLocationClient.setLocationOption(locationOption);
        //设置定位监听
        mLocationClient.setLocationListener(aMapLocation -> {
            LogUtils.d("Location", "ErrorInfo:" + aMapLocation.getErrorInfo() + "ErrorCode:" + aMapLocation.getErrorCode());
            if (aMapLocation.getErrorCode() == 0) {
                String lng = String.valueOf(aMapLocation.getLongitude());
                String lat = String.valueOf(aMapLocation.getLatitude());
                // The third value is the city and district joined with no separator between them.
                App.getInstance().setLocationInfoBean(new LocationInfoBean(lng, lat, aMapLocation.getCity() + aMapLocation.getDistrict()));
                LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                mPresenter.requestStoreInfo(id, lng, lat);
            } else {
                // Any non-zero code is handed to LocateFailedUtil, and the loading dialog is
                // closed so the page is not left waiting.
                LocateFailedUtil.showError(aMapLocation.getErrorCode());
                LoadingUtils.getInstance().closeLoading();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCarCount(RefreshCarCount event) {
        // Sets the badge to whatever count the event carries; requestStoreInfoSuccess also sets it
        // from the store's cart total.
        tvShopCar.setText(event.getCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void displayShopCarEvent(DisplayShopCarEvent event) {
        reShopCar.setVisibility(event.isShowShopCar() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_new;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning false leaves the back press unconsumed, so default back handling still runs;
        // only the app bar updates are stopped first.
        offsetFag = false;
        return false;
    }

    @OnClick({R.id.img_back, R.id.img_share, R.id.re_shop_car, R.id.tv_notice_more, R.id.tv_store_title})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Stops the offset listener before leaving so no icon or colour changes run during
                // the exit.
                offsetFag = false;
                mActivity.onBackPressed();
                break;
            case R.id.img_share:
                if (newStoreInfoBean != null) {
                    // Runs WxUtils.getBitmap on the logo image on Schedulers.io(). The resulting
                    // bitmap then goes to WxUtils.shareToMiniWx on the main thread, together with
                    // getSharePath(), the store name and an empty string.
                    disposable = Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> emitter.onNext(WxUtils.getBitmap(newStoreInfoBean.getStore().getStore_logo_image()))).subscribeOn(
                            Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bitmap -> WxUtils.shareToMiniWx(mActivity,
                            getSharePath(), newStoreInfoBean.getStore().getStore_name(), "", bitmap));
                }
                break;
            case R.id.re_shop_car:
                start(ShoppingCartFragment.newInstance(true, 0));
                break;
            case R.id.tv_notice_more:
                if (newStoreInfoBean != null) {
                    // Opens a draggable XPopup that shows the store's full notice text.
                    new XPopup.Builder(mActivity).enableDrag(true)
                            .asCustom(new StoreNoticeMoreDialog(mActivity, newStoreInfoBean.getStore().getNotice()))
                            .show();
                }
                break;
            case R.id.tv_store_title:
                // Removes the right-hand drawable and shows SECOND while hiding FIRST.
                // storeLookGoodsEvent does the reverse and puts the drawable back.
                tvStoreTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                showHideFragment(mFragments[SECOND], mFragments[FIRST]);
                break;
            default:
                break;
        }
    }

    /**
     * 获取小程序分享的路径
     */
    private String getSharePath() {
        // The result is "/pages/home/index?url=" followed by the Gson JSON of a MiniSharePathBean.
        // That bean holds "pages/store/store-details/index" and a query carrying this store id.
        // The JSON is appended as is, without URL encoding.
        MiniSharePathBean.QueryBean queryBean = new MiniSharePathBean.QueryBean(id);
        MiniSharePathBean sharePathBean = new MiniSharePathBean("pages/store/store-details/index", queryBean);
        String shareJson = GsonUtils.toJson(sharePathBean);
        String path = "/pages/home/index?url=" + shareJson;
        return path;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void storeLookGoodsEvent(StoreLookGoodsEvent event) {
        // Handles the event posted from StoreParentBaseInfoFragment. It restores the arrow on the
        // title and shows FIRST again, undoing the title click.
        tvStoreTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, mActivity.getDrawable(R.mipmap.icon_right_back), null);
        showHideFragment(mFragments[FIRST], mFragments[SECOND]);
    }

    @Override
    public void requestStoreInfoSuccess(NewStoreInfoBean data) {
        this.newStoreInfoBean = data;
        // Closes the loading dialog with a delay, whether it was opened for locating or for
        // loading.
        LoadingUtils.getInstance().closeLoadingDelay();
        ImageLoader.loadImg(mActivity, data.getStore().getBackground_url(), imgStoreBg);
        ImageLoader.loadImg(mActivity, data.getStore().getStore_logo_image(), imgStoreIcon);

        tvStoreTitle.setText(data.getStore().getStore_name());
        tvMonthlySales.setText("月售 " + data.getStore().getMonth_sales());
        // Values are concatenated into the labels; for example, a min price of 20 shows as "起送金额
        // 20元".
        tvStartingAmount.setText("起送金额 " + data.getStore().getMin_price() + "元");
        tvDeliveryFee.setText("配送费 " + data.getStore().getDelivery_cost() + "元");

        tvStoreNotice.setText("公告: " + data.getStore().getNotice());
        // Both children are set in initEventAndData, so they are ready here; each receives the
        // same bean.
        storeParentOtherFragment.refreshData(data);
        storeParentBaseInfoFragment.refreshData(data);
        tvShopCar.setText(data.getStore().getCart_total());
    }
}
