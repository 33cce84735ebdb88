/*
 * Test helper shared by the UI tests: it starts one stub backend per process, points the app at it
 * through the qitong.host property, and wipes the login data, EventBus registrations and payment
 * stub answer a previous test left behind. It also drives the app through Robolectric. It signs up
 * and logs in through the real login screen, clicks views, and advances the main looper until a
 * condition holds. It can step a ViewPager scroll by hand, fake a pull-down gesture, and read
 * visible texts or the latest toast. backend() is the entry point that resets state, and apis()
 * calls it, so building an API client also wipes the login data.
 */
package com.lorritra.qitong;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.lorritra.qitong.app.App;
import com.lorritra.qitong.di.module.HttpModule;
import com.lorritra.qitong.di.module.HttpModule_ProvideClientFactory;
import com.lorritra.qitong.di.module.HttpModule_ProvideMainRetrofitFactory;
import com.lorritra.qitong.di.module.HttpModule_ProvideMainServiceFactory;
import com.lorritra.qitong.di.module.HttpModule_ProvideOkHttpBuilderFactory;
import com.lorritra.qitong.di.module.HttpModule_ProvideRetrofitBuilderFactory;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.http.RetrofitHelper;
import com.lorritra.qitong.model.http.api.MainApis;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.ui.login.avtivity.LoginActivity;
import com.lorritra.qitong.ui.main.activity.MainActivity;
import com.lorritra.qitong.util.TokenUtil;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.alipay.sdk.app.PayTask;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import stub.backend.Backend;

/**
 * 测试共用：进程内起一次替身后台(qitong.host 指向它)，清掉上一个测试留下的登录信息，
 * 让主线程跑到结果出现为止
 */
public final class Ui {

    /**
     * Created once per process and kept for every later test; only the per-test state around it is
     * reset.
     */
    private static Backend backend;

    private Ui() {
    }

    /**
     * Synchronized so that only one Backend is ever started. Every call, not only the first,
     * clears SPUtils, the EventBus default instance and PayTask.answer, so calling it in the
     * middle of a test logs the user out.
     */
    public static synchronized Backend backend() {
        if (backend == null) {
            try {
                backend = new Backend();
                // Port 0 lets the stub pick a free port, so the URL is read only after start.
                backend.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // Set after start so the URL carries the real port the app's HTTP layer will call.
            System.setProperty("qitong.host", backend.url());
        }
        // 上一个测试的登录信息和还注册着的界面(EventBus 默认实例是静态的)不带进这个测试
        SPUtils.getInstance().clear(true);
        try {
            // Nulling the private static default instance makes the next EventBus.getDefault()
            // build a fresh bus with no subscribers from earlier screens.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // A null answer is the default unpaid result that alipayPaid() overrides.
        PayTask.answer = null;
        return backend;
    }

    /** 让支付宝替身答复已付款(9000)；Ui.backend() 换回默认的未付 */
    public static void alipayPaid() {
        // The order info passed in is ignored; every payment gets the same paid result until
        // backend() resets the answer.
        PayTask.answer = orderInfo -> {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}");
            result.put("memo", "处理成功");
            return result;
        };
    }

    /** 应用自己的 MainApis，按 HttpModule 组装(token 取自 SPUtils)，供测试准备数据 */
    public static MainApis apis() {
        // Must come first, because apis() builds against the backend URL. Because it clears
        // SPUtils, any token saved before this call is gone.
        backend();
        // Builds client, then Retrofit, then the service through the generated factory methods of
        // HttpModule. This yields a separate MainApis instance from the one the app's DataManager
        // holds.
        HttpModule module = new HttpModule();
        OkHttpClient client = HttpModule_ProvideClientFactory.provideClient(module,
                HttpModule_ProvideOkHttpBuilderFactory.provideOkHttpBuilder(module));
        Retrofit retrofit = HttpModule_ProvideMainRetrofitFactory.provideMainRetrofit(module,
                HttpModule_ProvideRetrofitBuilderFactory.provideRetrofitBuilder(module), client);
        return HttpModule_ProvideMainServiceFactory.provideMainService(module, retrofit);
    }

    /** 把应用的 DataManager 背后的 MainApis 换成 wrap(原来的) */
    public static void wrapApis(UnaryOperator<MainApis> wrap) throws ReflectiveOperationException {
        // Needs the app component to exist, so call it after the application has started.
        DataManager dm = App.getAppComponent().getDataManager();
        Field helperField = DataManager.class.getDeclaredField("mHttpHelper");
        helperField.setAccessible(true);
        RetrofitHelper helper = (RetrofitHelper) helperField.get(dm);
        Field apiField = RetrofitHelper.class.getDeclaredField("apiService");
        apiField.setAccessible(true);
        // Swaps the private apiService of the DataManager's RetrofitHelper, so every later app
        // request goes through the wrapper built around the previous instance.
        apiField.set(helper, wrap.apply((MainApis) apiField.get(helper)));
    }

    public static final String PASSWORD = "abc12345";

    /** 经接口注册一个新手机号(验证码取自替身后台的日志)，密码 PASSWORD */
    public static String signUp() {
        MainApis apis = apis();
        // Gives "137" plus the last 8 decimal digits of nanoTime, zero-padded. For example,
        // nanoTime ending in 12345 gives 13700012345, always 11 digits.
        String mobile = String.format("137%08d", System.nanoTime() % 100000000L);
        // The SMS code request must finish before reading the code back from the backend log,
        // hence blockingFirst.
        apis.fetchGetSmsCode(null, null, null, mobile, "1").blockingFirst();
        BaseResponse<?> r = apis.fetchRegister(mobile, PASSWORD, backend.lastSmsCode(mobile), null).blockingFirst();
        // A non-200 register answer fails setup with the backend's message.
        if (r.getCode() != 200) {
            throw new IllegalStateException(r.getMsg());
        }
        return mobile;
    }

    /** 注册后在登录页用手机号和密码登录，登录页关闭；返回手机号 */
    public static String login() {
        String mobile = signUp();
        login(mobile);
        return mobile;
    }

    /** 在登录页用已注册的手机号和密码登录，登录页关闭 */
    public static void login(String mobile) {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        Activity a = login.get();
        // Waits for the login layout to be inflated before filling in the fields.
        until("登录页", () -> a.findViewById(R.id.tv_login) != null);
        ((EditText) a.findViewById(R.id.edt_login_mobile)).setText(mobile);
        ((EditText) a.findViewById(R.id.edt_login_pwd)).setText(PASSWORD);
        click(a.findViewById(R.id.tv_deal));
        click(a.findViewById(R.id.tv_login));
        // Done only once TokenUtil reports a login, meaning the token reached storage.
        until("登录成功", TokenUtil::isLogin);
        // Drives the login activity through the rest of its lifecycle so it does not stay alive
        // under the next screen.
        login.pause().stop().destroy();
        // Drops activities queued as started during login, so later checks of the next started
        // activity only see their own.
        shadowOf(a.getApplication()).clearNextStartedActivities();
    }

    /** 打开主界面，等首页出现 */
    public static MainActivity main() {
        // setup() runs create through resume; the home view may still load afterwards, so wait for
        // it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until("首页", () -> main.findViewById(R.id.tv_express) != null);
        return main;
    }

    /** 点一下，再让主线程跑完(ButterKnife 的防连点要等下一帧才放开) */
    public static void click(View view) {
        view.performClick();
        // idle() runs everything already queued on the main looper at the current clock, including
        // the frame that re-enables further clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 最近一条 Toast 的文字(blankj 的 Toast 用自定义视图) */
    public static String toast() {
        // Null when no toast was shown since the shadow was last reset.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        // Uses the shadow's text when it has one; otherwise collects visible texts from the custom
        // view and trims the final newline. If neither exists, it returns null.
        return text != null ? text : toast.getView() == null ? null : texts(toast.getView()).trim();
    }

    /** 让主线程(时钟每轮走 50 毫秒)与 io 线程交替运行，直到条件成立(至多 15 秒) */
    public static void until(String what, BooleanSupplier condition) {
        // The deadline is wall time, while the looper clock only moves in the 50 ms steps below,
        // so a long chain of delayed posts can still run out the 15 seconds.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Advancing the fake clock also runs delayed posts, such as timers and animations,
            // that are due within the step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws AssertionError, so the loop ends here with the waited-for
                // description.
                fail("等不到: " + what);
            }
            try {
                // Real sleep gives background threads time to deliver results onto the main looper
                // before the next round.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** 宿主不画帧：替绘制逐帧推进 ViewPager 的平滑翻页，直到它停下(停下后远处的页面拆掉视图) */
    public static void settle(ViewPager pager) {
        until("翻页停下", () -> {
            // Each round calls computeScroll once to step the scroller, while until's idleFor
            // moves the clock 50 ms, so the scroll advances and finally reports idle.
            pager.computeScroll();
            try {
                // The scroll state is private, so it is read by reflection on every check.
                Field state = ViewPager.class.getDeclaredField("mScrollState");
                state.setAccessible(true);
                return state.getInt(pager) == ViewPager.SCROLL_STATE_IDLE;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** 手指在下拉刷新布局上往下拉 */
    public static void pullDown(View layout) {
        // All four events use this one time as down time and event time, so the gesture takes no
        // time.
        long t = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 50}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 400},
                {MotionEvent.ACTION_UP, 400}}) {
            // The finger stays at x 100 and moves from y 50 down to 200 and 400, then lifts at
            // 400, a 350-pixel downward drag.
            MotionEvent e = MotionEvent.obtain(t, t, step[0], 100, step[1], 0);
            layout.dispatchTouchEvent(e);
            // Each event is dispatched synchronously and then returned to the pool.
            e.recycle();
        }
    }
    /** 视图树里看得见的文字，按出现顺序，一行一个 */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // An invisible or gone view is skipped together with its whole subtree, so hidden children
        // never add text.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty TextViews add no line, so the output has only non-empty texts in depth-first
            // order, each ending in a newline.
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
