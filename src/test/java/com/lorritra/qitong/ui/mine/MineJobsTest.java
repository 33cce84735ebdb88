/*
 * Drives the mine area of MainActivity under Robolectric as a user would, covering account
 * figures, login refresh, profile edits, real-name checks, red packets, wallet, flow, recharge,
 * addresses and customer service. Each test prepares server and login state through Ui or
 * MainApis, then opens the mine page from the side menu. It then taps and reads widgets through
 * the static helpers at the bottom, which BigCustomerJobsTest also imports. Those helpers treat
 * the current page as the last SupportFragment in MainActivity's fragment manager that is not
 * being removed, and they read views only from that page. A successful payment reaches the backend
 * through Channel, an EventBus subscriber registered before the recharge tap.
 */
package com.lorritra.qitong.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.lorritra.qitong.R;
import com.lorritra.qitong.Ui;
import com.lorritra.qitong.model.http.api.MainApis;
import com.lorritra.qitong.ui.login.avtivity.LoginActivity;
import com.lorritra.qitong.ui.main.activity.MainActivity;
import com.lorritra.qitong.ui.main.event.RealNameAuthEvent;
import com.lorritra.qitong.ui.mine.fragment.CustomerServiceFragment;
import com.lorritra.qitong.ui.mine.fragment.FlowingWaterParentFragment;
import com.lorritra.qitong.ui.mine.fragment.MineFragment;
import com.lorritra.qitong.ui.mine.fragment.MyAddressFragment;
import com.lorritra.qitong.ui.mine.fragment.RealNameDistinguishFragment;
import com.lorritra.qitong.ui.mine.fragment.RechargeFragment;
import com.lorritra.qitong.ui.mine.fragment.RedEnvelopesParentFragment;
import com.lorritra.qitong.ui.mine.fragment.UpdateUserInfoFragment;
import com.lorritra.qitong.ui.mine.fragment.WalletFragment;
import com.lorritra.qitong.ui.mine.event.AliPayRechargeEvent;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import stub.backend.Backend;

/**
 * 我的、钱包、地址等(JOBS.md M1–M11)：从主界面侧栏进"我的"，像用户一样点和看
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /**
     * Assigned from Ui.main() in each test once server and login state exist. All the view helpers
     * read the current page through it.
     */
    private MainActivity main;

    // ---------------------------------------------------------------- jobs

    @Test
    public void m1_seeMyAccount() {
        Ui.backend();
        Ui.login();
        main = Ui.main();
        openMine(main);
        // The name must match the one SPUtils saved at login, and balance and points start at
        // zero.
        assertEquals(SPUtils.getInstance().getString("name"), text(main, R.id.tv_login_and_user_name));
        assertEquals("0.00", text(main, R.id.tv_balance));
        assertEquals("1", text(main, R.id.tv_red_packet));   // 新人红包，过期的不算
        assertEquals("0", text(main, R.id.tv_integral));
        StringBuilder grid = new StringBuilder();
        // Reads all nine grid labels in order. Indices used elsewhere rely on this order: 0
        // real-name, 1 wallet, 2 red packets, 3 addresses, 4 customer service, 8 big customer.
        for (int i = 0; i < 9; i++) {
            grid.append(((TextView) row((RecyclerView) view(main, R.id.rv_more_btn), i).findViewById(R.id.tv_button)).getText()).append('\n');
        }
        assertEquals("实名认证\n钱包\n红包\n地址\n客服\n历史订单\n推荐有奖\n积分商城\n申请大客户\n", grid.toString());
    }

    @Test
    public void m2_mineRefreshesAfterLogin() {
        Ui.backend();
        // Registers an account without logging in, so the mine page first shows the login prompt.
        String mobile = Ui.signUp();
        main = Ui.main();
        Ui.click(main.findViewById(R.id.tv_user_center));
        top(main, MineFragment.class);
        assertEquals("登录", text(main, R.id.tv_login_and_user_name));
        Ui.click(view(main, R.id.tv_login_and_user_name));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());

        // The recorded intent is used to build a LoginActivity by hand, because Robolectric only
        // records started activities. Logging in there must update the mine page already open in
        // main.
        Activity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        Ui.until("登录页", () -> login.findViewById(R.id.tv_login) != null);
        ((EditText) login.findViewById(R.id.edt_login_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.edt_login_pwd)).setText(Ui.PASSWORD);
        Ui.click(login.findViewById(R.id.tv_deal));
        Ui.click(login.findViewById(R.id.tv_login));
        // The default name is 用户 plus mobile.substring(7). For an 11-digit number, that is its
        // last four digits.
        Ui.until("我的页显示用户名", () -> ("用户" + mobile.substring(7)).equals(text(main, R.id.tv_login_and_user_name)));
        Ui.until("新人红包", () -> "1".equals(text(main, R.id.tv_red_packet)));
        assertEquals("0.00", text(main, R.id.tv_balance));

        // 退出登录：数字回到布局里的 0
        Ui.click(main.findViewById(R.id.tv_logout));
        // Logout is completed through the confirm button of the latest shown dialog.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_logout_confirm));
        Ui.until("退出", () -> "登录".equals(text(main, R.id.tv_login_and_user_name)));
        assertEquals("0", text(main, R.id.tv_balance));
        assertEquals("0", text(main, R.id.tv_red_packet));
    }

    @Test
    public void m3_changeMyAvatar() throws Exception {
        Backend backend = Ui.backend();
        Ui.login();
        main = Ui.main();
        openMine(main);
        Ui.click(view(main, R.id.img_avatar));
        top(main, UpdateUserInfoFragment.class);
        Ui.click(view(main, R.id.re_update_avatar));
        // The avatar row starts a pick for result with ACTION_GET_CONTENT. The same intent is
        // answered later through receiveResult.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // 相册替身：选中缓存目录里一张真的小图
        File png = new File(main.getCacheDir(), "avatar.png");
        // An 8x8 RGB image with one pixel set is written as a PNG into the activity's cache
        // directory.
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        image.setRGB(3, 3, 0x3366CC);
        ImageIO.write(image, "png", png);
        // Answering RESULT_OK with the file URI starts the upload, so the submit dialog must
        // already be showing.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertTrue(popup("图片提交中..").isShowing());
        // The saved avatar must become a URL on the test backend, one starting with backend.url().
        // The dialog closes after that.
        Ui.until("头像已上传", () -> SPUtils.getInstance().getString("avatar").startsWith(backend.url()));
        Ui.until("提交框关闭", () -> !popup("图片提交中..").isShowing());
        // 小图不压缩：服务器存下的就是这张图
        try (InputStream served = new URL(SPUtils.getInstance().getString("avatar")).openStream()) {
            // Downloading the saved URL must return exactly the bytes that were written.
            assertArrayEquals(Files.readAllBytes(png.toPath()), served.readAllBytes());
        }

        // 选了一个读不出的文件：压缩失败，提交框也关上
        Ui.click(view(main, R.id.re_update_avatar));
        pick = shadowOf(main).getNextStartedActivityForResult().intent;
        // gone.png is never created, so reading it fails. The dialog must still appear and then
        // close.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(main.getCacheDir(), "gone.png"))));
        assertTrue(popup("图片提交中..").isShowing());
        Ui.until("失败后提交框关闭", () -> !popup("图片提交中..").isShowing());
    }

    @Test
    public void m4_changeMyNickname() {
        Ui.backend();
        Ui.login();
        main = Ui.main();
        openMine(main);
        Ui.click(view(main, R.id.img_avatar));
        top(main, UpdateUserInfoFragment.class);
        Ui.click(view(main, R.id.re_update_name));
        // Confirming an empty name only toasts. The second tap opens a dialog that is fetched
        // again from ShadowDialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Ui.click(dialog.findViewById(R.id.tv_confirm));
        assertEquals("请输入昵称!", Ui.toast());

        Ui.click(view(main, R.id.re_update_name));
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_name)).setText("小齐");
        Ui.click(dialog.findViewById(R.id.tv_confirm));
        // A valid name dismisses the dialog. It then updates the profile page, the name in
        // SPUtils, and, after back, the mine page.
        assertFalse(dialog.isShowing());
        Ui.until("新昵称", () -> "小齐".equals(text(main, R.id.tv_user_name)));
        assertEquals("小齐", SPUtils.getInstance().getString("name"));
        main.onBackPressed();
        top(main, MineFragment.class);
        assertEquals("小齐", text(main, R.id.tv_login_and_user_name));
    }

    @Test
    public void m5_verifyMyRealName() {
        Ui.backend();
        String mobile = Ui.login();
        main = Ui.main();
        openMine(main);
        // Grid index 0 opens real-name verification with the login mobile prefilled.
        grid(main, 0);
        top(main, RealNameDistinguishFragment.class);
        assertEquals(mobile, text(main, R.id.edt_mobile_value));
        // Local checks run in order: name, then ID number format, then mobile format. Only when
        // all of them pass does the request reach the server.
        Ui.click(view(main, R.id.tv_attestation));
        assertEquals("请输入姓名!", Ui.toast());
        ((EditText) view(main, R.id.edt_real_name_value)).setText("张三");
        ((EditText) view(main, R.id.edt_id_no_value)).setText("1101051949123100");
        Ui.click(view(main, R.id.tv_attestation));
        assertEquals("请输入正确的身份证号码!", Ui.toast());
        ((EditText) view(main, R.id.edt_id_no_value)).setText("110105194912310021");
        ((EditText) view(main, R.id.edt_mobile_value)).setText("1370000");
        Ui.click(view(main, R.id.tv_attestation));
        assertEquals("请输入正确的手机号码!", Ui.toast());
        ((EditText) view(main, R.id.edt_mobile_value)).setText(mobile);

        // 校验位不对：服务器拒绝，加载框关上
        Ui.click(view(main, R.id.tv_attestation));
        // The server's rejection text is shown as the toast, and the loading dialog must be closed
        // again.
        Ui.until("服务器的提示", () -> "身份证号码不正确".equals(Ui.toast()));
        assertFalse(popup("正在加载中").isShowing());

        // Registered before the accepted attempt so that the RealNameAuthEvent posted on success
        // is recorded.
        Events events = new Events();
        EventBus.getDefault().register(events);
        ((EditText) view(main, R.id.edt_id_no_value)).setText("11010519491231002X");
        Ui.click(view(main, R.id.tv_attestation));
        Ui.until("认证成功", () -> "实名认证成功".equals(Ui.toast()));
        top(main, MineFragment.class);
        // Success returns to the mine page and saves authStatus 1. A later tap on grid 0 only
        // toasts and stays on MineFragment.
        assertEquals("1", SPUtils.getInstance().getString("authStatus"));
        assertTrue(events.realName);
        grid(main, 0);
        assertEquals("已认证!", Ui.toast());
        assertTrue(topFragment(main) instanceof MineFragment);
    }

    @Test
    public void m6_seeMyRedPackets() {
        Ui.backend();
        Ui.login();
        main = Ui.main();
        openMine(main);
        grid(main, 2);
        // Index 2 opens red packets. The test treats child fragment 0 as the unused page and 1 as
        // the expired page.
        RedEnvelopesParentFragment parent = top(main, RedEnvelopesParentFragment.class);
        TabLayout tab = (TabLayout) view(main, R.id.tab);
        assertEquals("未使用", tab.getTabAt(0).getText());
        assertEquals("已失效", tab.getTabAt(1).getText());
        List<Fragment> pages = parent.getChildFragmentManager().getFragments();
        // 新人红包 ¥5 未使用，过期的 ¥3 在已失效
        Ui.until("未使用的红包", () -> Ui.texts(pages.get(0).getView()).startsWith("5.00\n通用红包\n有效期至"));
        assertFalse(Ui.texts(pages.get(0).getView()).contains("3.00"));
        // Selecting tab 1 must move the ViewPager to page 1, where only the expired packet
        // appears.
        tab(tab, 1);
        assertEquals(1, ((ViewPager) view(main, R.id.viewpager)).getCurrentItem());
        Ui.until("已失效的红包", () -> Ui.texts(pages.get(1).getView()).startsWith("3.00\n通用红包\n有效期至"));
        assertFalse(Ui.texts(pages.get(1).getView()).contains("5.00"));
    }

    @Test
    public void m7_seeMyWallet() {
        Ui.backend();
        Ui.login();
        main = Ui.main();
        openMine(main);
        grid(main, 1);
        top(main, WalletFragment.class);
        // Opened from the wallet, the recharge page is titled 用户充值. From big-customer management
        // the same page shows 大客户充值.
        assertEquals("我的钱包", text(main, R.id.tv_title));
        Ui.until("余额", () -> "0.00".equals(text(main, R.id.tv_price_value)));
        Ui.click(view(main, R.id.tv_recharge));
        top(main, RechargeFragment.class);
        assertEquals("用户充值", text(main, R.id.tv_title));
        main.onBackPressed();
        top(main, WalletFragment.class);
        Ui.click(view(main, R.id.tv_flowing_water));
        top(main, FlowingWaterParentFragment.class);
    }

    @Test
    public void m8_seeMyAccountFlow() {
        Backend backend = Ui.backend();
        MainApis apis = Ui.apis();
        Ui.login();
        // Creates a 20 payment with third argument "0" through the API. Notifying the newest
        // pending trade completes it before the UI opens.
        apis.fetchAccountPay("20", "alipay", "0").blockingFirst();
        List<String> trades = backend.pendingTrades();
        backend.payNotify(trades.get(trades.size() - 1));
        main = Ui.main();
        openMine(main);
        grid(main, 1);
        top(main, WalletFragment.class);
        Ui.click(view(main, R.id.tv_flowing_water));
        FlowingWaterParentFragment parent = top(main, FlowingWaterParentFragment.class);
        List<Fragment> pages = parent.getChildFragmentManager().getFragments();
        // 支出：只有付款，充值不在里面
        Ui.until("支出为空", () -> Ui.texts(pages.get(0).getView()).contains("暂无流水"));
        // The history tab must list the recharge, with an order number starting with CZ.
        tab((TabLayout) view(main, R.id.tab), 1);
        Ui.until("历史里的充值", () -> Ui.texts(pages.get(1).getView()).contains("20.00/元"));
        RecyclerView rv = pages.get(1).getView().findViewById(R.id.view_main);
        View row = row(rv, 0);
        String no = ((TextView) row.findViewById(R.id.tv_fw_number_value)).getText().toString();
        assertTrue(no, no.startsWith("CZ"));
        // Copying must put exactly the shown order number on the system clipboard.
        Ui.click(row.findViewById(R.id.img_copy_number));
        assertEquals("已复制订单编号", Ui.toast());
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(no, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void m9_rechargeMyBalance() {
        Backend backend = Ui.backend();
        Ui.login();
        main = Ui.main();
        openMine(main);
        grid(main, 1);
        top(main, WalletFragment.class);
        Ui.click(view(main, R.id.tv_recharge));
        top(main, RechargeFragment.class);
        // WeChat is preselected. An empty amount is caught locally, while "0" goes to the server,
        // which rejects it.
        assertTrue(view(main, R.id.tv_pay_wx).isSelected());
        Ui.click(view(main, R.id.tv_recharge));
        assertEquals("请输入充值金额", Ui.toast());
        ((EditText) view(main, R.id.edt_recharge_amount)).setText("0");
        Ui.click(view(main, R.id.tv_recharge));
        Ui.until("服务器拒绝 0 元", () -> "请输入正确的充值金额".equals(Ui.toast()));

        // 默认微信支付：测试机上没有微信
        ((EditText) view(main, R.id.edt_recharge_amount)).setText("30");
        Ui.click(view(main, R.id.tv_recharge));
        Ui.until("微信未安装", () -> "请先安装微信".equals(Ui.toast()));

        // 支付宝替身不付钱：提示支付失败，留在充值页
        Ui.click(view(main, R.id.tv_pay_ali));
        // Picking Alipay moves the selection off WeChat.
        assertTrue(view(main, R.id.tv_pay_ali).isSelected());
        assertFalse(view(main, R.id.tv_pay_wx).isSelected());
        // Ui.alipayPaid has not been called yet, so this attempt fails and the recharge page stays
        // on top.
        Ui.click(view(main, R.id.tv_recharge));
        Ui.until("支付失败", () -> "支付失败".equals(Ui.toast()));
        assertTrue(topFragment(main) instanceof RechargeFragment);

        // 付成功：渠道通知到账后，钱包显示新余额
        Ui.alipayPaid();
        // Registered after alipayPaid and before the tap, so the success event first settles the
        // newest trade. The page then returns to the wallet showing 30.00, and the mine page shows
        // it too after back.
        EventBus.getDefault().register(new Channel(backend));
        Ui.click(view(main, R.id.tv_recharge));
        top(main, WalletFragment.class);
        Ui.until("钱包余额", () -> "30.00".equals(text(main, R.id.tv_price_value)));
        main.onBackPressed();
        top(main, MineFragment.class);
        Ui.until("我的余额", () -> "30.00".equals(text(main, R.id.tv_balance)));
    }

    @Test
    public void m10_seeMySavedAddresses() {
        MainApis apis = Ui.apis();
        Ui.login();
        // Eleven sender addresses fill one page of 10 plus one row on the next. A single errand
        // address goes to the other tab.
        for (int i = 0; i < 11; i++) {
            apis.fetchAddAddress("广东省", "深圳市", "南山区", "0", "113.93", "22.53", "科技园" + i + "号",
                    "寄件人", "13800000000").blockingFirst();
        }
        apis.fetchErrandAddAddress("广东省", "深圳市", "福田区会展中心", "1号门", "114.05", "22.54",
                "收件人", "13900000000").blockingFirst();
        main = Ui.main();
        openMine(main);
        grid(main, 3);
        MyAddressFragment page = top(main, MyAddressFragment.class);
        RecyclerView rv = (RecyclerView) view(main, R.id.view_main);
        Ui.until("第一页", () -> rv.getAdapter().getItemCount() == 10);
        // onLoadMore(null) requests the next page directly, bringing the count to 11.
        page.onLoadMore(null);   // 上拉加载第二页
        Ui.until("第二页", () -> rv.getAdapter().getItemCount() == 11);

        // 删除后从第一页重新加载：10 条，没有重复
        Ui.click(row(rv, 0).findViewById(R.id.address_delete));
        Ui.until("删除成功", () -> "删除成功".equals(Ui.toast()));
        // After the delete, 10 addresses are left, so a reload from page one shows 10 rows.
        Ui.until("重新加载", () -> rv.getAdapter().getItemCount() == 10);

        // 新增页(X3)返回后也从第一页加载：又是 10 条
        apis.fetchAddAddress("广东省", "深圳市", "南山区", "0", "113.93", "22.53", "科技园 11 号",
                "寄件人", "13800000000").blockingFirst();
        page.onLoadMore(null);
        Ui.until("又有第二页", () -> rv.getAdapter().getItemCount() == 11);
        // Opening the add page and going back must reload from page one, dropping the count back
        // to 10.
        Ui.click(view(main, R.id.tv_add_address));
        Ui.until("新增地址页", () -> !(topFragment(main) instanceof MyAddressFragment));
        main.onBackPressed();
        top(main, MyAddressFragment.class);
        Ui.until("返回后重新加载", () -> rv.getAdapter().getItemCount() == 10);

        // Tab 1 lists the errand address. Deleting it leaves the empty-list message.
        tab((TabLayout) view(main, R.id.tab_address), 1);
        Ui.until("帮送地址", () -> Ui.texts(view(main, R.id.view_main)).contains("福田区会展中心"));
        Ui.click(row(rv, 0).findViewById(R.id.address_delete));
        Ui.until("空的帮送地址", () -> Ui.texts(page.getView()).contains("您还未添加地址哦～"));
    }

    @Test
    public void m11_contactCustomerService() {
        Ui.backend();
        Ui.login();
        main = Ui.main();
        // 首页取到的客服电话没能存下：页面显示、拨打的都是默认号码
        Ui.until("客服电话", () -> !SPUtils.getInstance().getString("server_mobile").isEmpty());
        SPUtils.getInstance().remove("server_mobile");
        openMine(main);
        grid(main, 4);
        top(main, CustomerServiceFragment.class);
        assertEquals("4000000000", text(main, R.id.tv_mobile));
        Ui.click(view(main, R.id.ll_call_mobile));
        // Tapping call starts ACTION_DIAL with a tel: URI rather than placing the call.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getData().toString());
        // Twenty taps on the hidden parameter view must reveal the system information text.
        for (int i = 0; i < 20; i++) {
            Ui.click(view(main, R.id.tv_hide_system_parameter));
        }
        Ui.until("系统信息", () -> Ui.texts(main.getWindow().getDecorView()).contains("系统信息"));
    }

    // ---------------------------------------------------------------- helpers

    public static class Events {
        /**
         * Becomes true once a RealNameAuthEvent reaches this subscriber, and stays false if none
         * is posted after registration.
         */
        boolean realName;

        @Subscribe
        public void on(RealNameAuthEvent event) {
            realName = true;
        }
    }

    /** 支付渠道：用户付成功时先通知服务器入账(先于界面收到成功事件) */
    public static class Channel {
        /**
         * The backend whose newest pending trade is settled on success.
         */
        private final Backend backend;

        public Channel(Backend backend) {
            this.backend = backend;
        }

        /**
         * Priority 1 delivers this ahead of subscribers at the default priority 0 in the same
         * thread mode, so the backend records the payment before the page reacts. Only a
         * successful event settles a trade, and only the newest one; with none pending, nothing
         * happens.
         */
        @Subscribe(priority = 1)
        public void on(AliPayRechargeEvent event) {
            List<String> trades = backend.pendingTrades();
            if (event.isPaySuccess() && !trades.isEmpty()) {
                backend.payNotify(trades.get(trades.size() - 1));
            }
        }
    }

    /** 侧栏"个人中心"进"我的"，等余额出来 */
    static void openMine(MainActivity main) {
        // The balance is checked for a dot because the layout default 0 has none. A formatted
        // value such as 0.00 shows the server data has arrived.
        Ui.click(main.findViewById(R.id.tv_user_center));
        top(main, MineFragment.class);
        Ui.until("余额", () -> text(main, R.id.tv_balance).contains("."));
    }

    /** 点"我的"按钮格第 i 个(两次点击隔开 500 毫秒以上) */
    static void grid(MainActivity main, int i) {
        // Advances the main looper 600 ms so that consecutive grid taps are at least that far
        // apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Ui.click(row((RecyclerView) view(main, R.id.rv_more_btn), i));
    }

    static <T> T top(MainActivity main, Class<T> type) {
        // Requires both the right type and a created view, because view() and text() read from
        // that view. Returns the fragment cast to the type.
        Ui.until(type.getSimpleName(), () -> type.isInstance(topFragment(main))
                && topFragment(main).getView() != null);
        return type.cast(topFragment(main));
    }

    /** 主界面栈顶的页面(最后加入、没在移除的) */
    static Fragment topFragment(MainActivity main) {
        List<Fragment> all = main.getSupportFragmentManager().getFragments();
        // Scans from the newest fragment down. It skips fragments that are not SupportFragment and
        // any being removed, such as a page popped by onBackPressed, and returns null when none
        // qualifies.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i) instanceof SupportFragment && !all.get(i).isRemoving()) {
                return all.get(i);
            }
        }
        return null;
    }

    static View view(MainActivity main, int id) {
        // Precondition: a top fragment with a view exists, which top() waits for. Otherwise this
        // throws NullPointerException.
        return topFragment(main).getView().findViewById(id);
    }

    static String text(MainActivity main, int id) {
        return ((TextView) view(main, id)).getText().toString();
    }

    static View row(RecyclerView rv, int position) {
        // A holder exists only for laid-out rows. If none is found, the list is measured and laid
        // out at 1080 by 5000 pixels and searched again. A position still outside that area, or
        // past the adapter count, leaves the holder null, and itemView then throws.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 5000);
            holder = rv.findViewHolderForAdapterPosition(position);
        }
        return holder.itemView;
    }

    /** 显示过的写着这行字的弹窗(最近的一个) */
    static Dialog popup(String text) {
        // Searches newest first, including dismissed dialogs, so isShowing on the result tells
        // whether the latest dialog with this text is still open. No match fails the test.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (texts(shown.get(i).getWindow().getDecorView()).contains(text)) {
                return shown.get(i);
            }
        }
        throw new AssertionError("没有弹窗: " + text);
    }

    /** 弹窗里的字(关着的也读) */
    private static String texts(View view) {
        // A TextView, EditText included, contributes its text plus a newline. A ViewGroup
        // concatenates its children in order, and any other view contributes nothing. For a group
        // holding TextViews A and B the result is A, newline, B, newline.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** 点标签页 i(不带指示条动画：测试的类路径里没有 androidx.interpolator) */
    static void tab(TabLayout tabs, int i) {
        tabs.selectTab(tabs.getTabAt(i), false);
        // Idling the main looper runs the work queued by the selection, such as the ViewPager
        // switching, before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
