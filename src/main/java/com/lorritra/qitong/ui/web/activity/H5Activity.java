/*
 * Shows one of several web pages in an X5WebView, chosen by the integer "type" extra that
 * startInstance puts on the Intent. initEventAndData builds the URL for that type, usually
 * appending the stored token, phone, alias and user id as query parameters. For types 6 and 0 it
 * also registers a JavaScript object named "android" that the page can call to open a payment
 * fragment, dial a number or share. Type 5 needs coordinates, taken from the Intent or else from a
 * one-shot location fix after a permission request. Share content arrives later from the presenter
 * into the bean field, and the back key walks web history before finishing.
 */
package com.lorritra.qitong.ui.web.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorritra.qitong.R;
import com.lorritra.qitong.app.Constants;
import com.lorritra.qitong.base.BaseActivity;
import com.lorritra.qitong.contract.H5Contract;
import com.lorritra.qitong.model.bean.ShareBean;
import com.lorritra.qitong.presenter.mine.H5Presenter;
import com.lorritra.qitong.ui.express.fragment.ExpressOrderPayFragment;
import com.lorritra.qitong.util.LogUtil;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.util.ToastUtil;
import com.lorritra.qitong.util.TokenUtil;
import com.lorritra.qitong.util.WxUtils;
import com.lorritra.qitong.widget.X5WebView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.json.JSONException;
import org.json.JSONObject;

public class H5Activity extends BaseActivity<H5Presenter> implements H5Contract.View {
    @BindView(R.id.x5)
    X5WebView x5WebView;
    @BindView(R.id.cl_title)
    ConstraintLayout cl;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_back_only)
    ImageView ivBackOnly;

    /**
     * Created only in initLocation and used by startLocation, so initLocation must run first;
     * released in onDestroy.
     */
    private AMapLocationClient mLocationClient;
    private RxPermissions rxPermissions;

    /**
     * Null until fetchShareContentSuccess delivers it; shareMessage does nothing while it is null.
     */
    private ShareBean bean;
    private Intent intent = null;

    /**
     * These stay empty strings unless a location fix succeeds, and loadUrlLogistics still receives
     * them when permission is denied or the fix fails.
     */
    private String lng = "";
    private String lat = "";

    /**
     * The switch in initEventAndData handles t from 0 to 6; any other value leaves the web view
     * without a URL.
     */
    public static void startInstance(Context context, int t) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("type", t);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_h5;
    }


    @Override
    protected void initEventAndData() {
        // 沉浸式栏
        initBarWithView(view);
        initHardwareAccelerate();
        intent = this.getIntent();
        // A missing extra gives -1, which matches no case below, so nothing is loaded.
        int type = intent.getIntExtra("type", -1);
        // Only case 1 uses this query string; the other cases build their own parameters.
        String user = "identify=" + SPUtils.getInstance().getString("token") + "&phone=" + SPUtils.getInstance().getString("mobile") + "&alias=" + SPUtils.getInstance().getString("alias") + "&id=" + SPUtils.getInstance().getString("user_id");
        switch (type) {
            // The title bar is hidden here, and the query values come from TokenUtil rather than
            // from SPUtils directly.
            case 6:
                cl.setVisibility(View.GONE);
                x5WebView.loadUrl(Constants.H5_LOGISTICS_ORDER_LIST + "?id=" + TokenUtil.getUserId() + "&identify=" + TokenUtil.getToken() + "&phone=" + TokenUtil.getMobile() + "&alias=" + TokenUtil.getAlias());
                x5WebView.addJavascriptInterface(new Object() {
                    @JavascriptInterface
                    public void orderPay(String json) {
                        try {
                            ToastUtil.show(json);
                            // The page must send JSON with an integer orderId and a string
                            // orderNum; for example {"orderId":12,"orderNum":"A1"} opens
                            // ExpressOrderPayFragment with "12", "A1" and "logistics". A missing
                            // key or malformed text raises JSONException, which is caught and
                            // shown as a toast.
                            JSONObject jsonObject = new JSONObject(json);
                            int orderId = jsonObject.getInt("orderId");
                            String orderNum = jsonObject.getString("orderNum");
                            start(ExpressOrderPayFragment.newInstance(String.valueOf(orderId), orderNum, "logistics"));
                        } catch (JSONException e) {
                            ToastUtil.show("异常");
                            e.printStackTrace();
                        }
                    }

                    @JavascriptInterface
                    public void callPhone(String phone) {
                        // The number is passed unchanged to SystemUtil.toDialActivity.
                        SystemUtil.toDialActivity(mContext, phone);
                    }

                }, "android");
                break;
            case 0:
                // The share content is requested before the page loads; fetchShareContentSuccess
                // stores it in bean once it arrives.
                mPresenter.fetchShareContent(Constants.H5_TYPE);
                title.setText("推荐有奖");
                x5WebView.loadUrl("http://client.app.example/#/");
                x5WebView.addJavascriptInterface(new Object() {
                    @JavascriptInterface
                    public void shareMessage(int shareType) {
                        if (bean == null) {
                            return;
                        }
                        // shareType is passed through unchanged with the bean's URL, title and
                        // description, and the app icon is decoded again on each call.
                        WxUtils.shareWeb(H5Activity.this, shareType, bean.getContentUrl(), bean.getTitle(), bean.getDesc(), BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon));
                    }
                }, "android");
                break;
            case 1:
                // Case 1 swaps the full title bar for the lone back button and appends the user
                // string after "?".
                cl.setVisibility(View.GONE);
                ivBackOnly.setVisibility(View.VISIBLE);
                x5WebView.loadUrl("https://old.app.example/#/?" + user);
                LogUtil.d("历史订单", "https://old.app.example/#/");
                break;
            case 2:
                title.setText("帮助中心");
                x5WebView.loadUrl("http://member.app.example/userapi/h5/help");
                break;
            case 3:
                title.setText("新零售商城");
                x5WebView.loadUrl("https://newshop.app.example/open.php?uid=" + SPUtils.getInstance().getString("user_id") + "&token=" + SPUtils.getInstance().getString("token"));
                break;
            case 4:
                title.setText("积分商城");
                x5WebView.loadUrl("https://shop.app.example/Mobile/Index/index.html?type=wx&identify=" + SPUtils.getInstance().getString("token") + "&cid=" + SPUtils.getInstance().getString("user_id")+"&head_pic="+SPUtils.getInstance().getString("avatar")+"&nickname="+SPUtils.getInstance().getString("name"));
                break;
            case 5:
                title.setText("物流");
                // Only lng is checked; when it is present, lat is read without a check.
                if (TextUtils.isEmpty(intent.getStringExtra("lng"))) {
                    // 未传入经纬度时先定位
                    initLocation();
                    startLocation();
                } else {
                    loadUrlLogistics(intent.getStringExtra("lng"), intent.getStringExtra("lat"));
                }
                break;
        }
    }

    /**
     * The page receives lat before lng in its query; the same method serves both the Intent path
     * and the location callback.
     */
    private void loadUrlLogistics(String lng, String lat) {
        x5WebView.loadUrl(Constants.H5_LOGISTICS + "?id=" + TokenUtil.getUserId() + "&identify=" + TokenUtil.getToken() + "&phone=" + TokenUtil.getMobile()+ "&lat=" + lat + "&lng=" + lng);
    }

    // 开启窗口硬件加速
    private void initHardwareAccelerate() {
        try {
            // Build.VERSION.SDK is a string, so it is parsed first; any parse failure is caught
            // and the flag is simply not set. The flag is set only from API level 11 up.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        int type = getIntent().getIntExtra("type", -1);
        // Every handled type from 0 to 6 takes this branch; only a missing or unknown type falls
        // to the white, fitsSystemWindows status bar below.
        if (type == 2 || type == 0 || type == 1 || type == 3 || type == 4 || type == 5||type ==6) {
            // With a navigation bar only the dark status-bar font is set; without one the bars are
            // also made transparent and full screen.
            if (ImmersionBar.hasNavigationBar(this)) {
                ImmersionBar.with(this)
                        .statusBarDarkFont(true, 0.2f)
                        .init();
            } else {
                ImmersionBar.with(this)
                        .transparentBar()//全透明
                        .fullScreen(true)
                        .statusBarDarkFont(true, 0.2f)
                        .init();
            }
        } else {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)//使用该属性，必须指定状态栏颜色，不然状态栏透明，很难看
                    .statusBarDarkFont(true, 0.2f)
                    .statusBarColor(R.color.white)//状态栏底色颜色
                    .keyboardEnable(false)
                    .init();
        }
    }


    @Override
    protected void initInject() {
        // This fills mPresenter through the activity component, which the presenter calls in
        // initEventAndData rely on.
        getActivityComponent().inject(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed. It steps back in the web view's history when there is
        // any, and otherwise finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (x5WebView.canGoBack()) {
                x5WebView.goBack();
                return true;
            } else {
                finish();
                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.iv_back, R.id.iv_back_only})
    public void onClick(View view) {
        // Both buttons call onBackPressed, not the web-history logic in onKeyDown.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back_only:
                onBackPressed();
                break;
        }
    }

    /**
     * Steps back one web page when possible, otherwise falls through to onBackPressed.
     */
    private void goBackHistory() {
        if (x5WebView.canGoBack()) {
            x5WebView.goBack();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void fetchShareContentSuccess(ShareBean bean) {
        // Each call replaces the previous value, so shareMessage always uses the latest content.
        this.bean = bean;
    }

    @SuppressLint("CheckResult")
    private void startLocation() {
        // Created lazily on first use and reused afterwards.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(b -> {
                    if (b) {
                        mLocationClient.startLocation();
                    } else {
                        ToastUtils.showShort("获取权限失败,请允许后再试");
                        loadUrlLogistics(lng, lat);
                    }
                });
    }

    private void initLocation() {
        LogUtils.d("定位", "进入定位");
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位参数
        AMapLocationClientOption option = new AMapLocationClientOption();
        // One high-accuracy fix that waits for the latest Wi-Fi data, so the listener fires once
        // per startLocation call.
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式，高精度模式
        option.setOnceLocation(true);//设置单次定位
        option.setOnceLocationLatest(true);//设置单次定位等待wifi刷新时间
        mLocationClient.setLocationOption(option);
        //设置定位监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                LogUtils.d("Location", "ErrorInfo:" + aMapLocation.getErrorInfo() + "ErrorCode:" + aMapLocation.getErrorCode());
                // Error code 0 means success: the coordinates are stored in the fields, then the
                // page loads. On any other code the page loads with whatever the fields hold,
                // initially empty strings.
                if (aMapLocation.getErrorCode() == 0) {
                    lng = String.valueOf(aMapLocation.getLongitude());
                    lat = String.valueOf(aMapLocation.getLatitude());
                    loadUrlLogistics(lng, lat);
                } else {
                    LogUtils.d("Location", "ErrorInfo：" + aMapLocation.getErrorInfo() + "，ErrorCode：" + aMapLocation.getErrorCode());
                    loadUrlLogistics(lng, lat);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only when type 5 had to locate, so it is null in every other case.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

}
