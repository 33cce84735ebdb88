/*
 * Shows one of two logistics web pages in an X5WebView, picked by the type argument that
 * newInstance stores. Page URLs carry the user id, token and mobile from TokenUtil. Type 1 adds
 * the coordinates passed in. Type 2 adds the alias and exposes orderPay and callPhone to page
 * scripts. Back presses walk the web history first.
 */
package com.lorritra.qitong.ui.web.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import butterknife.BindView;

import com.lorritra.qitong.R;
import com.lorritra.qitong.app.Constants;
import com.lorritra.qitong.base.SimpleFragment;
import com.lorritra.qitong.ui.express.fragment.ExpressOrderPayFragment;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.util.ToastUtil;
import com.lorritra.qitong.util.TokenUtil;
import com.lorritra.qitong.widget.TitlebarView;
import com.lorritra.qitong.widget.X5WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 物流网页：type 1 物流下单（带首页最近一次定位），type 2 物流订单列表（支付、拨打电话）
 */
public class H5LogisticsFragment extends SimpleFragment {

    /**
     * These three fields are filled by H5LogisticsFragment_ViewBinding once the layout exists, so
     * they are null before binding and after unbind.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.title_bar_view)
    TitlebarView titleBarView;
    @BindView(R.id.x5)
    X5WebView x5WebView;

    /**
     * lng and lat are stored as strings and placed into the type 1 URL as given; type 2 ignores
     * them.
     */
    public static H5LogisticsFragment newInstance(int type, String lng, String lat) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("lng", lng);
        args.putString("lat", lat);
        H5LogisticsFragment fragment = new H5LogisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        // Passes the bound view field to the base class's initBarWithView.
        initBarWithView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h5_logistics;
    }

    @Override
    protected void initEventAndData() {
        titleBarView.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                mActivity.onBackPressed();
            }

            @Override
            public void rightClick() {

            }
        });
        // getArguments() must be set, so build this fragment through newInstance. A missing type
        // reads as 0, and any value besides 1 and 2 loads no page.
        switch (getArguments().getInt("type")) {
            case 1:
                titleBarView.setTitle("物流");
                // Example: lat "31.2" and lng "121.4" end the URL with "&lat=31.2&lng=121.4".
                x5WebView.loadUrl(Constants.H5_LOGISTICS + "?id=" + TokenUtil.getUserId() + "&identify=" + TokenUtil.getToken() + "&phone=" + TokenUtil.getMobile() + "&lat=" + getArguments().getString("lat") + "&lng=" + getArguments().getString("lng"));
                break;
            case 2:
                titleBarView.setVisibility(View.GONE);
                // Type 2 hides the native title bar, so its back button is unavailable and
                // leftClick never fires on this page.
                x5WebView.loadUrl(Constants.H5_LOGISTICS_ORDER_LIST + "?id=" + TokenUtil.getUserId() + "&identify=" + TokenUtil.getToken() + "&phone=" + TokenUtil.getMobile() + "&alias=" + TokenUtil.getAlias());
                // Page scripts reach these methods as window.android; only methods marked
                // @JavascriptInterface are callable.
                x5WebView.addJavascriptInterface(new Object() {
                    // 网页线程回调，切回主线程再跳转
                    @JavascriptInterface
                    public void orderPay(String json) {
                        // Expects JSON with an int orderId and a string orderNum. A missing or
                        // mistyped field throws JSONException, which shows a toast instead of
                        // opening payment.
                        mActivity.runOnUiThread(() -> {
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                int orderId = jsonObject.getInt("orderId");
                                String orderNum = jsonObject.getString("orderNum");
                                // Example: {"orderId":15,"orderNum":"N1"} opens
                                // ExpressOrderPayFragment.newInstance("15", "N1", "logistics"),
                                // with the id turned back into a string.
                                start(ExpressOrderPayFragment.newInstance(String.valueOf(orderId), orderNum, "logistics"));
                            } catch (JSONException e) {
                                ToastUtil.show("异常");
                                e.printStackTrace();
                            }
                        });
                    }

                    // Unlike orderPay, callPhone opens the dialer straight from the calling
                    // thread. The number goes to SystemUtil.toDialActivity as given.
                    @JavascriptInterface
                    public void callPhone(String phone) {
                        SystemUtil.toDialActivity(mActivity, phone);
                    }

                }, "android");
                break;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back first steps through the web view's history and consumes the press; only when there
        // is no page to return to does the fragment itself handle it.
        if (x5WebView.canGoBack()) {
            x5WebView.goBack();
            return true;
        }
        return super.onBackPressedSupport();
    }
}
