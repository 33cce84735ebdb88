/*
 * Drives the big-customer screens of MainActivity under Robolectric as a user would, reaching each
 * of them from grid index 8 on the mine page. The static helpers from MineJobsTest handle
 * navigation. openMine shows the mine page, grid taps a button, top waits for a given fragment to
 * be on top, and view, text and row read that page's widgets. Server state is prepared either
 * through the UI or by calling MainApis directly and blocking on the first emission.
 * becomeBigCustomer produces an approved account this way. b1 supplies coordinates through the
 * amap system properties, and clearLocation removes them after each test.
 */
package com.lorritra.qitong.ui.mine;

import static com.lorritra.qitong.ui.mine.MineJobsTest.grid;
import static com.lorritra.qitong.ui.mine.MineJobsTest.openMine;
import static com.lorritra.qitong.ui.mine.MineJobsTest.popup;
import static com.lorritra.qitong.ui.mine.MineJobsTest.row;
import static com.lorritra.qitong.ui.mine.MineJobsTest.text;
import static com.lorritra.qitong.ui.mine.MineJobsTest.top;
import static com.lorritra.qitong.ui.mine.MineJobsTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.lorritra.qitong.R;
import com.lorritra.qitong.Ui;
import com.lorritra.qitong.model.http.api.MainApis;
import com.lorritra.qitong.ui.main.activity.MainActivity;
import com.lorritra.qitong.ui.mine.fragment.BigCustomerManagerFragment;
import com.lorritra.qitong.ui.mine.fragment.BigCustomerSubmitFragment;
import com.lorritra.qitong.ui.mine.fragment.BigCustomerUnderReview;
import com.lorritra.qitong.ui.mine.fragment.BigCustomerWaterFragment;
import com.lorritra.qitong.ui.mine.fragment.MineFragment;
import com.lorritra.qitong.ui.mine.fragment.RechargeFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stub.backend.Backend;

/**
 * 大客户(JOBS.md B1–B5)：从"我的"最后一个按钮进
 */
@RunWith(RobolectricTestRunner.class)
public class BigCustomerJobsTest {

    /**
     * Assigned from Ui.main() in each test after the server and login state are prepared.
     */
    private MainActivity main;
    /**
     * Set only by b2 and by becomeBigCustomer. JUnit makes a new instance per test, so b5 must
     * call becomeBigCustomer before using it, or it would still be null.
     */
    private MainApis apis;

    /**
     * Runs after every test so that the coordinates set in b1 never reach a later test, such as
     * the location-failure test, which expects the lookup to fail.
     */
    @After
    public void clearLocation() {
        System.clearProperty("amap.lng");
        System.clearProperty("amap.lat");
    }

    @Test
    public void b1_applyToBeABigCustomer() {
        Ui.backend();
        Ui.login();
        // Permissions are granted before the page opens. Without them the page only shows the
        // permission-failure toast checked in the next test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        System.setProperty("amap.lng", "113.93");
        System.setProperty("amap.lat", "22.53");
        main = Ui.main();
        openMine(main);
        // Index 8 is the last of the nine grid buttons, labelled for applying while the account is
        // not yet a big customer.
        grid(main, 8);
        top(main, BigCustomerSubmitFragment.class);
        RecyclerView operators = (RecyclerView) view(main, R.id.re_operators);
        // Three operators are expected. Row 0 must be the named nearest one, its distance text
        // must end in km, and the loading dialog must have closed.
        Ui.until("运营商", () -> operators.getAdapter().getItemCount() == 3);
        assertFalse(popup("加载运营商..").isShowing());
        View nearest = row(operators, 0);
        assertEquals("南山运营中心", ((TextView) nearest.findViewById(R.id.tv_operators_name)).getText().toString());
        assertTrue(((TextView) nearest.findViewById(R.id.tv_operators_distance)).getText().toString().endsWith("km"));
        // The mobile field starts filled with the mobile saved in SPUtils at login.
        assertEquals(SPUtils.getInstance().getString("mobile"), text(main, R.id.edt_mobile_value));

        // Validation runs in order: an empty name first, then an empty mobile, then no operator
        // chosen. Each following step fills one gap so that the next message appears.
        Ui.click(view(main, R.id.submit));
        assertEquals("请输入姓名", Ui.toast());
        ((EditText) view(main, R.id.edt_name_value)).setText("李四");
        ((EditText) view(main, R.id.edt_mobile_value)).setText("");
        Ui.click(view(main, R.id.submit));
        assertEquals("请输入手机号", Ui.toast());
        ((EditText) view(main, R.id.edt_mobile_value)).setText(SPUtils.getInstance().getString("mobile"));
        Ui.click(view(main, R.id.submit));
        assertEquals("请选择运营商", Ui.toast());
        // Tapping row 1 marks it as selected and clears the mark on row 0.
        Ui.click(row(operators, 1));
        assertTrue(row(operators, 1).findViewById(R.id.img_operators_selected).isSelected());
        assertFalse(row(operators, 0).findViewById(R.id.img_operators_selected).isSelected());
        Ui.click(view(main, R.id.submit));
        // After a successful submit the page returns to MineFragment, and vip_status in SPUtils
        // changes to "2".
        Ui.until("提交成功", () -> "提交成功".equals(Ui.toast()));
        top(main, MineFragment.class);
        Ui.until("审核中", () -> "2".equals(SPUtils.getInstance().getString("vip_status")));
    }

    @Test
    public void b1_locationFailsOrIsRefused() {
        Ui.backend();
        Ui.login();
        main = Ui.main();
        openMine(main);
        // 没给定位权限
        grid(main, 8);
        top(main, BigCustomerSubmitFragment.class);
        // Without the permissions the page still opens and reports the failure as a toast. Back
        // returns to the mine page.
        assertEquals("获取权限失败,请允许后再试", Ui.toast());
        main.onBackPressed();
        top(main, MineFragment.class);

        // 给了权限但定位不到(错误码 13)："定位中.."关上，列表空着
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // No amap coordinates are set in this test. So even with permissions granted the lookup
        // fails, the locating dialog must close, and the operator list must stay empty.
        grid(main, 8);
        top(main, BigCustomerSubmitFragment.class);
        Ui.until("定位失败后关上", () -> !popup("定位中..").isShowing());
        assertEquals(0, ((RecyclerView) view(main, R.id.re_operators)).getAdapter().getItemCount());
    }

    @Test
    public void b2_seeMyPendingApplication() {
        apis = Ui.apis();
        Ui.login();
        // The application is created through the API before MainActivity starts. The grid button
        // then opens the under-review page instead of the form.
        apis.fetchBigCustomer("李四", SPUtils.getInstance().getString("mobile"), "1").blockingFirst();
        main = Ui.main();
        openMine(main);
        grid(main, 8);
        top(main, BigCustomerUnderReview.class);
        // Ui.texts flattens the window's texts, and the title and message must appear on
        // consecutive lines.
        String page = Ui.texts(main.getWindow().getDecorView());
        assertTrue(page, page.contains("大客户申请审核中\n您的申请已提交，请耐心等待审核"));
    }

    @Test
    public void b3_seeMyBigCustomerAccount() {
        becomeBigCustomer();
        main = Ui.main();
        openMine(main);
        RecyclerView buttons = (RecyclerView) view(main, R.id.rv_more_btn);
        TextView name = (TextView) view(main, R.id.tv_login_and_user_name);
        // Once the approved status arrives, button 8 is relabelled for management and the name
        // gains a right-hand compound drawable. Index 2 is the right side in the left, top, right,
        // bottom order.
        Ui.until("大客户管理按钮", () -> ((TextView) row(buttons, 8)
                .findViewById(R.id.tv_button)).getText().toString().equals("大客户管理"));
        assertNotNull(name.getCompoundDrawables()[2]);
        grid(main, 8);
        top(main, BigCustomerManagerFragment.class);
        assertEquals("大客户管理", text(main, R.id.tv_title));
        // A new big-customer account shows a balance of 0.00.
        Ui.until("大客户余额", () -> "0.00".equals(text(main, R.id.tv_price_value)));

        // 退出登录后，我的页不再留着这个账号的大客户按钮和标记
        Ui.click(main.findViewById(R.id.re_side_edge).findViewById(R.id.tv_logout));
        // Logout needs the confirm button in the latest shown dialog.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_logout_confirm));
        Ui.until("退出", () -> "登录".equals(name.getText().toString()));
        assertEquals("申请大客户", ((TextView) row(buttons, 8).findViewById(R.id.tv_button)).getText().toString());
        assertNull(name.getCompoundDrawables()[2]);
    }

    @Test
    public void b4_rechargeTheBigCustomerAccount() {
        // The backend is kept so that Channel can report the payment to it.
        Backend backend = becomeBigCustomer();
        main = Ui.main();
        openMine(main);
        grid(main, 8);
        top(main, BigCustomerManagerFragment.class);
        Ui.click(view(main, R.id.tv_recharge));
        top(main, RechargeFragment.class);
        assertEquals("大客户充值", text(main, R.id.tv_title));
        ((EditText) view(main, R.id.edt_recharge_amount)).setText("100");
        Ui.click(view(main, R.id.tv_pay_ali));
        // Ui.alipayPaid is called before the tap so that this payment succeeds. Channel,
        // subscribed at priority 1, reports the newest pending trade before the page reacts to the
        // success event.
        Ui.alipayPaid();
        EventBus.getDefault().register(new MineJobsTest.Channel(backend));
        Ui.click(view(main, R.id.tv_recharge));
        top(main, BigCustomerManagerFragment.class);
        Ui.until("大客户余额", () -> "100.00".equals(text(main, R.id.tv_price_value)));
        // The recharge lands on the big-customer balance. The personal balance saved in SPUtils
        // stays at 0.00.
        assertEquals("0.00", SPUtils.getInstance().getString("balance"));
    }

    @Test
    public void b5_seeBigCustomerAccountFlow() {
        Backend backend = becomeBigCustomer();
        // Uses apis from becomeBigCustomer. With third argument "1" (m8 passes "0") the payment
        // shows in the big-customer flow. Notifying the newest pending trade completes it before
        // the UI opens.
        apis.fetchAccountPay("50", "alipay", "1").blockingFirst();
        List<String> trades = backend.pendingTrades();
        backend.payNotify(trades.get(trades.size() - 1));
        main = Ui.main();
        openMine(main);
        grid(main, 8);
        top(main, BigCustomerManagerFragment.class);
        Ui.click(view(main, R.id.tv_flowing_water));
        top(main, BigCustomerWaterFragment.class);
        RecyclerView rv = (RecyclerView) view(main, R.id.view_main);
        // One completed payment yields one row, shown as +50.00/元, and the copy icon confirms with
        // a toast.
        Ui.until("大客户流水", () -> rv.getAdapter().getItemCount() == 1);
        View line = row(rv, 0);
        assertEquals("+50.00/元", ((TextView) line.findViewById(R.id.tv_fw_price)).getText().toString());
        Ui.click(line.findViewById(R.id.img_copy_number));
        assertEquals("已复制订单编号", Ui.toast());
    }

    /** 先实名认证再申请，申请即通过(vip_status "1") */
    private Backend becomeBigCustomer() {
        // Starts the backend, then logs in and keeps the mobile. The real-name request goes before
        // the application, and each call blocks until its first response.
        Backend backend = Ui.backend();
        apis = Ui.apis();
        String mobile = Ui.login();
        apis.fetchPersonalRealAuth("王五", "11010519491231002X", mobile).blockingFirst();
        apis.fetchBigCustomer("王五", mobile, "1").blockingFirst();
        return backend;
    }
}
