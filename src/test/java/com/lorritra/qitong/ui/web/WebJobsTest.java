/*
 * Robolectric tests for the app's web pages: H5Activity opened by type number, the logistics page
 * shown as a fragment over MainActivity, and FreeBuyH5Activity. Each test brings up a page and
 * checks its title and the URL its WebView last loaded, which is built from the token, user_id and
 * alias stored in SPUtils. It then drives the page. Calls the web page itself would make are
 * replayed by js, which looks up the object registered under the name "android" on the shadow
 * WebView and invokes one of its methods reflectively. w4 sets the amap.lng and amap.lat system
 * properties, and clearLocation removes them after every test so they cannot leak into the next
 * one.
 */
package com.lorritra.qitong.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.lorritra.qitong.R;
import com.lorritra.qitong.Ui;
import com.lorritra.qitong.app.App;
import com.lorritra.qitong.app.Constants;
import com.lorritra.qitong.model.http.api.MainApis;
import com.lorritra.qitong.ui.errand.event.WxPayEvent;
import com.lorritra.qitong.ui.express.fragment.ExpressOrderPayFragment;
import com.lorritra.qitong.ui.main.activity.MainActivity;
import com.lorritra.qitong.ui.main.fragment.HomeFragment;
import com.lorritra.qitong.ui.order.fragment.OrderManageFragment;
import com.lorritra.qitong.ui.web.activity.FreeBuyH5Activity;
import com.lorritra.qitong.ui.web.activity.H5Activity;
import com.lorritra.qitong.ui.web.fragment.H5FreeBuyFragment;
import com.lorritra.qitong.ui.web.fragment.H5LogisticsFragment;
import com.lorritra.qitong.util.EnvUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 网页(W1–W7)：H5 页、物流页、随意购页；网页里的 JS 调用经 "android" 对象直接调
 */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    @After
    public void clearLocation() {
        // This runs after every test even though only w4 sets these properties, so the result does
        // not depend on the order the tests run in.
        System.clearProperty("amap.lng");
        System.clearProperty("amap.lat");
    }

    /** 推荐有奖：取分享内容，网页里点分享到微信(替身) */
    @Test
    public void w1_inviteFriends() throws Exception {
        // This test calls Ui.backend rather than Ui.login, and the URL expected for type 0 carries
        // no identify token, unlike the URLs for types 1 and 4.
        Ui.backend();
        H5Activity a = h5(0);
        assertEquals("推荐有奖", text(a, R.id.tv_title));
        assertEquals("http://client.app.example/#/", url(a));
        // bean is a private field of H5Activity, so it is read reflectively through get. The share
        // call below waits until bean is non-null, so shareMessage does not run before the share
        // content has been stored.
        Field bean = H5Activity.class.getDeclaredField("bean");
        bean.setAccessible(true);
        Ui.until("分享内容", () -> get(bean, a) != null);
        // shareMessage is looked up with an int parameter, and 0 is passed. The only thing checked
        // is that the activity keeps running afterwards.
        js(a.findViewById(R.id.x5), "shareMessage", int.class, 0);
        assertFalse(a.isFinishing());
    }

    /** 历史订单：没有标题栏，只有返回键 */
    @Test
    public void w2_historyOrders() {
        Ui.login();
        H5Activity a = h5(1);
        // Type 1 hides the whole title bar, so the lone iv_back_only button is the only way to
        // close the page.
        assertEquals(View.GONE, a.findViewById(R.id.cl_title).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_back_only).getVisibility());
        // startsWith leaves anything after the token unchecked.
        assertTrue(url(a).startsWith("https://old.app.example/#/?identify=" + SPUtils.getInstance().getString("token")));
        Ui.click(a.findViewById(R.id.iv_back_only));
        assertTrue(a.isFinishing());
    }

    @Test
    public void w3_pointsMall() {
        // Type 4 gets its own title, and only the URL prefix up to the token is compared.
        Ui.login();
        H5Activity a = h5(4);
        assertEquals("积分商城", text(a, R.id.tv_title));
        assertTrue(url(a).startsWith("https://shop.app.example/Mobile/Index/index.html?type=wx&identify="
                + SPUtils.getInstance().getString("token")));
    }

    /** 帮助中心、新零售商城；返回键先退网页历史，再关页 */
    @Test
    public void w7_helpAndMallPages() {
        Ui.backend();
        H5Activity help = h5(2);
        assertEquals("帮助中心", text(help, R.id.tv_title));
        assertEquals("http://member.app.example/userapi/h5/help", url(help));
        WebView web = help.findViewById(R.id.x5);
        // ShadowWebView only reports that history exists. No real navigation happens, so the test
        // can see whether goBack was called.
        shadowOf(web).setCanGoBack(true);
        help.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // One goBack call with the activity still open shows that onKeyDown sent the back key into
        // the web history instead of closing the page.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(help.isFinishing());
        // canGoBack is still true here, so the iv_back button closes the page without stepping
        // back in web history, unlike the hardware back key.
        Ui.click(help.findViewById(R.id.iv_back));
        assertTrue(help.isFinishing());

        // A second page, type 3, is opened in the same test. Its uid value is not checked beyond
        // the URL prefix.
        H5Activity mall = h5(3);
        assertEquals("新零售商城", text(mall, R.id.tv_title));
        assertTrue(url(mall).startsWith("https://newshop.app.example/open.php?uid="));
    }

    /** 首页"物流"：带上定位的物流页；返回键先退网页历史，标题栏左键回首页 */
    @Test
    public void w4_logisticsPage() {
        // The mobile value returned here is what the logistics URL must carry as its phone
        // parameter.
        String mobile = Ui.login();
        // The permissions and both coordinates are set before MainActivity is created. The test
        // waits until App's location bean reports lng 113.94 before tapping, because the URL must
        // end with lat=22.54&lng=113.94.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        System.setProperty("amap.lng", "113.94");
        System.setProperty("amap.lat", "22.54");
        MainActivity main = Ui.main();
        // find searches child fragment managers as well, so HomeFragment is found even when it is
        // nested inside another fragment.
        View home = find(main.getSupportFragmentManager(), HomeFragment.class).getView();
        Ui.until("定位", () -> "113.94".equals(App.getInstance().getLocationInfoBean().getLng()));
        Ui.click(home.findViewById(R.id.tv_logistics));
        Ui.until("物流页", () -> top(main) instanceof H5LogisticsFragment);
        View page = top(main).getView();
        assertTrue(Ui.texts(page.findViewById(R.id.title_bar_view)).contains("物流"));
        WebView web = page.findViewById(R.id.x5);
        // The parameter order is id, identify, phone, then lat before lng, even though the
        // properties were set lng first.
        assertEquals(Constants.H5_LOGISTICS + "?id=" + SPUtils.getInstance().getString("user_id") + "&identify="
                + SPUtils.getInstance().getString("token") + "&phone=" + mobile + "&lat=22.54&lng=113.94", url(web));
        shadowOf(web).setCanGoBack(true);
        // The back press goes through the activity, not the WebView. A goBack count of 1 with
        // H5LogisticsFragment still on top shows that the fragment consumed the back press.
        main.onBackPressed();
        Ui.until("网页后退", () -> shadowOf(web).getGoBackInvocations() == 1);
        assertTrue(top(main) instanceof H5LogisticsFragment);
        // With no web history left, the title bar's left button must leave the logistics page and
        // show the home fragment again.
        shadowOf(web).setCanGoBack(false);
        Ui.click(page.findViewById(R.id.titlebar_left));
        Ui.until("回首页", home::isShown);
    }

    /** 订单页"物流订单"：网页里付款到快递支付页；坏数据提示；拨号 */
    @Test
    public void w5_logisticsOrders() throws Exception {
        String mobile = Ui.login();
        MainActivity main = Ui.main();
        View home = find(main.getSupportFragmentManager(), HomeFragment.class).getView();
        Ui.click(home.findViewById(R.id.tv_main_order));
        Ui.until("订单页", () -> top(main) instanceof OrderManageFragment);
        Ui.click(top(main).getView().findViewById(R.id.tv_logistics));
        Ui.until("物流订单", () -> top(main) instanceof H5LogisticsFragment);
        WebView web = top(main).getView().findViewById(R.id.x5);
        // The order-list URL carries alias where the logistics page carried the coordinates.
        assertEquals(Constants.H5_LOGISTICS_ORDER_LIST + "?id=" + SPUtils.getInstance().getString("user_id") + "&identify="
                + SPUtils.getInstance().getString("token") + "&phone=" + mobile + "&alias="
                + SPUtils.getInstance().getString("alias"), url(web));

        // This payload is malformed JSON, so orderPay must end in the 异常 toast rather than opening
        // a payment page.
        js(web, "orderPay", String.class, "{orderId:");
        Ui.until("异常", () -> toasted("异常"));
        js(web, "callPhone", String.class, "123");
        // getNextStartedActivity removes the intent from the shadow's queue, so the dial intent is
        // consumed here and not seen again later.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:123", dial.getDataString());
        // A numeric orderId of 12 arrives in the payment fragment's arguments as the string "12",
        // together with source "logistics".
        js(web, "orderPay", String.class, "{\"orderId\":12,\"orderNum\":\"N1\"}");
        Ui.until("支付页", () -> top(main) instanceof ExpressOrderPayFragment);
        Fragment pay = top(main);
        assertEquals("12", pay.getArguments().getString("orderId"));
        assertEquals("N1", pay.getArguments().getString("orderNum"));
        assertEquals("logistics", pay.getArguments().getString("source"));
    }

    /** 随意购网页(首页分类图标进入，转过屏)：支付宝未付/已付、余额不足、微信付后刷新 */
    @Test
    public void w6_freeBuyPay() throws Exception {
        // An order is placed through the API before the UI starts, so orderPay has a real order id
        // to pay. The express list's first entry is taken as that order.
        MainApis api = Ui.apis();
        Ui.login();
        String from = api.fetchAddAddress("广东省", "深圳市", "南山区", "0", "", "", "科技园1号", "张三", "13800000001")
                .blockingFirst().getData().getId();
        String to = api.fetchAddAddress("广东省", "广州市", "天河区", "1", "", "", "体育西路3号", "孙八", "13800000006")
                .blockingFirst().getData().getId();
        api.fetchOrderExpress(from, null, null, null, null, null, to, null, null, null,
                "2026-12-18", "10:00", "文件", "1", "0", null, "1", null, null, null, null).blockingFirst();
        // Adding "" turns the order id into the string that the pay JSON below embeds.
        String orderId = api.fetchExpressOrderList("0", "1", "10", "").blockingFirst().getData().getList().get(0).getOrder_id() + "";

        MainActivity main = Ui.main();
        View home = find(main.getSupportFragmentManager(), HomeFragment.class).getView();
        Ui.click(home.findViewById(R.id.tv_errand));
        Ui.click(home.findViewById(R.id.tv_free_buy));
        RecyclerView right = home.findViewById(R.id.rv_right);
        // The first cell of the first row's grid is tapped only once rv_right holds exactly one
        // child.
        Ui.until("分类图标", () -> right.getChildCount() == 1);
        Ui.click(((GridLayout) right.getChildAt(0).findViewById(R.id.gl_grid)).getChildAt(0));
        // Robolectric records intents passed to startActivity without launching them, so the
        // recorded intent is used here to build FreeBuyH5Activity directly.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<FreeBuyH5Activity> c = Robolectric.buildActivity(FreeBuyH5Activity.class, intent).setup();
        c.recreate();   // 转屏重建：取回原有的网页，不再叠上一份
        FreeBuyH5Activity a = c.get();
        Ui.until("随意购网页", () -> a.findViewById(R.id.x5) != null);
        // If recreate had added a fresh fragment instead of reusing the restored one, this count
        // would be 2.
        assertEquals(1, a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof H5FreeBuyFragment).count());
        assertTrue(Ui.texts(a.findViewById(R.id.title_bar_view)).contains("水果"));
        WebView web = a.findViewById(R.id.x5);
        // category_name is percent-encoded in the URL, while the title bar shows the plain
        // category name.
        assertEquals(EnvUtil.HOST + "h5/free_buy/?page_type=page_type_free_buy_home&category_id=1&category_name=%E6%B0%B4%E6%9E%9C&id="
                + SPUtils.getInstance().getString("user_id") + "&identify=" + SPUtils.getInstance().getString("token"), url(web));

        // %s is filled with the payment method: aliPay, balance or wxPay.
        String pay = "{\"orderId\":\"" + orderId + "\",\"payment\":\"%s\",\"couponId\":\"0\"}";
        js(web, "orderPay", String.class, String.format(pay, "aliPay"));
        Ui.until("支付失败", () -> toasted("支付失败"));
        // A failed payment must not reload the page. The reload count is the signal that a payment
        // went through.
        assertEquals(0, shadowOf(web).getReloadInvocations());
        Ui.alipayPaid();
        js(web, "orderPay", String.class, String.format(pay, "aliPay"));
        Ui.until("支付成功", () -> toasted("支付成功"));
        // The second aliPay call, made after Ui.alipayPaid, succeeds and reloads the page exactly
        // once.
        assertEquals(1, shadowOf(web).getReloadInvocations());
        js(web, "orderPay", String.class, String.format(pay, "balance"));
        Ui.until("余额不足", () -> toasted("余额不足，请先充值"));
        js(web, "orderPay", String.class, String.format(pay, "wxPay"));
        Ui.until("", () -> true);
        // The wxPay call alone is not counted. The second reload comes only after WxPayEvent(true)
        // is posted on the default EventBus.
        EventBus.getDefault().post(new WxPayEvent(true));
        assertEquals(2, shadowOf(web).getReloadInvocations());

        shadowOf(web).setCanGoBack(true);
        a.onBackPressed();
        // With canGoBack true, onBackPressed steps back in the web history once instead of
        // finishing the activity.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        shadowOf(web).setCanGoBack(false);
        Ui.click(a.findViewById(R.id.titlebar_left));
        assertTrue(a.isFinishing());
    }

    // ---------------------------------------------------------------- 帮手

    /** 经 H5Activity.startInstance(从一个界面)打开那一类网页 */
    private static H5Activity h5(int type) {
        // startInstance needs an activity to start from. A plain Activity is set up only to serve
        // that purpose and to record the outgoing intent.
        Activity from = Robolectric.setupActivity(Activity.class);
        H5Activity.startInstance(from, type);
        Intent intent = shadowOf(from).getNextStartedActivity();
        H5Activity a = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        // Every caller gets the activity only after its x5 view can be found.
        Ui.until("网页", () -> a.findViewById(R.id.x5) != null);
        return a;
    }

    /** 网页里调 window.android.name(arg) */
    private static void js(View web, String name, Class<?> type, Object arg) throws Exception {
        // getJavascriptInterface returns whatever object the page registered under "android".
        // getMethod finds only public methods with exactly this parameter type, which is why
        // shareMessage is called with int.class rather than Integer.class.
        Object bridge = shadowOf((WebView) web).getJavascriptInterface("android");
        Method m = bridge.getClass().getMethod(name, type);
        // The method is public, but its class may not be visible from this package. setAccessible
        // avoids an IllegalAccessException on invoke.
        m.setAccessible(true);
        m.invoke(bridge, arg);
        // The condition is true at once, so this call is only made for what Ui.until does after
        // the JS call; nothing is waited for.
        Ui.until("", () -> true);
    }

    /**
     * This wraps the checked IllegalAccessException so the field can be read inside a lambda
     * passed to Ui.until.
     */
    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String url(H5Activity a) {
        return url(a.findViewById(R.id.x5));
    }

    private static String url(View web) {
        // Only the most recent loadUrl is returned, so a later loadUrl on the same view would
        // replace the URL being checked.
        return shadowOf((WebView) web).getLastLoadedUrl();
    }

    private static String text(H5Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean toasted(String text) {
        // Every toast shown by the application so far is searched, so a toast raised earlier in
        // the same test still matches. Toasts without a custom view are skipped, and text is
        // compared after trimming.
        for (Toast t : shadowOf(App.getInstance()).getShownToasts()) {
            if (t.getView() != null && Ui.texts(t.getView()).trim().equals(text)) {
                return true;
            }
        }
        return false;
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        // The search is depth-first: each fragment is tested first, then its own child manager. It
        // returns the first match, or null when none is found at any level.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static Fragment top(FragmentActivity main) {
        List<Fragment> all = main.getSupportFragmentManager().getFragments();
        // The search starts from the end of the list and skips fragments that are being removed,
        // so a page in the middle of closing is not reported as the top one.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (!all.get(i).isRemoving()) {
                return all.get(i);
            }
        }
        return null;
    }
}
