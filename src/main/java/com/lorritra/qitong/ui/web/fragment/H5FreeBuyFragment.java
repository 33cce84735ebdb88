/*
 * Loads the free-buy web page for one category and lets that page start payment for its orders
 * through a JavaScript bridge named android. orderPay parses the page's JSON, stores the chosen
 * method in payment and asks the presenter for payment data. fetchPayOrderSuccess then branches on
 * that stored method: it starts the Alipay task or WeChat Pay, or reports a balance payment
 * straight away. Each success path ends by reloading the page; for WeChat the reload comes through
 * a WxPayEvent on the EventBus. The fragment registers for that event in initEventAndData and
 * unregisters in onDestroy.
 */
package com.lorritra.qitong.ui.web.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.contract.FreeBuyH5Contract;
import com.lorritra.qitong.model.bean.AliPayInfoBean;
import com.lorritra.qitong.presenter.order.FreeBuyH5Presenter;
import com.lorritra.qitong.ui.errand.event.WxPayEvent;
import com.lorritra.qitong.util.EnvUtil;
import com.lorritra.qitong.util.PayResult;
import com.lorritra.qitong.util.ToastUtil;
import com.lorritra.qitong.util.TokenUtil;
import com.lorritra.qitong.util.WxPayUtil;
import com.lorritra.qitong.widget.TitlebarView;
import com.lorritra.qitong.widget.X5WebView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * H5 随意购：分类商品网页，网页内下单后由 App 支付（支付宝 / 微信 / 余额）
 */
public class H5FreeBuyFragment extends BaseFragment<FreeBuyH5Presenter> implements FreeBuyH5Contract.View {

    /**
     * Bound by Butter Knife from fragment_h5_free_buy. This view is used only for the status-bar
     * setup.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.title_bar_view)
    TitlebarView titleBarView;
    @BindView(R.id.x5)
    X5WebView x5WebView;

    /**
     * 网页选的支付方式：aliPay / wxPay / 其它为余额
     */
    private String payment = "";

    /**
     * Copies three extras from the launching Intent into the arguments. A missing extra is stored
     * as null and then appears in the URL as the text null.
     */
    public static H5FreeBuyFragment newInstance(Intent intent) {
        Bundle args = new Bundle();
        args.putString("page_type", intent.getStringExtra("page_type"));
        args.putString("category_name", intent.getStringExtra("category_name"));
        args.putString("category_id", intent.getStringExtra("category_id"));
        H5FreeBuyFragment fragment = new H5FreeBuyFragment();
        fragment.setArguments(args);
        return fragment;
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
    protected int getLayoutId() {
        return R.layout.fragment_h5_free_buy;
    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister call in onDestroy. EventBus throws if the same subscriber
        // registers twice, so this method must run only once per instance.
        EventBus.getDefault().register(this);
        String categoryName = getArguments().getString("category_name");
        // A missing or empty category name falls back to the default title, but the raw value
        // still goes into the URL.
        titleBarView.setTitle(TextUtils.isEmpty(categoryName) ? "随意购" : categoryName);
        titleBarView.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                mActivity.onBackPressed();
            }

            @Override
            public void rightClick() {

            }
        });
        // The URL carries the user id and token as id and identify. Only category_name is encoded.
        // Example: the name a b is sent as a%20b, while page_type and category_id are appended as
        // they are.
        x5WebView.loadUrl(EnvUtil.HOST + "h5/free_buy/?page_type=" + getArguments().getString("page_type")
                + "&category_id=" + getArguments().getString("category_id")
                + "&category_name=" + Uri.encode(categoryName)
                + "&id=" + TokenUtil.getUserId() + "&identify=" + TokenUtil.getToken());
        // The object is exposed to page scripts under the name android. Only methods marked
        // @JavascriptInterface can be called from the page.
        x5WebView.addJavascriptInterface(new Object() {
            // 网页下单后调起支付：{orderId, payment, password, couponId}，切回主线程请求
            @JavascriptInterface
            public void orderPay(String json) {
                // Bridge calls arrive off the main thread, so the work is posted to the UI thread
                // before it touches the field or the presenter.
                mActivity.runOnUiThread(() -> {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // orderId and payment are required; if either is absent a JSONException is
                        // thrown and the error toast shows. payment is stored before the request
                        // because fetchPayOrderSuccess reads it when the reply arrives. A second
                        // orderPay before that reply would change which branch runs.
                        payment = jsonObject.getString("payment");
                        // A missing password is sent as an empty string and a missing couponId as
                        // 0.
                        mPresenter.fetchPayOrder(jsonObject.getString("orderId"), payment,
                                jsonObject.optString("password"), jsonObject.optString("couponId", "0"));
                    } catch (JSONException e) {
                        ToastUtil.show("异常");
                        e.printStackTrace();
                    }
                });
            }
        }, "android");
    }

    @Override
    public void fetchPayOrderSuccess(AliPayInfoBean data) {
        // Example: aliPay uses the Alipay order string and wxPay uses the WeChat data. Any other
        // value, including an empty one, is treated as a finished balance payment.
        if ("aliPay".equals(payment)) {
            pay(data.getPayinfo());
        } else if ("wxPay".equals(payment)) {
            // The WeChat result does not come back here. It arrives later as a WxPayEvent, which
            // wxPayEvent handles.
            WxPayUtil.startWxPay(mActivity, data.getWxpayinfo());
        } else {//余额支付
            ToastUtils.showShort("支付成功");
            x5WebView.reload();
        }
    }

    public void pay(final String orderInfo) {
        // payV2 会阻塞，放到 io 线程，结果回主线程
        Observable.create(emitter -> {
            // The task needs the activity to show its payment screen. Passing true lets it show a
            // loading view while it works.
            PayTask alipay = new PayTask(mActivity);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            emitter.onNext(result);

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // Only a resultStatus of 9000 counts as success and reloads the page. Any
                        // other status shows the failure toast and leaves the page as it is.
                        PayResult payResult = new PayResult((Map<String, String>) o);
                        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                            ToastUtils.showShort("支付成功");
                            x5WebView.reload();
                        } else {
                            ToastUtils.showShort("支付失败");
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

    // 微信回调 订单支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent event) {
        // Only a successful payment triggers a reload. Any other result leaves the page unchanged.
        if (event.isPaySuccess()) {
            x5WebView.reload();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back first steps through the web page's history. The fragment's default back handling
        // runs only when no history is left.
        if (x5WebView.canGoBack()) {
            x5WebView.goBack();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initEventAndData, so the bus stops delivering events to
        // this fragment.
        EventBus.getDefault().unregister(this);
    }
}
