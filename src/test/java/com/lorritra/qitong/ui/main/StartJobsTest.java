/*
 * Robolectric scenario tests drive the app from launch through the main screen: welcome, then ad,
 * then main; the drawer entries; the logout dialog; environment switching and the hidden
 * system-info page; the help guide; and the bottom tabs. Each test gets its backend from
 * Ui.backend() and its screens from Ui.main() or Ui.login(). Asynchronous work is waited out by
 * passing conditions to Ui.until. Private helpers find views inside the side drawer
 * (re_side_edge), read the top fragment of MainFragment's container and take started intents from
 * the application shadow. tearDown restores the state that tests share: the location system
 * properties and the static EnvUtil host.
 */
package com.lorritra.qitong.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.lorritra.qitong.R;
import com.lorritra.qitong.Ui;
import com.lorritra.qitong.ui.login.avtivity.LoginActivity;
import com.lorritra.qitong.ui.main.activity.AdActivity;
import com.lorritra.qitong.ui.main.activity.MainActivity;
import com.lorritra.qitong.ui.main.activity.WelcomeActivity;
import com.lorritra.qitong.ui.main.fragment.HelpFragment;
import com.lorritra.qitong.ui.main.fragment.HomeFragment;
import com.lorritra.qitong.ui.main.fragment.MainFragment;
import com.lorritra.qitong.ui.main.fragment.SystemParameterFragment;
import com.lorritra.qitong.ui.mine.fragment.CustomerServiceFragment;
import com.lorritra.qitong.ui.mine.fragment.MineFragment;
import com.lorritra.qitong.ui.mine.fragment.RechargeFragment;
import com.lorritra.qitong.ui.mine.fragment.UpdateUserInfoFragment;
import com.lorritra.qitong.ui.order.fragment.OrderManageFragment;
import com.lorritra.qitong.util.EnvUtil;
import com.lorritra.qitong.util.TokenUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;
import me.yokeyword.fragmentation.ISupportFragment;
import stub.backend.Backend;

/**
 * S1–S8：启动、主界面、侧滑菜单、退出登录、切换环境与系统信息、使用帮助、底部 Tab
 * (S9 BlankFragment 在代码里没有入口，用户到不了，不测)
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * Runs after every test so that static state does not leak into the next one.
     */
    @After
    public void tearDown() {
        System.clearProperty("amap.lng");
        System.clearProperty("amap.lat");
        // 切换环境是静态的，还原成 qitong.host
        if (!EnvUtil.HOST.equals(System.getProperty("qitong.host"))) {
            // Only called when the host differs from the qitong.host property, for example when a
            // test ends while still on the switched host.
            EnvUtil.switchHost();
        }
    }

    @Test
    public void s1_startShowsAdThenMain() {
        Backend backend = Ui.backend();
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Polls until a started intent with a component appears; intents without one are consumed
        // and skipped.
        Intent ad = next();
        assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());
        // The ad extra must begin with the backend URL, so the ad address came from that backend.
        assertTrue(ad.getStringExtra("ad").startsWith(backend.url()));
        assertTrue(welcome.isFinishing());

        Activity adPage = Robolectric.buildActivity(AdActivity.class, ad).setup().get();
        TextView countdown = adPage.findViewById(R.id.tv_countdown);
        // Once the countdown reads 1s, nothing should have been started yet; the next assertion
        // checks this before the countdown ends and main opens.
        Ui.until("1s", () -> "1s".equals(countdown.getText().toString()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // When the countdown ends, the ad page launches MainActivity, relabels the countdown and
        // finishes itself.
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("跳过", countdown.getText().toString());
        assertTrue(adPage.isFinishing());
    }

    @Test
    public void s2_mainScreenShowsUserAndReportsConfigAndLocation() {
        Backend backend = Ui.backend();
        String mobile = Ui.login();
        // Clearing the cached balance means the later wait on "0.00" can only pass after the
        // config is fetched again.
        SPUtils.getInstance().remove("balance");
        // Location read by the app during the test; tearDown clears both properties.
        System.setProperty("amap.lng", "114.057868");
        System.setProperty("amap.lat", "22.543099");
        MainActivity main = Ui.main();

        // The display name is 用户 plus the mobile number from index 7; for an 11-digit number like
        // 13800001234 that is 用户1234.
        assertEquals("用户" + mobile.substring(7), text(main, R.id.tv_user_name));
        assertEquals(mobile, text(main, R.id.tv_user_mobile));
        assertEquals(View.VISIBLE, side(main, R.id.tv_logout).getVisibility());
        assertTrue(top(main) instanceof MainFragment);
        Ui.until("配置", () -> "0.00".equals(SPUtils.getInstance().getString("balance")));
        assertEquals("0", SPUtils.getInstance().getString("vip_status"));
        // 定位(高德替身)上报到后台：经度、纬度各在其位
        Ui.until("上报位置", () -> !serverUser(backend, mobile, "lng").isEmpty());
        assertEquals("114.057868", serverUser(backend, mobile, "lng"));
        assertEquals("22.543099", serverUser(backend, mobile, "lat"));
    }

    /** 启动后才登录：同启动时一样取配置、上报位置 */
    @Test
    public void s2_loginAfterStartFetchesConfigAndReportsLocation() {
        Backend backend = Ui.backend();
        // Registers without staying logged in, so main first shows the guest state.
        String mobile = Ui.signUp();
        System.setProperty("amap.lng", "114.057868");
        System.setProperty("amap.lat", "22.543099");
        MainActivity main = Ui.main();
        assertEquals("未登录", text(main, R.id.tv_user_name));
        Ui.login(mobile);
        // Logging in after start must trigger the location report by itself; the wait ends only
        // when the exact longitude arrives.
        Ui.until("上报位置", () -> "114.057868".equals(serverUser(backend, mobile, "lng")));
        assertEquals("22.543099", serverUser(backend, mobile, "lat"));
        assertEquals("0.00", SPUtils.getInstance().getString("balance"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void s3_drawerEntries() {
        Ui.backend();
        MainActivity guest = Ui.main();
        assertEquals("未登录", text(guest, R.id.tv_user_name));
        assertEquals(View.GONE, side(guest, R.id.tv_logout).getVisibility());
        // As a guest, tapping the avatar opens LoginActivity instead of a profile page.
        Ui.click(side(guest, R.id.img_avatar));
        Intent login = next();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        Ui.login();
        MainActivity main = Ui.main();
        // entries and pages are parallel arrays: tapping entries[i] must bring pages[i] to the
        // top.
        int[] entries = {R.id.img_avatar, R.id.tv_order_list, R.id.tv_recharge, R.id.tv_customer_service,
                R.id.tv_user_center, R.id.tv_user_help};
        Class<?>[] pages = {UpdateUserInfoFragment.class, OrderManageFragment.class, RechargeFragment.class,
                CustomerServiceFragment.class, MineFragment.class, HelpFragment.class};
        for (int i = 0; i < entries.length; i++) {
            // The drawer is reopened each round, because open() waits for it to close and back()
            // returns to the main fragment.
            openDrawer(main);
            // This unchecked cast is why the method suppresses warnings.
            open(main, entries[i], (Class<? extends ISupportFragment>) pages[i]);
            back(main);
        }
    }

    @Test
    public void s4_logoutCancelThenConfirm() {
        Ui.backend();
        Ui.login();
        // Login sets a JPush alias; the logout below must clear it.
        assertNotNull(JPushInterface.getAlias(RuntimeEnvironment.getApplication()));
        MainActivity main = Ui.main();

        Ui.click(side(main, R.id.tv_logout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Ui.texts(dialog.getWindow().getDecorView()).contains("确定退出登录吗？"));
        // Cancel only closes the dialog; the token must survive.
        Ui.click(dialog.findViewById(R.id.tv_logout_no));
        assertFalse(dialog.isShowing());
        assertTrue(TokenUtil.isLogin());

        Ui.click(side(main, R.id.tv_logout));
        dialog = ShadowDialog.getLatestDialog();
        // Confirming logs out; the drawer header, stored mobile, logout entry, alias and Mine tab
        // label are all checked for the guest state.
        Ui.click(dialog.findViewById(R.id.tv_logout_confirm));
        assertFalse(dialog.isShowing());
        Ui.until("退出", () -> "未登录".equals(text(main, R.id.tv_user_name)));
        assertFalse(TokenUtil.isLogin());
        assertEquals("", SPUtils.getInstance().getString("mobile"));
        assertEquals("", text(main, R.id.tv_user_mobile));
        assertEquals(View.GONE, side(main, R.id.tv_logout).getVisibility());
        assertNull(JPushInterface.getAlias(main));
        // The Mine tab shows its own login label, so it has to reset as well.
        MineFragment mine = main.findFragment(MainFragment.class).findChildFragment(MineFragment.class);
        assertEquals("登录", ((TextView) mine.getView().findViewById(R.id.tv_login_and_user_name)).getText().toString());
    }

    @Test
    public void s5_s7_switchEnvironmentShownInSystemInfo() {
        String host = Ui.backend().url();
        String other = host.replace("127.0.0.1", "localhost");
        MainActivity main = Ui.main();
        assertEquals("切换环境:" + host, text(main, R.id.tv_change_env));

        Ui.click(side(main, R.id.tv_change_env));
        assertEquals(other, EnvUtil.HOST);
        assertEquals("切换环境:" + other, text(main, R.id.tv_change_env));
        // The switch is confirmed both in the drawer label and by a toast naming the new host.
        assertEquals("当前环境" + other, Ui.toast());

        // S7：客服页的隐藏入口，第 20 下才打开系统信息
        open(main, R.id.tv_customer_service, CustomerServiceFragment.class);
        View hidden = ((CustomerServiceFragment) top(main)).getView().findViewById(R.id.tv_hide_system_parameter);
        // i runs from 1 to 19, so 19 taps must leave customer service on top; the twentieth tap
        // below opens system info.
        for (int i = 1; i < 20; i++) {
            Ui.click(hidden);
        }
        assertTrue(top(main) instanceof CustomerServiceFragment);
        Ui.click(hidden);
        Ui.until("系统信息", () -> top(main) instanceof SystemParameterFragment);
        View info = ((SystemParameterFragment) top(main)).getView();
        assertEquals("当前环境" + other, ((TextView) info.findViewById(R.id.tv_environmental_science)).getText().toString());
        assertTrue(((TextView) info.findViewById(R.id.tv_version_code)).getText().toString().startsWith("VersionCode:"));
        assertTrue(((TextView) info.findViewById(R.id.tv_version_name)).getText().toString().startsWith("VersionName:"));
        // Both logistics URLs are the current host followed by an h5 path, joined by ||, so they
        // follow the switched host.
        assertEquals("物流下单地址:" + other + "h5/logistics||物流订单列表地址:" + other + "h5/logistics/orderList",
                ((TextView) info.findViewById(R.id.tv_logistics)).getText().toString());
        Ui.click(info.findViewById(R.id.titlebar_left));
        Ui.until("返回客服", () -> top(main) instanceof CustomerServiceFragment);

        // 再点一次切回：物流页地址也跟着切回
        Ui.click(side(main, R.id.tv_change_env));
        assertEquals("切换环境:" + host, text(main, R.id.tv_change_env));
        open(main, R.id.tv_customer_service, CustomerServiceFragment.class);
        View again = ((CustomerServiceFragment) top(main)).getView().findViewById(R.id.tv_hide_system_parameter);
        // This loop taps 20 times on a freshly opened page, the same count as the 19 plus 1 above.
        for (int i = 0; i < 20; i++) {
            Ui.click(again);
        }
        Ui.until("系统信息", () -> top(main) instanceof SystemParameterFragment);
        assertTrue(((TextView) ((SystemParameterFragment) top(main)).getView().findViewById(R.id.tv_logistics)).getText().toString()
                .startsWith("物流下单地址:" + host + "h5/logistics||"));
    }

    @Test
    public void s6_helpGuide() {
        Ui.backend();
        MainActivity main = Ui.main();
        open(main, R.id.tv_user_help, HelpFragment.class);
        ViewPager pager = main.findViewById(R.id.vp_guide);
        // There are eight guide pages; before tap n the current item must be n-1, so each of the
        // first seven taps advances exactly one page.
        assertEquals(8, pager.getAdapter().getCount());
        for (int n = 1; n < 8; n++) {
            assertEquals(n - 1, pager.getCurrentItem());
            Ui.click(page(pager, "使用帮助 " + n + "/8"));
        }
        assertEquals(7, pager.getCurrentItem());
        // Tapping the last page closes help and returns to the main fragment.
        Ui.click(page(pager, "使用帮助 8/8"));
        Ui.until("返回", () -> top(main) instanceof MainFragment);

        open(main, R.id.tv_user_help, HelpFragment.class);
        ViewPager again = main.findViewById(R.id.vp_guide);
        // Jumps to the last page without animation; page() returns null until that child is
        // attached, hence the wait.
        again.setCurrentItem(7, false);
        Ui.until("最后一页", () -> page(again, "使用帮助 8/8") != null);
        // The skip button on the last page also closes help.
        Ui.click(page(again, "使用帮助 8/8").findViewById(R.id.tv_skip));
        Ui.until("跳过", () -> top(main) instanceof MainFragment);
    }

    @Test
    public void s8_bottomTabs() {
        Ui.backend();
        MainActivity main = Ui.main();
        MainFragment mainFragment = main.findFragment(MainFragment.class);
        ViewGroup bar = mainFragment.getView().findViewById(R.id.bottomBar);
        // The three tab labels, each followed by a newline, appear in bar order, which the
        // getChildAt indices rely on: 0 is home, 1 is orders, 2 is mine.
        assertEquals("首页\n订单\n我的\n", Ui.texts(bar));
        HomeFragment home = mainFragment.findChildFragment(HomeFragment.class);
        OrderManageFragment orders = mainFragment.findChildFragment(OrderManageFragment.class);
        MineFragment mine = mainFragment.findChildFragment(MineFragment.class);
        assertShown(home, orders, mine);
        Ui.click(bar.getChildAt(1));
        assertShown(orders, home, mine);
        Ui.click(bar.getChildAt(2));
        assertShown(mine, home, orders);
        Ui.click(bar.getChildAt(0));
        assertShown(home, orders, mine);
    }

    /**
     * Passes only when the first fragment is visible and every other one passed is hidden.
     */
    private static void assertShown(androidx.fragment.app.Fragment shown, androidx.fragment.app.Fragment... hidden) {
        assertFalse(shown.isHidden());
        for (androidx.fragment.app.Fragment f : hidden) {
            assertTrue(f.isHidden());
        }
    }

    /** 侧滑菜单里点一项：菜单关上，目标页到最上面 */
    private static void open(MainActivity main, int id, Class<? extends ISupportFragment> target) {
        Ui.click(side(main, id));
        Ui.until(target.getSimpleName(), () -> target.isInstance(top(main)));
        // Reaching the target page is not enough; the drawer must also finish closing.
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        Ui.until("菜单关上", () -> {
            // Each poll advances the drawer's slide by one step.
            drawer.computeScroll();
            return !drawer.isDrawerOpen(main.findViewById(R.id.re_side_edge));
        });
    }

    /** 首页头像打开侧滑菜单(Robolectric 不绘制，滑动由 computeScroll 推进) */
    private static void openDrawer(MainActivity main) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        Ui.click(main.findViewById(R.id.img_main_avatar));
        Ui.until("菜单打开", () -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(main.findViewById(R.id.re_side_edge));
        });
    }

    private static void back(MainActivity main) {
        // Back pops the opened page; the wait confirms the main fragment is on top again.
        main.onBackPressed();
        Ui.until("回到主界面", () -> top(main) instanceof MainFragment);
    }

    /** 主界面容器里最上面的页 */
    private static ISupportFragment top(MainActivity main) {
        // Reads the top of MainFragment's own stack, not the activity's.
        return main.findFragment(MainFragment.class).getTopFragment();
    }

    /**
     * Returns the first attached child whose collected text starts with title, or null when no
     * such child is attached.
     */
    private static View page(ViewPager pager, String title) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (Ui.texts(child).startsWith(title)) {
                return child;
            }
        }
        return null;
    }

    /** 侧滑菜单里的视图(我的页也有同名 id) */
    private static View side(Activity activity, int id) {
        // Returns null when the drawer has no view with this id.
        return activity.findViewById(R.id.re_side_edge).findViewById(id);
    }

    private static String text(Activity activity, int id) {
        // Only valid for ids that are TextViews; other views throw ClassCastException.
        return ((TextView) side(activity, id)).getText().toString();
    }

    /** 下一个被启动的界面(跳过首页定位的系统权限请求) */
    private static Intent next() {
        // A one-element array lets the lambda hand back the intent it found.
        Intent[] next = new Intent[1];
        Ui.until("下一个界面", () -> {
            // getNextStartedActivity removes the intent it returns, so an intent without a
            // component is dropped rather than seen again.
            next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null;
        });
        return next[0];
    }

    /** 后台替身里该用户收到的值(它不对外提供用户位置) */
    private static String serverUser(Backend backend, String mobile, String field) {
        try {
            // Reads the backend's private accounts field, calls its byMobile method and then reads
            // the named field of the returned user, all by reflection.
            java.lang.reflect.Field accounts = Backend.class.getDeclaredField("accounts");
            accounts.setAccessible(true);
            Object a = accounts.get(backend);
            java.lang.reflect.Method byMobile = a.getClass().getDeclaredMethod("byMobile", String.class);
            byMobile.setAccessible(true);
            Object user = byMobile.invoke(a, mobile);
            java.lang.reflect.Field f = user.getClass().getDeclaredField(field);
            f.setAccessible(true);
            Object v = f.get(user);
            // A null value becomes "", so callers can poll with isEmpty.
            return v == null ? "" : v.toString();
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown unchecked, so the test fails at once instead of
            // waiting out its polls.
            throw new IllegalStateException(e);
        }
    }
}
