/*
 * Drives the login screen under Robolectric, with one test for each login journey: password login
 * with its input checks, WeChat and Alipay sign-in that lead to binding a mobile number,
 * registration by SMS code, password reset, the agreement links, and leaving the page. Each test
 * opens a LoginActivity with openLogin, fills fields with type, clicks through Ui and waits with
 * Ui.until for server replies. It then checks toasts, TokenUtil.isLogin and values saved in
 * SPUtils. Page changes inside the activity are seen through the top fragment of
 * LoginMainFragment, which until reads. The controller field holds the newest page so close can
 * destroy it before a test opens a second one.
 */
package com.lorritra.qitong.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lorritra.qitong.R;
import com.lorritra.qitong.Ui;
import com.lorritra.qitong.model.http.api.MainApis;
import com.lorritra.qitong.ui.login.avtivity.LoginActivity;
import com.lorritra.qitong.ui.login.event.RedPacketPopEvent;
import com.lorritra.qitong.ui.login.fragment.BindAccountFragment;
import com.lorritra.qitong.ui.login.fragment.ForgetPasswordFragment;
import com.lorritra.qitong.ui.login.fragment.LoginMainFragment;
import com.lorritra.qitong.ui.login.fragment.RegisterFragment;
import com.lorritra.qitong.ui.main.activity.MainActivity;
import com.lorritra.qitong.ui.web.fragment.H5Fragment;
import com.lorritra.qitong.util.TokenUtil;
import com.lorritra.qitong.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.jpush.android.api.JPushInterface;
import me.yokeyword.fragmentation.ISupportFragment;
import stub.backend.Backend;

/**
 * L1–L8：密码登录、微信/支付宝登录、绑定手机号、注册、找回密码、协议页、离开登录页
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Set by each openLogin call, so it always refers to the page opened most recently; close acts
     * on that page only.
     */
    private ActivityController<LoginActivity> controller;

    @After
    public void tearDown() {
        // System properties outlive a single test, so the Alipay auth code that l3 sets would
        // otherwise still be present in later tests.
        System.clearProperty("alipay.auth_code");
    }

    /**
     * The checks fire in a fixed order (mobile, then password, then agreement), so each click
     * below adds exactly one missing input and gets its own toast.
     */
    @Test
    public void l1_passwordLogin_checksThenServerMessageThenSession() {
        // Registers a fresh account and returns its mobile; the successful login later uses
        // Ui.PASSWORD, so that is the account's password.
        String mobile = Ui.signUp();
        LoginActivity a = openLogin();
        View login = a.findViewById(R.id.tv_login);
        Ui.click(login);
        assertEquals("请输入11位正确的手机号码!", Ui.toast());
        type(a, R.id.edt_login_mobile, mobile);
        Ui.click(login);
        assertEquals("请输入密码!", Ui.toast());
        type(a, R.id.edt_login_pwd, "wrong1234");
        Ui.click(login);
        assertEquals("请阅读并同意用户协议及隐私政策!", Ui.toast());
        TextView deal = a.findViewById(R.id.tv_deal);
        // Tapping the agreement text toggles its selected state, which is what login checks for
        // consent.
        Ui.click(deal);
        assertTrue(deal.isSelected());

        EditText pwd = a.findViewById(R.id.edt_login_pwd);
        View eye = a.findViewById(R.id.img_show_pwd);
        // The eye toggles between plain text and PasswordTransformationMethod; two taps must
        // return the field to hidden.
        Ui.click(eye);
        assertTrue(eye.isSelected());
        assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        Ui.click(eye);
        assertFalse(eye.isSelected());
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);

        // 密码错：提示后台的原话，加载框关掉，仍未登录
        Ui.click(login);
        // Polled because the server reply comes back after the click returns.
        Ui.until("错误提示", () -> "手机号或密码错误".equals(Ui.toast()));
        assertFalse(TokenUtil.isLogin());
        assertFalse(a.findFragment(LoginMainFragment.class).loadingPopup.isShow());

        type(a, R.id.edt_login_pwd, Ui.PASSWORD);
        Ui.click(login);
        Ui.until("登录", TokenUtil::isLogin);
        // The stored name is 用户 plus the last four digits: substring(7) of an 11-digit mobile
        // keeps four characters, e.g. 13812345678 gives 用户5678.
        assertEquals(mobile, SPUtils.getInstance().getString("mobile"));
        assertEquals("用户" + mobile.substring(7), SPUtils.getInstance().getString("name"));
        // A successful login also leaves a JPush alias set for this context.
        assertNotNull(JPushInterface.getAlias(a));
        assertEquals("登录成功", Ui.toast());
        // Success must both start MainActivity and finish the login page.
        assertStartedMainAndClosed(a);

        MainActivity main = Ui.main();
        // The side drawer of the new MainActivity shows the name and mobile saved at login.
        assertEquals("用户" + mobile.substring(7), ((TextView) main.findViewById(R.id.re_side_edge).findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(mobile, ((TextView) main.findViewById(R.id.re_side_edge).findViewById(R.id.tv_user_mobile)).getText().toString());
    }

    @Test
    public void l2_wechat_notInstalledThenAuthCodeOpensBind() {
        Ui.backend();
        LoginActivity a = openLogin();
        Ui.click(a.findViewById(R.id.tv_wx_login));
        // No WeChat client is installed in the test environment, so the button only toasts.
        assertEquals("请先安装微信", Ui.toast());

        // 微信授权回来(第三方边界)：WXEntryActivity 把 code 交给登录页，未绑定 → 绑定手机号(类型 1)
        String code = "c" + System.nanoTime();
        // A nanoTime-based code makes every run a new WeChat identity that the server has never
        // bound.
        wechatAnswers(code);
        BindAccountFragment bind = until(a, BindAccountFragment.class);
        // Type 1 marks WeChat. wxId is the code with a wx- prefix, and zfbId is the empty string
        // rather than null.
        assertEquals("1", bind.getArguments().getString("type"));
        assertEquals("wx-" + code, bind.getArguments().getString("wxId"));
        assertEquals("", bind.getArguments().getString("zfbId"));
        assertFalse(TokenUtil.isLogin());
    }

    @Test
    public void l3_alipay_unboundOpensBindThenBoundLogsIn() {
        Backend backend = Ui.backend();
        // The auth code is supplied as a system property that tearDown clears; the nanoTime suffix
        // makes it an Alipay account that has not been bound yet.
        System.setProperty("alipay.auth_code", "a" + System.nanoTime());
        LoginActivity a = openLogin();
        Ui.click(a.findViewById(R.id.tv_ali_pay_login));
        BindAccountFragment bind = until(a, BindAccountFragment.class);
        assertEquals("2", bind.getArguments().getString("type"));
        String uid = bind.getArguments().getString("zfbId");
        assertTrue(uid.startsWith("2088"));
        // Destroys the first page before a second opens, so its fragment stops taking EventBus
        // events and its started intents cannot satisfy later checks.
        close();

        // 该支付宝账号绑到一个手机号后，再次支付宝登录直接进入
        String mobile = Ui.signUp();
        MainApis apis = Ui.apis();
        // Binds the Alipay uid through the API directly: first an SMS code of type 5, then
        // requestThreeLogin with type 2, the uid and that code; 200 means the binding succeeded.
        apis.fetchGetSmsCode(null, null, null, mobile, "5").blockingFirst();
        assertEquals(200, apis.requestThreeLogin(mobile, backend.lastSmsCode(mobile), "2", uid, "", null)
                .blockingFirst().getCode());
        // The auth-code property is unchanged, so this Alipay login resolves to the uid that is
        // now bound and skips the bind page.
        LoginActivity again = openLogin();
        Ui.click(again.findViewById(R.id.tv_ali_pay_login));
        Ui.until("登录", TokenUtil::isLogin);
        assertEquals(mobile, SPUtils.getInstance().getString("mobile"));
        assertStartedMainAndClosed(again);
    }

    @Test
    public void l4_bindMobileAfterWechat_thenWechatLogsInDirectly() {
        Backend backend = Ui.backend();
        LoginActivity a = openLogin();
        String code = "c" + System.nanoTime();
        wechatAnswers(code);
        until(a, BindAccountFragment.class);
        // Builds an unused 136 number: %08d pads nanoTime mod 10^8 to eight digits, so 42 gives
        // 13600000042, always eleven digits.
        String mobile = String.format("136%08d", System.nanoTime() % 100000000L);
        type(a, R.id.edt_register_mobile, mobile);
        TextView getCode = a.findViewById(R.id.tv_register_ver_code);
        Ui.click(getCode);
        // The countdown label shows that the SMS request went out; the code itself is read later
        // from backend.lastSmsCode.
        Ui.until("倒计时", () -> getCode.getText().toString().endsWith("秒后重新获取"));
        // 12345678 has no letter, so this attempt stops at the local 8-20 letters-and-digits rule
        // before the wrong code x matters.
        type(a, R.id.edt_register_pwd, "12345678");
        type(a, R.id.edt_register_ver_code, "x");
        View bind = a.findViewById(R.id.tv_register);
        Ui.click(bind);
        assertEquals("密码必须为8-20位，包含字母和数字!", Ui.toast());
        type(a, R.id.edt_register_pwd, Ui.PASSWORD);
        Ui.click(bind);
        // With a valid password, the code x reaches the server, which rejects it without logging
        // in.
        Ui.until("验证码错误", () -> "验证码错误".equals(Ui.toast()));
        assertFalse(TokenUtil.isLogin());

        type(a, R.id.edt_register_ver_code, backend.lastSmsCode(mobile));
        Ui.click(bind);
        Ui.until("绑定并登录", TokenUtil::isLogin);
        assertEquals(mobile, SPUtils.getInstance().getString("mobile"));
        assertStartedMainAndClosed(a);
        close();

        // 绑定过的微信：同一授权再登录，不再要绑定，直接登录(同 L1)
        SPUtils.getInstance().clear(true);
        // Stored data was cleared just before this, so isLogin turning true below can only come
        // from a new login.
        LoginActivity again = openLogin();
        // The same code sent again is now bound, so the page logs in directly instead of opening
        // BindAccountFragment.
        wechatAnswers(code);
        Ui.until("微信登录", TokenUtil::isLogin);
        assertEquals(mobile, SPUtils.getInstance().getString("mobile"));
        assertStartedMainAndClosed(again);
    }

    @Test
    public void l5_registerWithSmsCode() {
        Backend backend = Ui.backend();
        String taken = Ui.signUp();
        RedPackets packets = new RedPackets();
        LoginActivity a = openLogin();
        // Registered after the page opens, so it records only events posted during this
        // registration.
        EventBus.getDefault().register(packets);
        Ui.click(a.findViewById(R.id.tv_login_register));
        until(a, RegisterFragment.class);
        // 输满 11 位即查是否已注册
        type(a, R.id.edt_register_mobile, taken);
        Ui.until("已注册", () -> "该手机号已注册".equals(Ui.toast()));

        String mobile = String.format("135%08d", System.nanoTime() % 100000000L);
        type(a, R.id.edt_register_mobile, mobile);
        TextView getCode = a.findViewById(R.id.tv_register_ver_code);
        Ui.click(getCode);
        Ui.until("倒计时", () -> getCode.getText().toString().endsWith("秒后重新获取"));
        type(a, R.id.edt_register_ver_code, backend.lastSmsCode(mobile));
        // abcdefgh has no digit, so the format check rejects it even though the SMS code is
        // correct.
        type(a, R.id.edt_register_pwd, "abcdefgh");
        View register = a.findViewById(R.id.tv_register);
        Ui.click(register);
        assertEquals("密码必须为8-20位，包含字母和数字!", Ui.toast());
        type(a, R.id.edt_register_pwd, Ui.PASSWORD);
        Ui.click(register);
        Ui.until("注册并登录", TokenUtil::isLogin);
        assertEquals("注册成功", Ui.toast());
        // Registration success posts a RedPacketPopEvent, and RedPackets captured its title.
        assertEquals("新人红包", packets.title);
        assertStartedMainAndClosed(a);

        MainActivity main = Ui.main();
        assertEquals("用户" + mobile.substring(7), ((TextView) main.findViewById(R.id.re_side_edge).findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void l6_resetForgottenPassword() {
        Backend backend = Ui.backend();
        String mobile = Ui.signUp();
        LoginActivity a = openLogin();
        // Typing the mobile on the login page first lets the forget-password page prefill it, as
        // checked below.
        type(a, R.id.edt_login_mobile, mobile);
        Ui.click(a.findViewById(R.id.tv_login_forget_pwd));
        until(a, ForgetPasswordFragment.class);
        assertEquals(mobile, ((EditText) a.findViewById(R.id.edt_mobile)).getText().toString());
        TextView getCode = a.findViewById(R.id.tv_get_code);
        Ui.click(getCode);
        // The success toast and the countdown both arrive after the server reply.
        Ui.until("获取验证码", () -> "获取验证码成功!".equals(Ui.toast()));
        assertTrue(getCode.getText().toString().endsWith("秒后重新获取"));

        type(a, R.id.edt_verify_code, backend.lastSmsCode(mobile));
        type(a, R.id.edt_password, "newpass99");
        Ui.click(a.findViewById(R.id.tv_finish_login));
        // Finishing the reset returns to the login fragment without logging in; the mobile field
        // keeps its number, so only the new password is typed.
        until(a, LoginMainFragment.class);
        assertFalse(TokenUtil.isLogin());

        type(a, R.id.edt_login_pwd, "newpass99");
        Ui.click(a.findViewById(R.id.tv_deal));
        Ui.click(a.findViewById(R.id.tv_login));
        Ui.until("新密码登录", TokenUtil::isLogin);
    }

    @Test
    public void l7_agreementAndPrivacyPages() {
        Ui.backend();
        LoginActivity a = openLogin();
        TextView deal = a.findViewById(R.id.tv_deal);
        Spanned text = (Spanned) deal.getText();
        assertEquals("已阅读并同意骑通平台《用户协议》和《隐私政策》", text.toString());
        // Counting characters, 《用户协议》 spans offsets 10-15 and 《隐私政策》 spans 17-22, so offsets 12
        // and 19 below fall inside each.
        assertEquals("《用户协议》", text.subSequence(10, 16).toString());
        assertEquals("《隐私政策》", text.subSequence(17, 23).toString());

        String[] titles = {"用户协议", "隐私政策"};
        int[] at = {12, 19};
        for (int i = 0; i < 2; i++) {
            // getSpans with equal start and end returns the spans covering that offset, and
            // exactly one clickable span must be there.
            ClickableSpan[] spans = text.getSpans(at[i], at[i], ClickableSpan.class);
            assertEquals(1, spans.length);
            spans[0].onClick(deal);
            H5Fragment h5 = until(a, H5Fragment.class);
            assertEquals(titles[i], ((TextView) h5.getView().findViewById(R.id.titlebar_title)).getText().toString());
            // The title bar's left button returns to the login fragment before the next span is
            // tried.
            Ui.click(h5.getView().findViewById(R.id.titlebar_left));
            until(a, LoginMainFragment.class);
        }
    }

    @Test
    public void l8_leaveLoginOpensMain() {
        Ui.backend();
        LoginActivity a = openLogin();
        // Leaving by the back button opens MainActivity even though nobody is logged in.
        Ui.click(a.findViewById(R.id.img_back));
        assertStartedMainAndClosed(a);
        assertFalse(TokenUtil.isLogin());
    }

    /** 新人红包弹窗事件 */
    public static class RedPackets {
        /**
         * Title of the last RedPacketPopEvent received; null until one arrives.
         */
        String title;

        @Subscribe
        public void on(RedPacketPopEvent event) {
            title = event.getTitle();
        }
    }

    private LoginActivity openLogin() {
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity a = controller.get();
        // setup has run create, start and resume; the poll waits until the login fragment's view
        // is attached.
        Ui.until("登录页", () -> a.findViewById(R.id.tv_login) != null);
        return a;
    }

    /** 关掉登录页(它的登录页 Fragment 随之从 EventBus 注销) */
    private void close() {
        // Completes the lifecycle, then drops the intents this page started, so a later
        // getNextStartedActivity sees only new starts.
        controller.pause().stop().destroy();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** 微信客户端授权后回到 WXEntryActivity */
    private static void wechatAnswers(String code) {
        // Builds WXEntryActivity and gives it a successful SendAuth response carrying the code,
        // the route a real authorisation takes back into the app.
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        wx.onResp(resp);
        // The entry activity must finish itself after passing the code on.
        assertTrue(wx.isFinishing());
    }

    /**
     * Polls until the top child of LoginMainFragment is the wanted class and has a view, then
     * returns it cast; both conditions are needed because a page can be on top before its view
     * exists.
     */
    private static <T extends ISupportFragment> T until(LoginActivity a, Class<T> page) {
        Ui.until(page.getSimpleName(), () -> page.isInstance(a.findFragment(LoginMainFragment.class).getTopFragment())
                && ((androidx.fragment.app.Fragment) a.findFragment(LoginMainFragment.class).getTopFragment()).getView() != null);
        return page.cast(a.findFragment(LoginMainFragment.class).getTopFragment());
    }

    /**
     * Sets the text directly instead of simulating keys; listeners on the field still react, as
     * the registered-number check in l5 relies on.
     */
    private static void type(LoginActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Takes the next started intent from the application shadow, so each call consumes one start;
     * it must name MainActivity, and the login page must be finishing.
     */
    private static void assertStartedMainAndClosed(LoginActivity a) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
