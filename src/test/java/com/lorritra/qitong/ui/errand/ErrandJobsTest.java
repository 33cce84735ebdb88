/*
 * Runs the errand flows end to end under Robolectric. Each test logs in a fresh account against
 * the stub backend and seeds addresses, orders, top-ups and payments directly through MainApis. It
 * then clicks through the home errand tab, the address book, the order form and the order-list
 * tabs, asserting visible texts, toasts and dialogs. The helpers find the fragment on top of
 * MainActivity's stack, wait for rows and dialogs through Ui.until, and unwrap BaseResponse data
 * while asserting code 200. login() sets backend and apis, and errandHome() or errandOrders() sets
 * main, which top() and shown() read, so a test must call them in that order.
 */
package com.lorritra.qitong.ui.errand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorritra.qitong.R;
import com.lorritra.qitong.Ui;
import com.lorritra.qitong.model.bean.ErrandAddressBookBean;
import com.lorritra.qitong.model.http.api.MainApis;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.ui.errand.fragment.ErrandAddressAddFragment;
import com.lorritra.qitong.ui.errand.fragment.ErrandAddressBookFragment;
import com.lorritra.qitong.ui.errand.fragment.ErrandCreateOrderFragment;
import com.lorritra.qitong.ui.errand.fragment.ErrandOrderDetailsFragment;
import com.lorritra.qitong.ui.errand.fragment.ErrandOrderParentFragment;
import com.lorritra.qitong.ui.errand.fragment.ErrandOrderSearchFragment;
import com.lorritra.qitong.ui.errand.fragment.SelectPoiFragment;
import com.lorritra.qitong.ui.main.activity.MainActivity;
import com.lorritra.qitong.ui.main.fragment.HomeFragment;
import com.lorritra.qitong.ui.main.fragment.MainFragment;
import com.lorritra.qitong.ui.mine.fragment.RechargeFragment;
import com.lorritra.qitong.ui.mine.fragment.RedEnvelopesChildFragment;
import com.lorritra.qitong.ui.mine.fragment.RedEnvelopesParentFragment;
import com.lorritra.qitong.ui.order.fragment.OrderManageFragment;
import com.lorritra.qitong.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import stub.backend.Backend;

/**
 * 跑腿：E1–E14，从首页的跑腿页签、订单页出发，按用户的点法走
 */
@RunWith(RobolectricTestRunner.class)
public class ErrandJobsTest {

    /**
     * Needed for payment notifications and the list of pending trades; set by login().
     */
    private Backend backend;
    /**
     * Built before logging in; requests made with it after login carry the new account's token.
     */
    private MainApis apis;
    private MainActivity main;

    @Test
    public void e1_pickErrandAddressFromBook() {
        // Each test starts with its own newly registered account, so earlier tests' addresses and
        // orders do not show up.
        login();
        // Both addresses share the longitude and differ only in latitude. Their mobiles come from
        // the name in address().
        address("张三", "科技园", "22.50");
        address("李四", "海岸城", "22.51");
        View home = errandHome();
        Ui.click(home.findViewById(R.id.tv_take_address_select));
        View book = view(shown(ErrandAddressBookFragment.class));
        assertTrue(Ui.texts(book).contains("跑腿地址"));
        RecyclerView rv = book.findViewById(R.id.view_main);
        // The list loads asynchronously, so counting adapter items has to wait.
        Ui.until("两个地址", () -> rows(rv) == 2);
        ((EditText) book.findViewById(R.id.edt_search)).setText("海岸");
        // Typing into the search box refilters the list; only the 海岸城 address matches.
        Ui.until("搜到一个", () -> rows(rv) == 1);
        // A row reads name, mobile, address plus the "1号" detail, then the edit and delete labels,
        // one per line.
        assertEquals("李四\n13800000002\n海岸城1号\n编辑\n删除\n", Ui.texts(row(rv, 0)));
        // Picking a row returns to the main page and fills the pick-up side of the home tab.
        Ui.click(row(rv, 0));
        shown(MainFragment.class);
        assertEquals("海岸城1号", text(home, R.id.tv_take_address));
        // 另一边选另一个地址：两边都有且不同，进下单页
        Ui.click(home.findViewById(R.id.tv_give_address_select));
        RecyclerView rv2 = view(shown(ErrandAddressBookFragment.class)).findViewById(R.id.view_main);
        Ui.until("两个地址", () -> rows(rv2) == 2);
        // As the assertions below show, row 1 holds the 科技园 address. Filling the second side opens
        // the order form directly.
        Ui.click(row(rv2, 1));
        View order = view(shown(ErrandCreateOrderFragment.class));
        assertEquals("海岸城1号", text(order, R.id.delivery_tv_post_address));
        assertEquals("科技园1号", text(order, R.id.delivery_tv_receive_address));
    }

    @Test
    public void e2_addErrandAddressAfterFieldChecks() {
        login();
        View home = errandHome();
        Ui.click(home.findViewById(R.id.tv_take_address_select));
        View book = view(shown(ErrandAddressBookFragment.class));
        // A new account has no addresses, so the empty view with its add button is shown.
        Ui.until("空地址簿", () -> Ui.texts(book).contains("您还未添加地址哦～"));
        Ui.click(book.findViewById(R.id.tv_empty_button));
        View form = view(shown(ErrandAddressAddFragment.class));
        assertEquals("新增地址", text(form, R.id.tv_title));
        // Submitting the paste box empty is refused before any recognition request.
        Ui.click(form.findViewById(R.id.tv_submit));
        assertEquals("请粘贴或输入地址信息", Ui.toast());
        // Saving checks the fields in this order: name first, then an 11-digit mobile, then the
        // address. Each step below fixes the previous complaint.
        Ui.click(form.findViewById(R.id.address_save));
        assertEquals("请输入联系人姓名", Ui.toast());
        ((EditText) form.findViewById(R.id.edt_name_value)).setText("王五");
        ((EditText) form.findViewById(R.id.edt_mobile_value)).setText("1380000");
        Ui.click(form.findViewById(R.id.address_save));
        assertEquals("请输入11位手机号", Ui.toast());
        ((EditText) form.findViewById(R.id.edt_mobile_value)).setText("13800000009");
        Ui.click(form.findViewById(R.id.address_save));
        assertEquals("请选择地址", Ui.toast());
        // 粘贴一段文字识别
        ((EditText) form.findViewById(R.id.edt_intelligence)).setText("赵六 13911112222 广东省深圳市南山区科技园科兴科学园");
        Ui.click(form.findViewById(R.id.tv_submit));
        // Recognition is asynchronous; the name field is filled when its answer arrives.
        Ui.until("识别", () -> text(form, R.id.edt_name_value).equals("赵六"));
        assertEquals("13911112222", text(form, R.id.edt_mobile_value));
        assertTrue(text(form, R.id.edt_address_value).contains("科技园科兴科学园"));
        ((EditText) form.findViewById(R.id.edt_address_details_value)).setText("A栋");
        Ui.click(form.findViewById(R.id.address_save));
        // After a successful save the form closes and the address book reloads.
        Ui.until("保存成功", () -> "保存成功".equals(Ui.toast()));
        RecyclerView rv = view(shown(ErrandAddressBookFragment.class)).findViewById(R.id.view_main);
        Ui.until("新地址", () -> rows(rv) == 1);
        assertTrue(Ui.texts(row(rv, 0)).startsWith("赵六\n13911112222\n"));
        // 编辑：带出原值，改名保存
        Ui.click(row(rv, 0).findViewById(R.id.iv_address_edit));
        View edit = view(shown(ErrandAddressAddFragment.class));
        assertEquals("编辑地址", text(edit, R.id.tv_title));
        assertEquals("A栋", text(edit, R.id.edt_address_details_value));
        ((EditText) edit.findViewById(R.id.edt_name_value)).setText("赵小六");
        Ui.click(edit.findViewById(R.id.address_save));
        shown(ErrandAddressBookFragment.class);
        Ui.until("改名", () -> Ui.texts(row(rv, 0)).startsWith("赵小六\n"));
        // Editing must update the existing address, not add a second one.
        assertEquals(1, rows(rv));
    }

    /** 编辑带着地址原来的省市：保存后按城市还搜得到 */
    @Test
    public void e2_editKeepsTheProvinceAndCity() {
        login();
        // address() stores the province and city fields as 广东省 and 深圳市.
        address("张三", "科技园", "22.50");
        Ui.click(errandHome().findViewById(R.id.tv_take_address_select));
        View book = view(shown(ErrandAddressBookFragment.class));
        RecyclerView rv = book.findViewById(R.id.view_main);
        Ui.until("地址", () -> rows(rv) == 1);
        Ui.click(row(rv, 0).findViewById(R.id.iv_address_edit));
        View edit = view(shown(ErrandAddressAddFragment.class));
        ((EditText) edit.findViewById(R.id.edt_name_value)).setText("张小三");
        Ui.click(edit.findViewById(R.id.address_save));
        shown(ErrandAddressBookFragment.class);
        Ui.until("改名", () -> Ui.texts(row(rv, 0)).startsWith("张小三\n"));
        EditText search = book.findViewById(R.id.edt_search);
        search.setText("北京市");
        // A city different from the stored one must give no rows, so the edit kept the original
        // city.
        Ui.until("别的城市搜不到", () -> rows(rv) == 0);
        search.setText("深圳市");
        Ui.until("按城市搜到", () -> rows(rv) == 1);
    }

    @Test
    public void e3_deleteErrandAddress() {
        login();
        address("张三", "科技园", "22.50");
        address("李四", "海岸城", "22.51");
        Ui.click(errandHome().findViewById(R.id.tv_take_address_select));
        RecyclerView rv = view(shown(ErrandAddressBookFragment.class)).findViewById(R.id.view_main);
        Ui.until("两个地址", () -> rows(rv) == 2);
        // The name of the row that should survive is read before deleting row 0, so it can be
        // compared afterwards.
        String kept = text(row(rv, 1), R.id.tv_address_name);
        Ui.click(row(rv, 0).findViewById(R.id.address_delete));
        Ui.until("删掉一个", () -> rows(rv) == 1);
        assertEquals("删除成功", Ui.toast());
        assertEquals(kept, text(row(rv, 0), R.id.tv_address_name));
    }

    @Test
    public void e4_createErrandOrderAndSeeItsPrice() {
        login();
        View order = orderForm();
        // The seeded route with the default goods costs 8.00.
        Ui.until("价格", () -> text(order, R.id.express_price).equals("¥8.00"));
        assertEquals("今天 立即出发", text(order, R.id.delivery_tv_time));
        assertEquals("文件/1kg", text(order, R.id.delivery_tv_product_info));
        Ui.click(order.findViewById(R.id.cl_express_time));
        // Item 1 of the time picker is a time other than leaving now.
        shadowOf(dialog("选择取件时间")).clickOnItem(1);
        assertFalse(text(order, R.id.delivery_tv_time).equals("今天 立即出发"));
        // 用新人红包 5 元
        Ui.click(order.findViewById(R.id.cl_express_red_envelopes));
        // The red envelope list lives in a child fragment of the envelopes page.
        RecyclerView packets = view(shown(RedEnvelopesParentFragment.class).findChildFragment(RedEnvelopesChildFragment.class))
                .findViewById(R.id.view_main);
        Ui.until("红包", () -> rows(packets) > 0);
        Ui.click(row(packets, 0));
        shown(ErrandCreateOrderFragment.class);
        assertTrue(text(order, R.id.delivery_tv_red_envelopes).endsWith("¥5.00"));
        // The 5.00 envelope takes 8.00 down to 3.00.
        Ui.until("减红包", () -> text(order, R.id.express_price).equals("¥3.00"));
        // 换物品和重量，重新询价：超过 5 公斤每公斤 1 元
        Ui.click(order.findViewById(R.id.cl_express_product_info));
        shadowOf(dialog("物品类型")).clickOnItem(1);
        // Choosing type and then weight in two dialogs in a row; weight item 2 gives 10kg.
        shadowOf(dialog("物品重量")).clickOnItem(2);
        assertEquals("餐饮/10kg", text(order, R.id.delivery_tv_product_info));
        // The new price is 8.00 base plus 5.00 weight fee for the 5 kg over 5, which is 13.00.
        // Minus the 5.00 envelope, 8.00 is paid, as the price detail below spells out.
        Ui.until("新价格", () -> text(order, R.id.express_price).equals("¥8.00"));
        Ui.click(order.findViewById(R.id.errand_price_detail));
        assertEquals("起步价（3公里内）：¥8.00\n里程费：¥0.00\n重量费：¥5.00\n红包抵扣：¥5.00\n合计：¥13.00\n实付：¥8.00",
                shadowOf(dialog("价格明细")).getMessage().toString());
        // The detail dialog is closed so later dialog() waits see a fresh dialog.
        dialog("价格明细").dismiss();
        ((EditText) order.findViewById(R.id.express_remark_et)).setText("请尽快送达");
        // Ordering before ticking the agreement is refused with a toast.
        Ui.click(order.findViewById(R.id.tv_order_now));
        assertEquals("请阅读并同意《跑腿服务协议》", Ui.toast());
        Ui.click(order.findViewById(R.id.ll_errand_agreement));
        assertEquals("☑ 我已阅读并同意", text(order, R.id.tv_errand_agreement));
        Ui.click(order.findViewById(R.id.tv_order_now));
        AlertDialog pay = dialog("选择支付方式");
        // No top-up happened, so the balance option shows 0.00.
        assertEquals("余额支付（余额¥0.00）", shadowOf(pay).getItems()[0].toString());
        // 不选支付方式：去跑腿订单的待支付页签
        pay.cancel();
        RecyclerView unpaid = list(errandTabs(shown(OrderManageFragment.class)), 1);
        Ui.until("待支付的单", () -> rows(unpaid) == 1);
        assertTrue(Ui.texts(row(unpaid, 0)).contains("待支付\n餐饮/10kg\n取：科技园1号\n送：海岸城1号\n¥8.00\n取消订单\n去支付"));
    }

    @Test
    public void e5_orderAnErrandAgain() {
        login();
        // The seeded order is cancelled at once through the API, so it appears only in the
        // cancelled tab (index 4).
        apis.fetchCancelOrderErrand(order("科技园", "1")).blockingFirst();
        ErrandOrderParentFragment tabs = errandOrders();
        RecyclerView cancelled = list(tabs, 4);
        Ui.until("已取消的单", () -> rows(cancelled) == 1);
        // On a cancelled row the right button orders again and opens the order form filled from
        // the old order.
        Ui.click(row(cancelled, 0).findViewById(R.id.tv_order_right));
        View order = view(shown(ErrandCreateOrderFragment.class));
        Ui.until("带出原单", () -> text(order, R.id.delivery_tv_post_address).equals("科技园1号"));
        assertEquals("李四 13800000002", text(order, R.id.delivery_tv_receive_name_phone));
        assertEquals("文件/5kg", text(order, R.id.delivery_tv_product_info));
        assertEquals("放在门口即可", text(order, R.id.express_remark_et));
        Ui.until("价格", () -> text(order, R.id.express_price).equals("¥8.00"));
    }

    @Test
    public void e6_seeErrandOrdersByStatus() {
        login();
        // 10.00 covers one 8.00 order, so exactly one of the two orders is paid.
        topUp("10");
        order("科技园", "1");
        pay(order("福田口岸", "1"));
        ErrandOrderParentFragment tabs = errandOrders();
        RecyclerView all = list(tabs, 0);
        Ui.until("两单", () -> rows(all) == 2);
        TabLayout tab = view(tabs).findViewById(R.id.tab);
        // Tab counts arrive after the list loads; waiting on the pending count first makes the
        // other counts ready.
        Ui.until("各状态数", () -> "待支付(1)".equals(String.valueOf(tab.getTabAt(1).getText())));
        assertEquals("配送中(1)", tab.getTabAt(2).getText());
        assertEquals("已完成(0)", tab.getTabAt(3).getText());
        assertEquals("已取消(0)", tab.getTabAt(4).getText());
        // The later-created, paid order is row 0. The pattern also checks the order number: PT
        // followed by digits.
        assertTrue(Ui.texts(row(all, 0)).matches("订单编号：PT\\d+\n配送中\n文件/5kg\n取：福田口岸1号\n送：海岸城1号\n¥8.00\n取消订单\n确认收货\n"));
        assertTrue(Ui.texts(row(all, 1)).contains("待支付\n文件/5kg\n取：科技园1号"));
        RecyclerView paid = list(tabs, 2);
        Ui.until("配送中的单", () -> rows(paid) == 1);
        assertTrue(Ui.texts(row(paid, 0)).contains("取：福田口岸1号"));
        Fragment done = child(tabs, 3);
        // The completed tab has no orders, so its empty view shows.
        Ui.until("空页面", () -> Ui.texts(view(done)).contains("暂无订单哦"));
        // 离开两页以上的页面重建视图后照常显示
        RecyclerView again = list(tabs, 0);
        Ui.until("回到全部", () -> rows(again) == 2);
    }

    @Test
    public void e7_seeErrandOrderDetails() {
        login();
        topUp("10");
        pay(order("科技园", "1"));
        RecyclerView all = list(errandOrders(), 0);
        Ui.until("一单", () -> rows(all) == 1);
        Ui.click(row(all, 0));
        View detail = view(shown(ErrandOrderDetailsFragment.class));
        Ui.until("详情", () -> text(detail, R.id.tv_status).equals("配送中"));
        assertEquals("科技园1号", text(detail, R.id.tv_send_address));
        assertEquals("张三 13800000001", text(detail, R.id.tv_send_name_phone));
        assertEquals("海岸城1号", text(detail, R.id.tv_receive_address));
        assertEquals("文件/5kg", text(detail, R.id.tv_product));
        assertEquals("放在门口即可", text(detail, R.id.tv_remark));
        assertTrue(text(detail, R.id.tv_order_no).startsWith("PT"));
        // The rider line must be a name, a space and an 11-digit number starting with 1.
        assertTrue(text(detail, R.id.tv_rider).matches(".+ 1\\d{10}"));
        assertEquals("¥8.00", text(detail, R.id.tv_price));
        assertEquals("取消订单", text(detail, R.id.tv_left));
        assertEquals("确认收货", text(detail, R.id.tv_right));
    }

    @Test
    public void e8_payNewErrandOrderFromBalance() {
        login();
        topUp("20");
        View order = orderForm();
        Ui.until("价格", () -> text(order, R.id.express_price).equals("¥8.00"));
        Ui.click(order.findViewById(R.id.ll_errand_agreement));
        Ui.click(order.findViewById(R.id.tv_order_now));
        AlertDialog pay = dialog("选择支付方式");
        assertEquals("余额支付（余额¥20.00）", shadowOf(pay).getItems()[0].toString());
        // Item 0 is balance payment; 20.00 covers the 8.00 price.
        shadowOf(pay).clickOnItem(0);
        // 付款后下单页换成跑腿订单的全部页签，单子已到配送中
        ErrandOrderParentFragment tabs = errandTabs(shown(OrderManageFragment.class));
        assertEquals("支付成功", Ui.toast());
        RecyclerView all = list(tabs, 0);
        Ui.until("已付的单", () -> rows(all) == 1 && Ui.texts(row(all, 0)).contains("配送中"));
        RecyclerView paid = list(tabs, 2);
        Ui.until("配送中页签", () -> rows(paid) == 1);
        // The balance after payment is 20.00 - 8.00 = 12.00, read back through the API.
        assertEquals("12.00", data(apis.fetchPersonalConfigInfo()).getBalance());
    }

    @Test
    public void e8_balanceTooLowLeadsToRecharge() {
        login();
        order("科技园", "1");
        RecyclerView unpaid = list(errandOrders(), 1);
        Ui.until("待支付的单", () -> rows(unpaid) == 1);
        Ui.click(row(unpaid, 0).findViewById(R.id.tv_order_right));
        // With no top-up the balance is 0, so balance payment goes to the recharge page.
        shadowOf(dialog("选择支付方式")).clickOnItem(0);
        shown(RechargeFragment.class);
        assertEquals("余额不足，请先充值", Ui.toast());
    }

    @Test
    public void e9_payErrandOrderWithAlipayOrWechat() {
        login();
        String id = order("科技园", "1");
        RecyclerView unpaid = list(errandOrders(), 1);
        Ui.until("待支付的单", () -> rows(unpaid) == 1);
        // 支付宝没付
        payBy(unpaid, 1, "支付失败");
        // 微信：没装微信停在这里；微信的结果回到 WXPayEntryActivity，发起支付的页面提示
        payBy(unpaid, 2, "请先安装微信");
        // Cleared so the wait below can only be met by the toast that follows the simulated WeChat
        // result.
        ShadowToast.reset();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // A WeChat result delivered to WXPayEntryActivity must reach the page that started the
        // payment and make it show a toast.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        Ui.until("微信支付成功", () -> "支付成功".equals(Ui.toast()));
        // 支付宝付了；支付渠道通知后台后单子在配送中
        Ui.alipayPaid();
        payBy(unpaid, 1, "支付成功");
        List<String> trades = backend.pendingTrades();
        // The last pending trade belongs to the latest payBy; notifying it settles the order on
        // the backend.
        backend.payNotify(trades.get(trades.size() - 1));
        assertEquals(2, data(apis.fetchOrderDetailErrand(id)).getStatus());
    }

    /** 第一行“去支付”，选第 way 种支付方式，等提示 */
    private void payBy(RecyclerView rv, int way, String toast) {
        // Old toasts are cleared so a previous attempt's message cannot satisfy the wait.
        ShadowToast.reset();
        Ui.click(row(rv, 0).findViewById(R.id.tv_order_right));
        // way indexes the payment dialog's items: 0 balance, as the balance tests show, while this
        // test uses 1 for Alipay and 2 for WeChat.
        shadowOf(dialog("选择支付方式")).clickOnItem(way);
        Ui.until(toast, () -> toast.equals(Ui.toast()));
    }

    @Test
    public void e10_cancelErrandOrderGetsPaymentBack() {
        login();
        topUp("10");
        pay(order("科技园", "1"));
        ErrandOrderParentFragment tabs = errandOrders();
        RecyclerView paid = list(tabs, 2);
        Ui.until("配送中的单", () -> rows(paid) == 1);
        // On a row in delivery the left button cancels the order.
        Ui.click(row(paid, 0).findViewById(R.id.tv_order_left));
        // The confirmation is a custom dialog, not an AlertDialog, so it is found as the latest
        // plain Dialog and searched by text.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Ui.texts(confirm.getWindow().getDecorView()).contains("确定取消"));
        Ui.click(confirm.findViewById(R.id.tv_cancel_confirm));
        Ui.until("取消后", () -> rows(paid) == 0);
        assertEquals("取消订单成功", Ui.toast());
        TabLayout tab = view(tabs).findViewById(R.id.tab);
        Ui.until("已取消数", () -> "已取消(1)".equals(String.valueOf(tab.getTabAt(4).getText())));
        // Cancelling a paid order refunds it: the 10.00 top-up minus 8.00 paid, plus 8.00 back,
        // equals 10.00.
        assertEquals("10.00", data(apis.fetchPersonalConfigInfo()).getBalance());
        RecyclerView cancelled = list(tabs, 4);
        Ui.until("已取消页签", () -> rows(cancelled) == 1);
        RecyclerView all = list(tabs, 0);
        Ui.until("回到全部", () -> rows(all) == 1);
    }

    @Test
    public void e11_confirmErrandReceipt() {
        login();
        topUp("10");
        pay(order("科技园", "1"));
        ErrandOrderParentFragment tabs = errandOrders();
        RecyclerView paid = list(tabs, 2);
        Ui.until("配送中的单", () -> rows(paid) == 1);
        // On a row in delivery the right button confirms receipt without a confirmation dialog.
        Ui.click(row(paid, 0).findViewById(R.id.tv_order_right));
        Ui.until("确认后", () -> rows(paid) == 0);
        assertEquals("确认收货成功", Ui.toast());
        RecyclerView done = list(tabs, 3);
        Ui.until("已完成的单", () -> rows(done) == 1);
        // A completed row ends with the order-again button instead of cancel and pay.
        assertTrue(Ui.texts(row(done, 0)).endsWith("已完成\n文件/5kg\n取：科技园1号\n送：海岸城1号\n¥8.00\n再来一单\n"));
    }

    @Test
    public void e12_searchErrandOrders() {
        login();
        order("科技园", "1");
        order("福田口岸", "1");
        ErrandOrderParentFragment tabs = errandOrders();
        // The search entry sits in the parent page that holds the errand tabs, not in the tabs
        // page itself.
        Ui.click(view(tabs.getParentFragment()).findViewById(R.id.img_more));
        View search = view(shown(ErrandOrderSearchFragment.class));
        Ui.click(search.findViewById(R.id.tv_search));
        // An empty search is refused before any request.
        assertEquals("请输入搜索内容", Ui.toast());
        ((EditText) search.findViewById(R.id.edt_search)).setText("福田");
        Ui.click(search.findViewById(R.id.tv_search));
        RecyclerView rv = search.findViewById(R.id.view_main);
        Ui.until("搜到一单", () -> rows(rv) == 1);
        assertTrue(Ui.texts(row(rv, 0)).contains("待支付\n文件/5kg\n取：福田口岸1号\n"));
        ((EditText) search.findViewById(R.id.edt_search)).setText("罗湖");
        Ui.click(search.findViewById(R.id.tv_search));
        Ui.until("搜不到", () -> Ui.texts(search).contains("没有找到相关订单"));
    }

    @Test
    public void e13_seeGoodsOrdersAndCancelOne() {
        login();
        // Order type "2" does not appear in tab 0; it is listed in tab 5.
        order("东门", "2");
        ErrandOrderParentFragment tabs = errandOrders();
        Ui.until("帮我送没有单", () -> Ui.texts(view(child(tabs, 0))).contains("暂无订单哦"));
        RecyclerView goods = list(tabs, 5);
        Ui.until("随意购的单", () -> rows(goods) == 1);
        assertTrue(Ui.texts(row(goods, 0)).endsWith("待支付\n文件/5kg\n取：东门1号\n送：海岸城1号\n¥8.00\n取消订单\n去支付\n"));
        Ui.click(row(goods, 0).findViewById(R.id.tv_order_left));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel_confirm));
        // After cancelling, the order stays in this list with its status changed instead of
        // disappearing.
        Ui.until("已取消", () -> Ui.texts(row(goods, 0)).contains("已取消"));
        assertEquals("取消订单成功", Ui.toast());
        // 随意购的单没有“再来一单”
        assertFalse(Ui.texts(row(goods, 0)).contains("再来一单"));
    }

    @Test
    public void e14_pickPlaceForAnAddress() {
        login();
        View home = errandHome();
        Ui.click(home.findViewById(R.id.re_take));
        View form = view(shown(ErrandAddressAddFragment.class));
        // 没有定位：不能确定
        Ui.click(form.findViewById(R.id.edt_address_value));
        View poi = view(shown(SelectPoiFragment.class));
        // No amap.* properties are set yet, so the place picker reports a failed location and
        // cannot confirm.
        Ui.until("定位失败", () -> text(poi, R.id.tv_poi_area).equals("定位失败"));
        Ui.click(poi.findViewById(R.id.tv_poi_sure));
        assertEquals("未获取到位置", Ui.toast());
        Ui.click(poi.findViewById(R.id.iv_back));
        shown(ErrandAddressAddFragment.class);
        // These properties are set before reopening the picker; the reopened picker then shows the
        // area built from them.
        System.setProperty("amap.lng", "113.95");
        System.setProperty("amap.lat", "22.54");
        System.setProperty("amap.province", "广东省");
        System.setProperty("amap.city", "深圳市");
        System.setProperty("amap.district", "南山区");
        Ui.click(form.findViewById(R.id.edt_address_value));
        View poi2 = view(shown(SelectPoiFragment.class));
        Ui.until("定位", () -> text(poi2, R.id.tv_poi_area).equals("广东省深圳市南山区"));
        Ui.click(poi2.findViewById(R.id.tv_poi_sure));
        // Even with a location, a place name is needed before confirming.
        assertEquals("请输入地点名称", Ui.toast());
        ((EditText) poi2.findViewById(R.id.edt_poi_name)).setText("科兴科学园");
        Ui.click(poi2.findViewById(R.id.tv_poi_sure));
        shown(ErrandAddressAddFragment.class);
        assertEquals("科兴科学园", text(form, R.id.edt_address_value));
        // 存下来，首页取件一侧填上
        ((EditText) form.findViewById(R.id.edt_name_value)).setText("王五");
        ((EditText) form.findViewById(R.id.edt_mobile_value)).setText("13800000009");
        ((EditText) form.findViewById(R.id.edt_address_details_value)).setText("A栋");
        Ui.click(form.findViewById(R.id.address_save));
        // Opened from the home pick-up side, saving goes back to the main page and fills that side
        // with the place name plus the detail.
        shown(MainFragment.class);
        Ui.until("取件地址", () -> text(home, R.id.tv_take_address).equals("科兴科学园A栋"));
        ErrandAddressBookBean.ListBean saved = data(apis.fetchErrandListAddress("1", "10", "")).getList().get(0);
        // The stored coordinates must be the longitude and latitude set above.
        assertEquals("113.95,22.54", saved.getLng() + "," + saved.getLat());
    }

    @After
    public void clearLocation() {
        // System properties are process-wide, so the location set by e14 is cleared after every
        // test.
        for (String key : new String[]{"amap.lng", "amap.lat", "amap.province", "amap.city", "amap.district"}) {
            System.clearProperty(key);
        }
    }

    // ---------------------------------------------------------------- 帮手

    private void login() {
        // Taken first so the backend exists and per-test state is reset before the API client is
        // built.
        backend = Ui.backend();
        // Ui.apis() 会清掉登录信息，先取再登录(token 在请求时才读)
        apis = Ui.apis();
        Ui.login();
    }

    /** 经接口加跑腿地址(准备数据)：深圳南山，同经度不同纬度 */
    private String address(String name, String address, String lat) {
        // The second argument is the city that e2_editKeepsTheProvinceAndCity searches for. 张三
        // gets the mobile ending in 01 and any other name the one ending in 02. Returns the new
        // address id.
        return data(apis.fetchErrandAddAddress("广东省", "深圳市", address, "1号", "113.95", lat, name,
                name.equals("张三") ? "13800000001" : "13800000002")).getId();
    }

    private void topUp(String amount) {
        // Creates a top-up order, then notifies the backend with its trade number so the balance
        // is credited.
        String payinfo = data(apis.fetchAccountPay(amount, "alipay", "0")).getPayinfo();
        // The regex keeps only the out_trade_no value. For example, "a=1&out_trade_no=T42&b=2"
        // gives "T42".
        backend.payNotify(payinfo.replaceAll(".*out_trade_no=([^&]*).*", "$1"));
    }

    /** 经接口下一单(准备数据)：取件地址 sendAddress+"1号"，送到海岸城1号，约 1.1 公里，文件 5 公斤，8 元 */
    private String order(String sendAddress, String orderType) {
        // The last argument is the order type: "1" lists under the errand tabs from index 0, and
        // "2" lists under tab 5, as e13 shows.
        return data(apis.fetchOrderErrand("文件", "now", "张三", "113.95", "22.50", "13800000001", sendAddress, "1号", "5",
                "放在门口即可", "李四", "113.95", "22.51", "13800000002", "海岸城", "1号", "", orderType)).getOrder_id();
    }

    private void pay(String orderId) {
        // Balance payment through the API; data() fails the test if the balance does not cover the
        // price.
        data(apis.fetchPayOrder("", "errand", orderId, "balance"));
    }

    /** 两个地址(准备数据)，在首页跑腿页签两边各选一个，进下单页 */
    private View orderForm() {
        address("张三", "科技园", "22.50");
        address("李四", "海岸城", "22.51");
        View home = errandHome();
        Ui.click(home.findViewById(R.id.tv_take_address_select));
        RecyclerView take = view(shown(ErrandAddressBookFragment.class)).findViewById(R.id.view_main);
        Ui.until("两个地址", () -> rows(take) == 2);
        // Row 1 is picked for the pick-up side and row 0 for the delivery side, giving pick-up at
        // 科技园1号 and delivery at 海岸城1号, as e4 asserts.
        Ui.click(row(take, 1));
        shown(MainFragment.class);
        Ui.click(home.findViewById(R.id.tv_give_address_select));
        RecyclerView give = view(shown(ErrandAddressBookFragment.class)).findViewById(R.id.view_main);
        Ui.until("两个地址", () -> rows(give) == 2);
        Ui.click(row(give, 0));
        return view(shown(ErrandCreateOrderFragment.class));
    }

    /** 首页“订单”进订单页，点“跑腿”，返回跑腿订单的页签页 */
    private ErrandOrderParentFragment errandOrders() {
        // Opening the main screen replaces main, so top() looks at this new activity.
        main = Ui.main();
        Ui.click(view(shown(MainFragment.class).findChildFragment(HomeFragment.class)).findViewById(R.id.tv_main_order));
        OrderManageFragment orders = shown(OrderManageFragment.class);
        Ui.click(view(orders).findViewById(R.id.tv_errand));
        return errandTabs(orders);
    }

    private ErrandOrderParentFragment errandTabs(OrderManageFragment orders) {
        // Waits until the tabs fragment exists and has inflated its view, since its tab layout and
        // pager are read next.
        Ui.until("跑腿订单", () -> orders.findChildFragment(ErrandOrderParentFragment.class) != null
                && orders.findChildFragment(ErrandOrderParentFragment.class).getView() != null);
        return orders.findChildFragment(ErrandOrderParentFragment.class);
    }

    /** 点第 i 个页签，等它的子页出来 */
    private static Fragment child(ErrandOrderParentFragment tabs, int i) {
        ((TabLayout) view(tabs).findViewById(R.id.tab)).getTabAt(i).select();
        // The pager must have followed the selected tab.
        ViewPager pager = view(tabs).findViewById(R.id.viewpager);
        assertEquals(i, pager.getCurrentItem());
        // Robolectric draws no frames, so the smooth page change is stepped by hand until idle.
        Ui.settle(pager);
        Fragment child = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
        // The page may have had its view torn down when it was far from the current page, so this
        // waits for it to come back.
        Ui.until("页签 " + i, () -> child.getView() != null);
        return child;
    }

    private static RecyclerView list(ErrandOrderParentFragment tabs, int i) {
        // Both the tab pages and the search page keep their list under the same id.
        return view(child(tabs, i)).findViewById(R.id.view_main);
    }

    /** 打开主界面，点首页的跑腿页签，返回首页视图 */
    private View errandHome() {
        main = Ui.main();
        View home = view(shown(MainFragment.class).findChildFragment(HomeFragment.class));
        // Switches the home page to its errand tab; the returned view stays valid while this main
        // screen lives.
        Ui.click(home.findViewById(R.id.tv_errand));
        return home;
    }

    /** 主界面栈顶(最后加入、未在移除)的页面 */
    private Fragment top() {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        // Walks from the newest fragment back; fragments that are not SupportFragment and ones
        // being removed are skipped. Returns null if none qualifies.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof SupportFragment && !fragments.get(i).isRemoving()) {
                return fragments.get(i);
            }
        }
        return null;
    }

    private <T extends Fragment> T shown(Class<T> page) {
        // The page must be the top fragment and have a view. top() is called again for the result
        // because the stack may change between calls.
        Ui.until(page.getSimpleName(), () -> page.isInstance(top()) && top().getView() != null);
        return page.cast(top());
    }

    private static View view(Fragment fragment) {
        return fragment.getView();
    }

    private static String text(View parent, int id) {
        // Works for EditText too, since it is a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int rows(RecyclerView rv) {
        // Counts adapter items, which can be non-zero before any row is laid out; row() waits for
        // layout.
        return rv.getAdapter().getItemCount();
    }

    /** 第 i 行排好版后的行视图 */
    private static View row(RecyclerView rv, int i) {
        // Waits until the row at that adapter position has a view holder, meaning it has been laid
        // out.
        Ui.until("第 " + i + " 行", () -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static AlertDialog dialog(String title) {
        // Only the latest AlertDialog is checked; it must be showing and have the exact title, so
        // an older dialog cannot match.
        Ui.until(title, () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && title.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static <T> T data(io.reactivex.Flowable<BaseResponse<T>> call) {
        BaseResponse<T> r = call.blockingFirst();
        // A non-200 response fails the test with the backend's message as the failure text.
        assertEquals(r.getMsg(), 200, r.getCode());
        return r.getData();
    }
}
