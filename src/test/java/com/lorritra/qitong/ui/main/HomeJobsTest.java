/*
 * Exercises the home page of MainActivity and the order page under Robolectric, clicking views and
 * checking text, visibility, dialogs, toasts and started activities. Most tests seed data through
 * MainApis and then relogin, so that the login reply carries the current default address. They
 * then open MainActivity with Ui.main and poll with Ui.until for replies. Helpers locate fragments
 * (home, find, top, count), open pages and read text, and shown and toasted collect visible
 * dialogs and toasts. countCalls swaps the APIs for a proxy that tallies each method name into
 * calls. Location is supplied through amap.* system properties that clearLocation removes after
 * each test.
 */
package com.lorritra.qitong.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.lorritra.qitong.R;
import com.lorritra.qitong.Ui;
import com.lorritra.qitong.app.App;
import com.lorritra.qitong.app.LocationInfoBean;
import com.lorritra.qitong.model.http.api.MainApis;
import com.lorritra.qitong.ui.errand.fragment.ErrandCreateOrderFragment;
import com.lorritra.qitong.ui.errand.fragment.ErrandOrderParentFragment;
import com.lorritra.qitong.ui.express.fragment.ExpressAddressBookFragment;
import com.lorritra.qitong.ui.express.fragment.ExpressCreateOrderFragment;
import com.lorritra.qitong.ui.express.event.ToPayListEvent;
import com.lorritra.qitong.ui.express.fragment.ExpressOrderParentFragment;
import com.lorritra.qitong.ui.login.avtivity.LoginActivity;
import com.lorritra.qitong.ui.login.event.RedPacketPopEvent;
import com.lorritra.qitong.ui.main.activity.MainActivity;
import com.lorritra.qitong.ui.main.event.ExpressAddressRefreshEvent;
import com.lorritra.qitong.ui.main.fragment.HomeFragment;
import com.lorritra.qitong.ui.mine.event.UserInfoUpdateEvent;
import com.lorritra.qitong.ui.mine.fragment.RealNameDistinguishFragment;
import com.lorritra.qitong.ui.newretail.NewRetailMainFragment;
import com.lorritra.qitong.ui.order.fragment.OrderManageFragment;
import com.lorritra.qitong.ui.web.activity.FreeBuyH5Activity;
import com.lorritra.qitong.ui.web.fragment.H5Fragment;
import com.lorritra.qitong.ui.web.fragment.H5LogisticsFragment;
import com.lorritra.qitong.util.EnvUtil;
import com.lorritra.qitong.util.TokenUtil;
import com.lorritra.qitong.widget.BannerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stub.backend.Backend;

/**
 * 首页(H1–H10)与订单页(O1–O2)：从主界面起步，点、填、看
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** 首页经 DataManager 发出的接口调用次数 */
    private final Map<String, Integer> calls = new ConcurrentHashMap<>();

    @After
    public void clearLocation() {
        // System properties outlive a test, so the location written by locate is removed to keep
        // later tests without a position.
        for (String k : new String[]{"amap.lng", "amap.lat", "amap.province", "amap.city", "amap.district"}) {
            System.clearProperty(k);
        }
    }

    @Test
    public void h1_seeHomeLoggedIn() throws Exception {
        MainApis api = Ui.apis();
        String mobile = Ui.login();
        // Two sender addresses; the asserts below show that the later one, 李四, becomes the sender
        // the home page fills in.
        sender(api, "南山区", "科技园1号", "张三", "13800000001");
        sender(api, "福田区", "华强北2号", "李四", "13800000002");
        relogin(mobile);
        locate(true);
        // Installed before Ui.main so every request the home page sends during startup is counted.
        countCalls();
        MainActivity main = Ui.main();
        View home = home(main);
        RecyclerView rv = home.findViewById(R.id.rv_commonly_used_address);
        Ui.until("常用寄件地址", () -> rv.getVisibility() == View.VISIBLE && rv.getChildCount() == 2);
        // Polls until the values from the amap properties reach App's LocationInfoBean.
        Ui.until("定位", () -> "113.94".equals(App.getInstance().getLocationInfoBean().getLng()));
        // The sender line joins province, city, district and street: 广东省 + 深圳市 + 福田区 + 华强北2号.
        assertEquals("广东省深圳市福田区华强北2号", text(home, R.id.tv_take_address));
        assertEquals("李四 13800000002", text(home, R.id.tv_take_name_mobile));
        // Ui.texts yields each text of a row in view order, each followed by a newline, and row 0
        // is the newest address.
        assertEquals("李四\n13800000002\n广东省深圳市福田区华强北2号\n", Ui.texts(rv.getChildAt(0)));
        assertEquals("常用寄件地址", text(home, R.id.tv_common_address));
        LocationInfoBean at = App.getInstance().getLocationInfoBean();
        assertEquals("113.94", at.getLng());
        assertEquals("22.54", at.getLat());
        assertEquals("深圳市南山区", at.getAddress());
        // The service number is stored in SPUtils asynchronously, hence the poll.
        Ui.until("客服电话", () -> "4008001234".equals(SPUtils.getInstance().getString("server_mobile")));
        // 登录状态下启动：每个首页请求只发一次(红包弹窗请求两次的旧毛病)
        for (String name : new String[]{"fetchPersonalService", "fetchBanner", "fetchAddressListUsual", "fetchRedPacketPop"}) {
            // The method name is the assertion message, and a method never called reads as null
            // and fails the check.
            assertEquals(name, Integer.valueOf(1), calls.get(name));
        }
        // An existing account logging in gets no red-packet dialog.
        assertTrue(shown(R.id.tv_red_price).isEmpty());
    }

    /** 未登录；定位权限被拒；有权限但定位失败 */
    @Test
    public void h1_loggedOutAndLocationFailures() {
        // Neither logged in nor given location permission, so the home page asks for permission
        // and leaves the sender fields empty.
        Ui.backend();
        MainActivity main = Ui.main();
        View home = home(main);
        Ui.until("权限提示", () -> toasted("获取权限失败,请允许后再试"));
        assertEquals(View.GONE, home.findViewById(R.id.rv_commonly_used_address).getVisibility());
        assertEquals("", text(home, R.id.tv_take_address));
        assertEquals("发件地址", ((TextView) home.findViewById(R.id.tv_take_address)).getHint().toString());
        assertEquals("收件地址", ((TextView) home.findViewById(R.id.tv_send_address)).getHint().toString());
        assertEquals("常用寄件地址", text(home, R.id.tv_common_address));
        // With no position, the longitude stays the empty string.
        assertEquals("", App.getInstance().getLocationInfoBean().getLng());

        // Finishes the first MainActivity; the next one has permissions but no amap properties
        // (flag false), so locating fails.
        main.finish();
        locate(false);
        Ui.main();
        Ui.until("定位失败提示", () -> toasted("定位失败，请打开GPS或连接WiFi后重试"));
    }

    @Test
    public void h2_bannersAndOpenOne() {
        Ui.backend();
        MainActivity main = Ui.main();
        BannerView banner = home(main).findViewById(R.id.banner);
        // The adapter count and the attached child count are awaited separately, since pages
        // attach after the adapter is set.
        Ui.until("两张 Banner", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        Ui.until("两页", () -> banner.getChildCount() == 2);
        Ui.click(banner.getChildAt(0));   // type 1：不打开
        // Gives any navigation from the first click time to happen before checking that nothing
        // opened.
        settle();
        assertFalse(top(main) instanceof H5Fragment);
        Ui.click(banner.getChildAt(1));   // type 2：寄件指南
        Ui.until("网页", () -> top(main) instanceof H5Fragment);
        // The banner of type 2 opens an H5Fragment whose text includes 寄件指南.
        assertTrue(Ui.texts(top(main).getView()).contains("寄件指南"));
    }

    /** 取 Banner 失败：只有默认图一页 */
    @Test
    public void h2_bannerError() {
        Ui.backend();
        String host = EnvUtil.HOST;
        // Points the API host at a closed local port so the banner request fails; finally restores
        // the host for later tests.
        EnvUtil.HOST = "http://127.0.0.1:1/";
        try {
            MainActivity main = Ui.main();
            BannerView banner = home(main).findViewById(R.id.banner);
            // After the failure the adapter holds only the single default page.
            Ui.until("默认 Banner", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 1);
        } finally {
            EnvUtil.HOST = host;
        }
    }

    /** 主界面开着时注册(L5)：登录后只弹一个红包；三个按钮都能关 */
    @Test
    public void h3_redPacketAfterLogin() throws Exception {
        Backend server = Ui.backend();
        // MainActivity is opened before the login page, because the check is that the open main
        // screen reacts only once to the new login.
        Ui.main();
        // Counting starts after Ui.main, so only requests sent after that point, including the
        // refresh after login, are tallied.
        countCalls();
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        Activity a = login.get();
        Ui.until("登录页", () -> a.findViewById(R.id.tv_login_register) != null);
        Ui.click(a.findViewById(R.id.tv_login_register));
        Ui.until("注册页", () -> a.findViewById(R.id.edt_register_mobile) != null);
        // A random 136 number padded to eleven digits, as in the login tests.
        String mobile = String.format("136%08d", System.nanoTime() % 100000000L);
        ((EditText) a.findViewById(R.id.edt_register_mobile)).setText(mobile);
        Ui.click(a.findViewById(R.id.tv_register_ver_code));
        // Waits until the backend has recorded a code for this mobile before reading it.
        Ui.until("短信验证码", () -> server.lastSmsCode(mobile) != null);
        ((EditText) a.findViewById(R.id.edt_register_ver_code)).setText(server.lastSmsCode(mobile));
        ((EditText) a.findViewById(R.id.edt_register_pwd)).setText(Ui.PASSWORD);
        Ui.click(a.findViewById(R.id.tv_register));
        Ui.until("已登录", TokenUtil::isLogin);
        Ui.until("红包弹窗", () -> !shown(R.id.tv_red_price).isEmpty());
        // Gives a second popup time to appear before counting, so a duplicate would be caught.
        settle();
        List<Dialog> pops = shown(R.id.tv_red_price);
        assertEquals(1, pops.size());
        assertEquals(Integer.valueOf(1), calls.get("fetchRedPacketPop"));   // 登录后的刷新也只问一次
        assertEquals("新人红包", ((TextView) pops.get(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("5.00", ((TextView) pops.get(0).findViewById(R.id.tv_red_price)).getText().toString());
        Ui.click(pops.get(0).findViewById(R.id.tv_close));
        assertTrue(shown(R.id.tv_red_price).isEmpty());
        // Re-shows the popup by posting the event directly, then checks that the other two close
        // controls each dismiss it too.
        for (int id : new int[]{R.id.view_close, R.id.ll_immediately_user}) {
            EventBus.getDefault().post(new RedPacketPopEvent("新人红包", "5.00", "通用"));
            Ui.click(shown(R.id.tv_red_price).get(0).findViewById(id));
            assertTrue(shown(R.id.tv_red_price).isEmpty());
        }
    }

    @Test
    public void h4_switchService() {
        MainApis api = Ui.apis();
        String mobile = Ui.login();
        sender(api, "南山区", "科技园1号", "张三", "13800000001");
        // errand adds an errand address, which the home page lists only on the errand tab.
        errand(api, "科技园", "1栋", "王五", "13800000003");
        relogin(mobile);
        MainActivity main = Ui.main();
        View home = home(main);
        RecyclerView rv = home.findViewById(R.id.rv_commonly_used_address);
        // The express tab is selected by default and lists only the one sender address.
        Ui.until("快递常用地址", () -> rv.getChildCount() == 1);
        Ui.click(home.findViewById(R.id.tv_errand));
        assertTrue(home.findViewById(R.id.tv_errand).isSelected());
        assertFalse(home.findViewById(R.id.tv_express).isSelected());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_errand_btn).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_left).getVisibility());
        assertEquals("帮我送", text(home, R.id.tv_errand_tab));
        assertEquals("从哪里取货?", ((TextView) home.findViewById(R.id.tv_take_address)).getHint().toString());
        assertEquals("要送去哪里", ((TextView) home.findViewById(R.id.tv_send_address)).getHint().toString());
        assertEquals("常用收货地址", text(home, R.id.tv_common_address));
        // On the errand tab the take field shows the errand address as address plus detail, 科技园 +
        // 1栋.
        assertEquals("科技园1栋", text(home, R.id.tv_take_address));
        // The list reloads asynchronously, so the poll waits for both the count and the row text.
        Ui.until("跑腿常用地址", () -> rv.getChildCount() == 1
                && "科技园1栋".equals(text(rv.getChildAt(0), R.id.tv_cua_address)));

        // Switching back hides the errand buttons and restores the express hint, title and sender.
        Ui.click(home.findViewById(R.id.tv_express));
        assertTrue(home.findViewById(R.id.tv_express).isSelected());
        assertEquals(View.GONE, home.findViewById(R.id.ll_errand_btn).getVisibility());
        assertEquals("发件地址", ((TextView) home.findViewById(R.id.tv_take_address)).getHint().toString());
        assertEquals("常用寄件地址", text(home, R.id.tv_common_address));
        assertEquals("广东省深圳市南山区科技园1号", text(home, R.id.tv_take_address));
        Ui.until("快递常用地址", () -> rv.getChildCount() == 1
                && "广东省深圳市南山区科技园1号".equals(text(rv.getChildAt(0), R.id.tv_cua_address)));
    }

    /** 点常用地址：快递填寄件方；跑腿填收货方，两边不同即去下单 */
    @Test
    public void h5_useCommonAddress() {
        MainApis api = Ui.apis();
        String mobile = Ui.login();
        sender(api, "南山区", "科技园1号", "张三", "13800000001");
        sender(api, "福田区", "华强北2号", "李四", "13800000002");
        errand(api, "科技园", "1栋", "王五", "13800000003");
        errand(api, "华强北", "2栋", "赵六", "13800000004");
        relogin(mobile);
        MainActivity main = Ui.main();
        View home = home(main);
        RecyclerView rv = home.findViewById(R.id.rv_commonly_used_address);
        Ui.until("快递常用地址", () -> rv.getChildCount() == 2);
        // Rows run newest first, so row 1 is the first sender added, 张三, and picking it fills the
        // sender fields.
        Ui.click(rv.getChildAt(1));
        assertEquals("广东省深圳市南山区科技园1号", text(home, R.id.tv_take_address));
        assertEquals("张三 13800000001", text(home, R.id.tv_take_name_mobile));

        Ui.click(home.findViewById(R.id.tv_errand));
        // On the errand tab the take field defaults to the newest errand address.
        assertEquals("华强北2栋", text(home, R.id.tv_take_address));
        Ui.until("跑腿常用地址", () -> rv.getChildCount() == 2
                && "华强北2栋".equals(text(rv.getChildAt(0), R.id.tv_cua_address)));
        Ui.click(rv.getChildAt(0));   // 与取货地相同
        assertEquals("地址一致,无法下单", Ui.toast());
        settle();   // 防连点
        // The other address differs from the take address, so the errand order page opens with it
        // in its arguments, and the send field on home stays empty.
        Ui.click(rv.getChildAt(1));
        Ui.until("跑腿下单页", () -> top(main) instanceof ErrandCreateOrderFragment);
        assertTrue(args(top(main)).contains("科技园"));   // 下单页拿到所选收货地址
        assertEquals("", text(home, R.id.tv_send_address));
    }

    /** 快递：从地址簿选收件人，未认证先实名(305)，认证后接着下单 */
    @Test
    public void h6_placeExpressOrder() {
        MainApis api = Ui.apis();
        String mobile = Ui.login();
        sender(api, "南山区", "科技园1号", "张三", "13800000001");
        // Recipient entries pass 1 in the fourth argument where sender passes 0; 钱七 has the same
        // district and street as the sender, so choosing it clashes.
        api.fetchAddAddress("广东省", "深圳市", "南山区", "1", "", "", "科技园1号", "钱七", "13800000005").blockingFirst();
        api.fetchAddAddress("广东省", "广州市", "天河区", "1", "", "", "体育西路3号", "孙八", "13800000006").blockingFirst();
        relogin(mobile);
        MainActivity main = Ui.main();
        View home = home(main);
        Ui.until("寄件方", () -> "广东省深圳市南山区科技园1号".equals(text(home, R.id.tv_take_address)));

        ExpressAddressBookFragment book = openBook(main, home);
        RecyclerView rows = book.getView().findViewById(R.id.view_main);
        Ui.until("收件地址簿", () -> rows.getChildCount() == 2);
        Ui.click(row(rows, "钱七"));   // 与寄件方同一地址
        // Picking the clashing row returns to home with the toast instead of ordering.
        Ui.until("回到首页", () -> "地址一致,无法下单".equals(Ui.toast()));

        book = openBook(main, home);
        RecyclerView rows2 = book.getView().findViewById(R.id.view_main);
        Ui.until("收件地址簿", () -> rows2.getChildCount() == 2);
        Ui.click(row(rows2, "孙八"));
        // The account has no real-name record, so choosing a different recipient leads first to
        // the verification page.
        Ui.until("实名认证页", () -> top(main) instanceof RealNameDistinguishFragment);
        assertEquals("您还未认证!请先认证", Ui.toast());
        View auth = top(main).getView();
        ((EditText) auth.findViewById(R.id.edt_real_name_value)).setText("张三");
        ((EditText) auth.findViewById(R.id.edt_id_no_value)).setText("11010519491231002X");
        ((EditText) auth.findViewById(R.id.edt_mobile_value)).setText(mobile);
        // After verification the pending order continues to the express order page; count checks
        // there is only one such fragment.
        Ui.click(auth.findViewById(R.id.tv_attestation));
        Ui.until("快递下单页", () -> top(main) instanceof ExpressCreateOrderFragment);
        assertEquals(1, count(main, ExpressCreateOrderFragment.class));
        assertEquals("", text(home, R.id.tv_send_address));
        assertEquals("广东省深圳市南山区科技园1号", text(home, R.id.tv_take_address));
    }

    @Test
    public void h7_freeBuyCategories() {
        Ui.backend();
        MainActivity main = Ui.main();
        View home = home(main);
        // The free-buy entry is pressed after the errand tab has been selected.
        Ui.click(home.findViewById(R.id.tv_errand));
        Ui.click(home.findViewById(R.id.tv_free_buy));
        assertEquals(View.GONE, home.findViewById(R.id.ll_left).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_right).getVisibility());
        RecyclerView right = home.findViewById(R.id.rv_right);
        Ui.until("分类图标", () -> right.getChildCount() == 1);
        GridLayout grid = right.getChildAt(0).findViewById(R.id.gl_grid);
        assertEquals("全部分类", text(right.getChildAt(0), R.id.tv_title));
        assertEquals(4, grid.getChildCount());
        assertEquals("水果\n", Ui.texts(grid.getChildAt(0)));
        Ui.click(grid.getChildAt(1));
        // Each icon starts FreeBuyH5Activity with page_type plus its category name and id; the
        // second icon is 零食 with id 2.
        Intent icon = shadowOf(main).getNextStartedActivity();
        assertEquals(FreeBuyH5Activity.class.getName(), icon.getComponent().getClassName());
        assertEquals("page_type_free_buy_home", icon.getStringExtra("page_type"));
        assertEquals("零食", icon.getStringExtra("category_name"));
        assertEquals("2", icon.getStringExtra("category_id"));
        // Tapping the section title starts the same page with an empty name and id.
        Ui.click(right.getChildAt(0).findViewById(R.id.tv_title));
        Intent all = shadowOf(main).getNextStartedActivity();
        assertEquals("", all.getStringExtra("category_name"));
        assertEquals("", all.getStringExtra("category_id"));
    }

    /** 未登录点快捷入口去登录；登录后到订单、物流、新零售 */
    @Test
    public void h8_shortcuts() {
        Ui.backend();
        MainActivity out = Ui.main();
        // Logged out, the order shortcut starts LoginActivity instead of showing the order page.
        Ui.click(home(out).findViewById(R.id.tv_main_order));
        assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        Ui.login();
        MainActivity main = Ui.main();
        View home = home(main);
        Ui.click(home.findViewById(R.id.tv_main_order));
        Ui.until("订单页", () -> top(main) instanceof OrderManageFragment);
        // Opened from home, the order page starts on the express tab.
        assertTrue(top(main).getView().findViewById(R.id.tv_express).isSelected());
        // Goes back and waits for home to show before the next shortcut.
        back(main, home);
        Ui.click(home.findViewById(R.id.tv_logistics));
        Ui.until("物流页(网址见 WebJobsTest.w4)", () -> top(main) instanceof H5LogisticsFragment);
        back(main, home);
        Ui.click(home.findViewById(R.id.tv_new_retail));
        Ui.until("新零售", () -> top(main) instanceof NewRetailMainFragment);
    }

    /** 退出(0)：清空、占位头像、列表收起；再登录(0)：常用地址与寄件方回来 */
    @Test
    public void h9_refreshAfterLoginLogout() {
        MainApis api = Ui.apis();
        String mobile = Ui.login();
        sender(api, "南山区", "科技园1号", "张三", "13800000001");
        relogin(mobile);
        MainActivity main = Ui.main();
        View home = home(main);
        RecyclerView rv = home.findViewById(R.id.rv_commonly_used_address);
        Ui.until("常用地址", () -> rv.getChildCount() == 1);
        // Lets in-flight replies land first, so they cannot refill the list after logout.
        settle();
        // Removing the token and posting UserInfoUpdateEvent(0) acts as a logout; the home page
        // clears on the event itself, so no wait is needed before the asserts.
        SPUtils.getInstance().remove("token");
        EventBus.getDefault().post(new UserInfoUpdateEvent(0));
        assertEquals(View.GONE, rv.getVisibility());
        assertEquals("", text(home, R.id.tv_take_address));
        assertEquals(R.mipmap.icon_user_center_avatar, shadowOf(((android.widget.ImageView) home.findViewById(R.id.img_main_avatar))
                .getDrawable()).getCreatedFromResId());

        relogin(mobile);   // 登录页自己发 UserInfoUpdateEvent(0)
        Ui.until("重新登录后的常用地址", () -> rv.getVisibility() == View.VISIBLE && rv.getChildCount() == 1);
        assertEquals("广东省深圳市南山区科技园1号", text(home, R.id.tv_take_address));
    }

    /** 地址簿改动后：常用地址与默认寄件方重读；寄件方已有内容时不覆盖 */
    @Test
    public void h10_addressRefresh() {
        MainApis api = Ui.apis();
        Ui.login();
        MainActivity main = Ui.main();
        View home = home(main);
        RecyclerView rv = home.findViewById(R.id.rv_commonly_used_address);
        // Logged in with no addresses, the list is visible but empty.
        Ui.until("空的常用地址", () -> rv.getVisibility() == View.VISIBLE);
        assertEquals(0, rv.getChildCount());
        sender(api, "南山区", "科技园1号", "张三", "13800000001");
        // Value 0 reloads without filling the empty sender field, while value 1 below fills in the
        // default sender.
        EventBus.getDefault().post(new ExpressAddressRefreshEvent(0));
        settle();
        assertEquals("", text(home, R.id.tv_take_address));
        EventBus.getDefault().post(new ExpressAddressRefreshEvent(1));
        Ui.until("默认寄件方", () -> "广东省深圳市南山区科技园1号".equals(text(home, R.id.tv_take_address)));
        Ui.until("常用地址", () -> rv.getChildCount() == 1);
        // The newer sender becomes the default saved in SPUtils, but the take field already has
        // text and keeps 科技园1号.
        sender(api, "福田区", "华强北2号", "李四", "13800000002");
        EventBus.getDefault().post(new ExpressAddressRefreshEvent(1));
        Ui.until("两条常用地址", () -> rv.getChildCount() == 2);
        Ui.until("新的默认寄件方", () -> SPUtils.getInstance().getString("express_address").contains("华强北2号"));
        assertEquals("广东省深圳市南山区科技园1号", text(home, R.id.tv_take_address));
    }

    // ---------------------------------------------------------------- 订单页

    /** 订单页按入口显示快递/同城，切换与搜索、物流订单 */
    @Test
    public void o1_seeMyOrders() {
        Ui.login();
        MainActivity main = Ui.main();
        View home = home(main);
        Ui.click(home.findViewById(R.id.tv_main_order));
        Ui.until("订单页", () -> top(main) instanceof OrderManageFragment);
        OrderManageFragment orders = (OrderManageFragment) top(main);
        View v = orders.getView();
        // The page title reads 我的订单 and the express tab is selected by default.
        assertEquals("我的订单", text(v, R.id.tv_order_type));
        assertTrue(v.findViewById(R.id.tv_express).isSelected());
        Ui.click(v.findViewById(R.id.tv_errand));
        assertTrue(v.findViewById(R.id.tv_errand).isSelected());
        assertFalse(v.findViewById(R.id.tv_express).isSelected());
        Ui.click(v.findViewById(R.id.img_more));
        // The search pages are matched by simple class name.
        Ui.until("同城搜索", () -> top(main).getClass().getSimpleName().equals("ErrandOrderSearchFragment"));
        back(main, v);
        Ui.click(v.findViewById(R.id.tv_express));
        Ui.click(v.findViewById(R.id.img_more));
        Ui.until("快递搜索", () -> top(main).getClass().getSimpleName().equals("ExpressOrderSearchFragment"));
        back(main, v);
        Ui.click(v.findViewById(R.id.tv_logistics));
        Ui.until("物流订单", () -> top(main) instanceof H5LogisticsFragment);
        // Opened inside the order page, the logistics web page hides its own title bar.
        assertEquals(View.GONE, top(main).getView().findViewById(R.id.title_bar_view).getVisibility());
        back(main, v);
        Ui.click(v.findViewById(R.id.img_back));
        // Leaving through the back image brings home back into view.
        Ui.until("回首页", () -> !(top(main) instanceof OrderManageFragment));
        assertTrue(home.isShown());
    }

    /** 转屏重建后订单页取回原有的两个子页，不再叠上新的一份；切换照常 */
    @Test
    public void o1_ordersAfterRotation() {
        Ui.login();
        // Uses its own controller so the activity can be recreated as a configuration change
        // would.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        Ui.until("首页", () -> c.get().findViewById(R.id.tv_main_order) != null);
        Ui.click(home(c.get()).findViewById(R.id.tv_main_order));
        Ui.until("订单页", () -> top(c.get()) instanceof OrderManageFragment);
        c.recreate();
        // After recreation the order page is found by its class-name tag; two child fragments show
        // the restored tabs were reused, not added again.
        Fragment page = c.get().getSupportFragmentManager().findFragmentByTag(OrderManageFragment.class.getName());
        Ui.until("订单页", () -> page.isResumed() && !page.isHidden());
        OrderManageFragment orders = (OrderManageFragment) page;
        assertEquals(2, orders.getChildFragmentManager().getFragments().size());
        assertTrue(orders.getView().findViewById(R.id.tv_express).isSelected());
        Ui.click(orders.getView().findViewById(R.id.tv_errand));
        // find walks into the order page's children to check that the errand tab's page is now
        // visible.
        assertTrue(find(orders.getChildFragmentManager(), ErrandOrderParentFragment.class).isVisible());
    }

    /** 有未支付快递单：打开订单页提醒一次，"去查看"到待支付 */
    @Test
    public void o2_unpaidReminder() {
        MainApis api = Ui.apis();
        Ui.login();
        String from = sender(api, "南山区", "科技园1号", "张三", "13800000001");
        String to = api.fetchAddAddress("广东省", "广州市", "天河区", "1", "", "", "体育西路3号", "孙八", "13800000006")
                .blockingFirst().getData().getId();
        // Places one express order from the sender to the recipient and leaves it unpaid, so the
        // server has one unpaid order to report.
        assertEquals(200, api.fetchOrderExpress(from, null, null, null, null, null, to, null, null, null,
                "2026-12-18", "10:00", "文件", "1", "0", null, "1", null, null, null, null).blockingFirst().getCode());
        MainActivity main = Ui.main();
        settle();   // 主界面里藏着的"订单"标签页也收到未支付数：不提醒
        assertTrue(shown(R.id.wait_txt).isEmpty());
        Ui.click(home(main).findViewById(R.id.tv_main_order));
        Ui.until("待支付提醒", () -> !shown(R.id.wait_txt).isEmpty());
        Dialog dialog = shown(R.id.wait_txt).get(0);
        assertEquals("您有1笔订单未支付\n请尽快支付", ((TextView) dialog.findViewById(R.id.wait_txt)).getText().toString());
        OrderManageFragment orders = (OrderManageFragment) top(main);
        // Switches to the errand tab first, so the check below shows 去查看 moving back to express.
        Ui.click(orders.getView().findViewById(R.id.tv_errand));
        ToPay toPay = new ToPay();
        // Registered just before the click, so count reflects only the event sent by 去查看.
        EventBus.getDefault().register(toPay);
        Ui.click(dialog.findViewById(R.id.go_check));
        assertFalse(dialog.isShowing());
        assertTrue(orders.getView().findViewById(R.id.tv_express).isSelected());
        ExpressOrderParentFragment express = find(orders.getChildFragmentManager(), ExpressOrderParentFragment.class);
        assertTrue(express.isVisible());
        // 快递页据此选"待支付"标签(测试类路径缺 androidx.interpolator，标签动画在这里跑不了，只查通知发出)
        assertEquals(1, toPay.count);
        settle();   // 待支付页的列表又报了一次未支付数：不再提醒
        assertTrue(shown(R.id.wait_txt).isEmpty());
    }

    // ---------------------------------------------------------------- 帮手

    /** 记下"去查看"发出的 ToPayListEvent */
    public static class ToPay {
        /**
         * Number of ToPayListEvents received since registration.
         */
        int count;

        @Subscribe
        public void on(ToPayListEvent event) {
            count++;
        }
    }

    private static String sender(MainApis api, String dist, String address, String name, String mobile) {
        // Adds a Shenzhen address with 0 in the fourth argument and returns the new id from the
        // reply; o2 uses it as an order's sender.
        return api.fetchAddAddress("广东省", "深圳市", dist, "0", "", "", address, name, mobile).blockingFirst().getData().getId();
    }

    private static void errand(MainApis api, String address, String detail, String name, String mobile) {
        // Adds an errand address and waits for the reply without reading it.
        api.fetchErrandAddAddress("广东省", "深圳市", address, detail, "", "", name, mobile).blockingFirst();
    }

    /** 用已注册的手机号在登录页再登录一次(登录回复带上此刻的默认地址) */
    private static void relogin(String mobile) {
        // Same steps as a manual login: the mobile, Ui.PASSWORD, the agreement tick, then login;
        // the page finishing marks success.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        Activity a = login.get();
        Ui.until("登录页", () -> a.findViewById(R.id.tv_login) != null);
        ((EditText) a.findViewById(R.id.edt_login_mobile)).setText(mobile);
        ((EditText) a.findViewById(R.id.edt_login_pwd)).setText(Ui.PASSWORD);
        Ui.click(a.findViewById(R.id.tv_deal));
        Ui.click(a.findViewById(R.id.tv_login));
        Ui.until("登录成功", a::isFinishing);
        // Destroys the page and drops the MainActivity intent it started, so later intent checks
        // see only their own starts.
        login.pause().stop().destroy();
        shadowOf(a.getApplication()).clearNextStartedActivities();
    }

    /** 授予定位权限；fix 为真时给高德替身一个深圳南山的位置 */
    private static void locate(boolean fix) {
        // Permissions are granted whatever the flag, so a false flag gives the failure case h1
        // needs, with permission but no coordinates.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        if (fix) {
            System.setProperty("amap.lng", "113.94");
            System.setProperty("amap.lat", "22.54");
            System.setProperty("amap.province", "广东省");
            System.setProperty("amap.city", "深圳市");
            System.setProperty("amap.district", "南山区");
        }
    }

    /** 数一数首页经 DataManager 发出的接口调用 */
    private void countCalls() throws Exception {
        // Ui.wrapApis is given the real MainApis and returns the proxy; each call adds 1 under its
        // method name through merge and then is forwarded with the same arguments.
        Ui.wrapApis(real -> (MainApis) Proxy.newProxyInstance(MainApis.class.getClassLoader(), new Class<?>[]{MainApis.class},
                (proxy, method, args) -> {
                    calls.merge(method.getName(), 1, Integer::sum);
                    return method.invoke(real, args);
                }));
    }

    /** 让还在路上的请求回来(约半秒) */
    private static void settle() {
        // Ten calls whose condition is already true, so the wait comes only from whatever each
        // Ui.until call does before returning.
        for (int i = 0; i < 10; i++) {
            Ui.until("", () -> true);
        }
    }

    private static View home(MainActivity main) {
        // The home view belongs to the first HomeFragment found anywhere in the fragment tree.
        return find(main.getSupportFragmentManager(), HomeFragment.class).getView();
    }

    /**
     * Depth first: each fragment is tested, then its children, before the next sibling; returns
     * null when nothing matches.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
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

    private static int count(MainActivity main, Class<?> type) {
        int n = 0;
        // Counts matches among the activity's top-level fragments only, unlike find.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                n++;
            }
        }
        return n;
    }

    /** 主界面页栈最上面的一页 */
    private static Fragment top(MainActivity main) {
        // Scans from the end and skips fragments being removed, so a page just popped is not
        // reported as top; null when the manager has none.
        List<Fragment> all = main.getSupportFragmentManager().getFragments();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (!all.get(i).isRemoving()) {
                return all.get(i);
            }
        }
        return null;
    }

    private static void back(MainActivity main, View under) {
        main.onBackPressed();
        // Waits until the given view is shown again, which happens once the page above it is gone.
        Ui.until("返回", under::isShown);
    }

    private static ExpressAddressBookFragment openBook(MainActivity main, View home) {
        Ui.click(home.findViewById(R.id.tv_give_address_select));
        Ui.until("地址簿", () -> top(main) instanceof ExpressAddressBookFragment);
        return (ExpressAddressBookFragment) top(main);
    }

    /**
     * Returns the first row whose text contains the name, and fails the test if no row does.
     */
    private static View row(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Ui.texts(rows.getChildAt(i)).contains(name)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("没有 " + name);
    }

    /** 页面参数里的字符串值 */
    private static String args(Fragment f) {
        // Appends every argument value followed by a bar, e.g. two values give a|b|;
        // append(Object) prints a null value as null.
        StringBuilder out = new StringBuilder();
        for (String k : f.getArguments().keySet()) {
            out.append(f.getArguments().get(k)).append('|');
        }
        return out.toString();
    }

    /** 这个测试里弹过这句 Toast */
    private static boolean toasted(String text) {
        // Matches on the trimmed text of each toast's view and skips toasts without a view.
        for (android.widget.Toast t : shadowOf(App.getInstance()).getShownToasts()) {
            if (t.getView() != null && Ui.texts(t.getView()).trim().equals(text)) {
                return true;
            }
        }
        return false;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** 正显示着、内容里有 id 这个视图的对话框(弹窗替身放在 Dialog 里) */
    private static List<Dialog> shown(int id) {
        List<Dialog> out = new ArrayList<>();
        // Only dialogs still showing count, so a popup drops out of the list once dismissed.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                out.add(d);
            }
        }
        return out;
    }
}
