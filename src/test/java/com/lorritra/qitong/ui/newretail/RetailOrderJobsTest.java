/*
 * Exercises the retail order and address pages through Robolectric, reusing static helpers and
 * shared state such as apis, open, address, topUp, swipe and page from the browse and store-cart
 * test classes. Most tests first make data through the API (buy-now orders, balance payments,
 * after-sale requests), then open a page from the mine tab and check rows, switching tabs with
 * swipe and reloading lists by pull-down. The last test wires dynamic proxies in for the API and
 * the view to check how both order presenters report a payment error that is not an API error.
 */
package com.lorritra.qitong.ui.newretail;

import static com.lorritra.qitong.ui.newretail.RetailBrowseJobsTest.page;
import static com.lorritra.qitong.ui.newretail.RetailBrowseJobsTest.row;
import static com.lorritra.qitong.ui.newretail.RetailBrowseJobsTest.rows;
import static com.lorritra.qitong.ui.newretail.RetailBrowseJobsTest.text;
import static com.lorritra.qitong.ui.newretail.RetailBrowseJobsTest.v;
import static com.lorritra.qitong.ui.newretail.RetailBrowseJobsTest.waitPopup;
import static com.lorritra.qitong.ui.newretail.StoreCartJobsTest.address;
import static com.lorritra.qitong.ui.newretail.StoreCartJobsTest.store;
import static com.lorritra.qitong.ui.newretail.StoreCartJobsTest.apis;
import static com.lorritra.qitong.ui.newretail.StoreCartJobsTest.open;
import static com.lorritra.qitong.ui.newretail.StoreCartJobsTest.swipe;
import static com.lorritra.qitong.ui.newretail.StoreCartJobsTest.topUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorritra.qitong.R;
import com.lorritra.qitong.Ui;
import com.lorritra.qitong.contract.NewOrderContract;
import com.lorritra.qitong.contract.NewOrderDetailsContract;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorritra.qitong.model.DataManager;
import com.lorritra.qitong.model.bean.NewOrderListBean;
import com.lorritra.qitong.model.http.RetrofitHelper;
import com.lorritra.qitong.model.http.api.MainApis;
import com.lorritra.qitong.presenter.NewOrderDetailsPresenter;
import com.lorritra.qitong.presenter.NewOrderPresenter;
import com.lorritra.qitong.ui.newretail.address.AddressManagerFragment;
import com.lorritra.qitong.ui.newretail.address.AddressUpdateFragment;
import com.lorritra.qitong.ui.newretail.order.OrderDetailsNewFragment;
import com.lorritra.qitong.ui.newretail.order.OrderParentNewFragment;
import com.lorritra.qitong.ui.newretail.order.RetailLogisticsFragment;
import com.lorritra.qitong.ui.newretail.order.dialog.AfterSaleCancelDialog;
import com.lorritra.qitong.ui.newretail.order.dialog.OrderPayNewDialog;
import com.lorritra.qitong.ui.newretail.retailmine.fragment.CommentFragment;
import com.lorritra.qitong.ui.newretail.retailmine.fragment.RetailOrderDetailFragment;
import com.lorritra.qitong.ui.newretail.retailmine.fragment.SelfPickFragment;
import com.lorritra.qitong.ui.newretail.store.StoreFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * 商城订单(RO1–RO12)与收货地址(RA1–RA4)：从新零售“我的”进去
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RetailOrderJobsTest {

    @After
    public void clearFix() {
        // Runs the browse test's cleanup on a fresh instance, since this class relies on its
        // helpers.
        new RetailBrowseJobsTest().clearFix();
    }

    /** 准备数据：立即购买下一单(同城 "3" / 自提 "1")，香蕉 ×3 = 38.40 */
    static String order(String way) {
        // Worked number: bananas at 12.80 each, three of them, give 38.40; a delivery order adds
        // 5.00, for 43.40.
        return apis.requestCreateOrderBuyNow("1002", "3", null, null, "", "", "1", way, "").blockingFirst().getData().getOrder_id();
    }

    static void paid(String id) {
        // Pays from balance, so the caller must have topped up first; code 200 means the payment
        // went through.
        assertEquals(200, apis.fetchPayOrder("", "newshoporder", id, "balance").blockingFirst().getCode());
    }

    /** 登录、有地址，返回新零售；orders 张同城单，前 paid 张已付(已发货) */
    static NewRetailMainFragment withOrders(int orders, int paid) {
        NewRetailMainFragment shell = open();
        address();
        // 200 covers up to four paid delivery orders at 43.40 each (4 × 43.40 = 173.60).
        topUp("200");
        for (int i = 0; i < orders; i++) {
            String id = order("3");
            // Only the first paid orders created are paid; the rest stay unpaid.
            if (i < paid) {
                paid(id);
            }
        }
        return shell;
    }

    /** “我的”里点一个入口 */
    static <T extends SupportFragment> T mine(NewRetailMainFragment shell, int entry, Class<T> c) {
        // Switches to the fourth bottom tab first, since the entries live on the mine page.
        Ui.click(((ViewGroup) v(shell, R.id.bottom_bar)).getChildAt(3));
        Ui.click(shell.getView().findViewById(entry));
        return page(c);
    }

    /** 订单页当前标签下的列表 */
    static RecyclerView shown(Fragment p) {
        // Reads the list of the tab the view pager is showing now.
        return list(p, ((ViewPager) v(p, R.id.viewpager)).getCurrentItem());
    }

    static RecyclerView list(Fragment p, int tab) {
        // Swipes to the tab, then takes view_main from that tab's fragment.
        return swipe(p, tab).getView().findViewById(R.id.view_main);
    }

    static String t(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    static void payBy(int method) {
        // Waits for the pay popup, picks the method, then presses pay.
        OrderPayNewDialog d = waitPopup(OrderPayNewDialog.class);
        Ui.click(d.findViewById(method));
        Ui.click(d.findViewById(R.id.tv_pay_now));
    }

    @Test
    public void ro1_seeOrdersByStatus() {
        // Twelve delivery orders with the first one paid; the paid one is the last row, so the
        // list shows the newest first.
        OrderParentNewFragment p = mine(withOrders(12, 1), R.id.retail_all_order, OrderParentNewFragment.class);
        assertEquals("我的订单", text(p, R.id.titlebar_title));
        assertEquals("全部\n待支付\n待发货\n待收货\n已完成\n已取消\n售后中\n", Ui.texts(v(p, R.id.tab)));
        RecyclerView rv = shown(p);
        // The first page holds 10 rows; scrolling far down loads the second, bringing 12.
        Ui.until("全部", () -> rows(rv) == 10);
        View unpaid = row(rv, 0);
        assertEquals("鲜果时光", t(unpaid, R.id.tv_store_name));
        assertEquals("待支付", t(unpaid, R.id.tv_order_state));
        assertEquals("共3件", t(unpaid, R.id.tv_count));
        // 43.40 is 38.40 of goods plus 5.00 delivery.
        assertEquals("¥43.40", t(unpaid, R.id.tv_price));
        assertEquals("立即支付", t(unpaid, R.id.tv_status_btn));
        assertEquals(View.GONE, unpaid.findViewById(R.id.tv_status_left).getVisibility());
        rv.scrollBy(0, 100000);
        Ui.until("第二页", () -> rows(rv) == 12);
        // Scrolling to position 11 first gives that row a holder to read.
        rv.scrollToPosition(11);
        View shipped = row(rv, 11);
        assertEquals("待收货", t(shipped, R.id.tv_order_state));
        assertEquals("确认收货", t(shipped, R.id.tv_status_btn));
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.tv_status_left).getVisibility());

        // Tab 1 has eleven unpaid orders but shows only its first page of 10; tab 5 has none, seen
        // through the empty view next to the list.
        RecyclerView waiting = list(p, 1);
        Ui.until("待支付", () -> rows(waiting) == 10);
        RecyclerView cancelled = list(p, 5);
        Ui.until("已取消为空", () -> ((View) cancelled.getParent()).findViewById(R.id.iv_empty).isShown());
        // 到最远的标签再回来，全部仍是两页的行
        list(p, 6);
        RecyclerView again = list(p, 0);
        Ui.until("回到全部", () -> rows(again) == 12);
    }

    @Test
    public void ro2_payFromBalance() {
        NewRetailMainFragment shell = open();
        address();
        // No top-up yet, so the first balance payment is refused.
        order("3");
        OrderParentNewFragment p = mine(shell, R.id.retail_wait_pay, OrderParentNewFragment.class);
        RecyclerView rv = shown(p);
        Ui.until("待支付", () -> rows(rv) == 1);
        Ui.click(row(rv, 0).findViewById(R.id.tv_status_btn));
        payBy(R.id.tv_pay_balance);
        Ui.until("余额不足", () -> "余额不足，请先充值".equals(Ui.toast()));
        // 100 covers the 43.40 order.
        topUp("100");
        Ui.click(row(rv, 0).findViewById(R.id.tv_status_btn));
        payBy(R.id.tv_pay_balance);
        // Once paid, the unpaid tab reloads empty and the order shows under 待收货 (tab 3).
        Ui.until("付完重新加载", () -> ((View) rv.getParent()).findViewById(R.id.iv_empty).isShown());
        RecyclerView receiving = list(p, 3);
        Ui.until("待收货", () -> rows(receiving) == 1);
    }

    /** 11 张售后中的单(准备数据)，列表翻到第二页 */
    static RecyclerView afterSalePageTwo(Fragment p, int tab) {
        // Eleven rows need two pages of 10; scrolling back to position 0 gives the caller a holder
        // for row 0.
        RecyclerView rv = list(p, tab);
        Ui.until("第一页", () -> rows(rv) == 10);
        rv.scrollBy(0, 100000);
        Ui.until("第二页", () -> rows(rv) == 11);
        rv.scrollToPosition(0);
        return rv;
    }

    static void afterSaleOrders(String way) {
        // 500 covers eleven orders of either kind: 11 × 43.40 = 477.40 for delivery, 11 × 38.40 =
        // 422.40 for self-pick.
        topUp("500");
        for (int i = 0; i < 11; i++) {
            String id = order(way);
            paid(id);
            assertEquals(200, apis.requestOrderAfterSale(id).blockingFirst().getCode());
        }
    }

    /** 撤回售后后从第一页重新拿：10 行，没有重复 */
    static void withdrawFirstRow(RecyclerView rv) {
        // Withdrawing the first row's after-sale must reload from page one: exactly 10 rows, each
        // id once.
        Ui.click(row(rv, 0).findViewById(R.id.tv_status_btn));
        AfterSaleCancelDialog c = waitPopup(AfterSaleCancelDialog.class);
        assertTrue(Ui.texts(c).contains("确定取消售后申请吗？"));
        Ui.click(c.findViewById(R.id.tv_sure));
        Ui.until("第一页", () -> rows(rv) == 10);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < rows(rv); i++) {
            // Ids come from the adapter's items rather than the views, so rows without a holder
            // are checked too.
            String id = ((NewOrderListBean.ItemBean) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(i)).getId();
            assertTrue(id, !ids.contains(id));
            ids.add(id);
        }
    }

    @Test
    public void ro3_payWithAlipay() {
        NewRetailMainFragment shell = open();
        address();
        order("3");
        OrderParentNewFragment p = mine(shell, R.id.retail_all_order, OrderParentNewFragment.class);
        RecyclerView rv = shown(p);
        Ui.until("待支付", () -> rows(rv) == 1);
        Ui.click(row(rv, 0).findViewById(R.id.tv_status_btn));
        payBy(R.id.tv_pay_ali);
        // Before Ui.alipayPaid() the Alipay step reports failure.
        Ui.until("没付", () -> "支付失败".equals(Ui.toast()));

        // Makes the next Alipay attempt report success.
        Ui.alipayPaid();
        Ui.click(row(rv, 0).findViewById(R.id.tv_status_btn));
        payBy(R.id.tv_pay_ali);
        Ui.until("付了", () -> "支付成功".equals(Ui.toast()));
        // The order status changes once the notify for the newest trade is sent; the pull-down
        // then reloads tab 0 so it shows 待收货.
        List<String> trades = StoreCartJobsTest.backend.pendingTrades();
        StoreCartJobsTest.backend.payNotify(trades.get(trades.size() - 1));
        Ui.pullDown(swipe(p, 0).getView().findViewById(R.id.sl));
        Ui.until("已发货", () -> rows(rv) == 1 && t(row(rv, 0), R.id.tv_order_state).equals("待收货"));
    }

    @Test
    public void ro4_confirmReceipt() {
        OrderParentNewFragment p = mine(withOrders(1, 1), R.id.retail_wait_receive, OrderParentNewFragment.class);
        RecyclerView rv = shown(p);
        Ui.until("待收货", () -> rows(rv) == 1);
        Ui.click(row(rv, 0).findViewById(R.id.tv_status_btn));
        // Confirming removes the only row from 待收货, leaving the empty view.
        Ui.until("收货后", () -> ((View) rv.getParent()).findViewById(R.id.iv_empty).isShown());
        RecyclerView done = list(p, 4);
        // 已完成页早已预载(那时还空着)，下拉刷新
        Ui.pullDown(swipe(p, 4).getView().findViewById(R.id.sl));
        Ui.until("已完成", () -> rows(done) == 1 && t(row(done, 0), R.id.tv_status_btn).equals("去评价"));
    }

    @Test
    public void ro5_reviewOrderShowsInStoreReviews() {
        NewRetailMainFragment shell = withOrders(1, 1);
        // The order id comes from the list API and receipt is confirmed directly, so the order is
        // completed before the page opens.
        String id = apis.requestOrderList("0", "2", "1", "10").blockingFirst().getData().getList().get(0).getId();
        apis.requestReceivingGoods(id).blockingFirst();
        OrderParentNewFragment p = mine(shell, R.id.retail_complete, OrderParentNewFragment.class);
        RecyclerView rv = shown(p);
        Ui.until("已完成", () -> rows(rv) == 1);
        Ui.click(row(rv, 0).findViewById(R.id.tv_status_btn));
        CommentFragment c = page(CommentFragment.class);
        assertEquals("鲜果时光", text(c, R.id.comment_tv_name));
        Ui.click(v(c, R.id.comment_commit));
        assertEquals("请输入评价", Ui.toast());
        // The second child of rb_comment sets the rating; comment_iv_select is pressed before
        // submitting.
        Ui.click(((ViewGroup) v(c, R.id.rb_comment)).getChildAt(1));
        ((EditText) v(c, R.id.et_comment)).setText("香蕉有点生");
        Ui.click(v(c, R.id.comment_iv_select));
        Ui.click(v(c, R.id.comment_commit));
        // After submitting, the order page is back on top; a back press leaves it so the store can
        // be opened from the shell.
        page(OrderParentNewFragment.class);
        p.getActivity().onBackPressed();

        // 两星的匿名评价出现在店铺的差评里
        StoreFragment s = store(shell);
        // Switches the store's child page to its third tab, where the review filters are.
        swipe(s.findChildFragment(com.lorritra.qitong.ui.newretail.store.StoreParentOtherFragment.class), 2);
        Ui.click(v(s, R.id.tv_comment_negative));
        RecyclerView reviews = v(s, R.id.re_comment);
        Ui.until("差评", () -> Ui.texts(reviews).contains("匿名用户\n") && Ui.texts(reviews).contains("香蕉有点生"));
    }

    @Test
    public void ro6_trackOrder() {
        OrderParentNewFragment p = mine(withOrders(1, 1), R.id.retail_all_order, OrderParentNewFragment.class);
        RecyclerView rv = shown(p);
        Ui.until("订单", () -> rows(rv) == 1);
        // On a shipped row the left button opens tracking.
        Ui.click(row(rv, 0).findViewById(R.id.tv_status_left));
        RetailLogisticsFragment l = page(RetailLogisticsFragment.class);
        assertEquals("同城配送", text(l, R.id.tv_express_name));
        assertTrue(text(l, R.id.tv_express_number).startsWith("TC"));
        RecyclerView track = v(l, R.id.view_main);
        // The trace loads asynchronously; two entries are expected.
        Ui.until("轨迹", () -> rows(track) == 2);
        assertEquals("骑手正在配送中", t(row(track, 0), R.id.tv_logistics_context));
        Ui.click(v(l, R.id.tv_express_number));
        assertEquals("复制成功", Ui.toast());
        // The copied text must equal the shown tracking number.
        assertEquals(text(l, R.id.tv_express_number), clip());
    }

    static String clip() {
        // Reads the first item of the primary clip, so something must have been copied before this
        // is called.
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static OrderDetailsNewFragment details(NewRetailMainFragment shell) {
        // Opens the only order's details and waits for the progress text so callers read a loaded
        // page.
        OrderParentNewFragment p = mine(shell, R.id.retail_all_order, OrderParentNewFragment.class);
        RecyclerView rv = shown(p);
        Ui.until("订单", () -> rows(rv) == 1);
        Ui.click(row(rv, 0));
        OrderDetailsNewFragment d = page(OrderDetailsNewFragment.class);
        Ui.until("详情", () -> !text(d, R.id.tv_order_state_progress).isEmpty());
        return d;
    }

    @Test
    public void ro7_seeOrderDetails() {
        OrderDetailsNewFragment d = details(withOrders(1, 1));
        assertEquals("待收货", text(d, R.id.tv_order_state_progress));
        assertEquals("商家已发货，请留意收货", text(d, R.id.tv_order_state_progress_details));
        // Name and phone are separated by two spaces.
        assertEquals("王五  13912345678", text(d, R.id.tv_name_mobile));
        assertEquals("广东省深圳市南山区科技园1号8栋", text(d, R.id.tv_address));
        assertEquals("鲜果时光", text(d, R.id.tv_store_name));
        assertEquals("¥38.40", text(d, R.id.tv_sum_price_value));
        assertEquals("¥5.00", text(d, R.id.tv_express_price_value));
        assertEquals("-¥0.00", text(d, R.id.tv_discount_price_value));
        // 38.40 + 5.00 − 0.00 = 43.40.
        assertEquals("¥43.40", text(d, R.id.tv_sum_order_price));
        assertEquals("余额支付", text(d, R.id.tv_pay_type_value));
        assertEquals("同城配送", text(d, R.id.tv_distribution_value));
        assertEquals("申请售后", text(d, R.id.tv_button_tight_two));
        assertEquals("确认收货", text(d, R.id.tv_button_tight_three));
        // The copy button puts the order number on the clipboard.
        Ui.click(v(d, R.id.tv_copy_order_code));
        assertEquals("复制成功", Ui.toast());
        assertEquals(text(d, R.id.tv_order_code_value), clip());
        Ui.click(v(d, R.id.re_logistics_group));
        page(RetailLogisticsFragment.class);
    }

    @Test
    public void ro8_cancelOrderWithReason() {
        OrderDetailsNewFragment d = details(withOrders(1, 0));
        // An unpaid order offers cancel in the second button.
        assertEquals("取消订单", text(d, R.id.tv_button_tight_two));
        Ui.click(v(d, R.id.tv_button_tight_two));
        // The reasons come in an AlertDialog; its list is found by walking the window's views, and
        // picking the first of three cancels at once.
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = find(reasons.getWindow().getDecorView());
        assertEquals(3, rows(list));
        Ui.click(row(list, 0));
        Ui.until("已取消", () -> text(d, R.id.tv_order_state_progress).equals("已取消"));
        // A cancelled order shows no third button.
        assertEquals(View.GONE, v(d, R.id.tv_button_tight_three).getVisibility());
    }

    private static RecyclerView find(View view) {
        // Depth-first search that returns the first RecyclerView under the view, or null if there
        // is none.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView r = find(((ViewGroup) view).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    @Test
    public void ro9_requestAndWithdrawAfterSaleInDetails() {
        OrderDetailsNewFragment d = details(withOrders(1, 1));
        Ui.click(v(d, R.id.tv_button_tight_two));
        // Requesting after-sale hides the second button and turns the third into 取消售后.
        Ui.until("售后中", () -> text(d, R.id.tv_order_state_progress).equals("售后中"));
        assertEquals("取消售后", text(d, R.id.tv_button_tight_three));
        assertEquals(View.GONE, v(d, R.id.tv_button_tight_two).getVisibility());
        Ui.click(v(d, R.id.tv_button_tight_three));
        Ui.click(waitPopup(AfterSaleCancelDialog.class).findViewById(R.id.tv_sure));
        // Withdrawing restores the shipped state.
        Ui.until("回到待收货", () -> text(d, R.id.tv_order_state_progress).equals("待收货"));
    }

    @Test
    @Config(qualifiers = "h640dp")
    public void ro10_withdrawAfterSaleInListReloadsFromPageOne() {
        NewRetailMainFragment shell = open();
        address();
        afterSaleOrders("3");
        OrderParentNewFragment p = mine(shell, R.id.retail_after_sale, OrderParentNewFragment.class);
        // Tab 6 is 售后中; these tests set a shorter screen height than the class's h2000dp.
        withdrawFirstRow(afterSalePageTwo(p, 6));
    }

    @Test
    @Config(qualifiers = "h640dp")
    public void ro11_selfPickOrdersWithdrawReloadsFromPageOne() {
        NewRetailMainFragment shell = open();
        // Self-pick orders need no address.
        afterSaleOrders("1");
        SelfPickFragment p = mine(shell, R.id.retail_self_get, SelfPickFragment.class);
        assertEquals("自提订单", text(p, R.id.titlebar_title));
        assertEquals("全部\n待支付\n待取货\n已完成\n已取消\n", Ui.texts(v(p, R.id.tab)));
        // Tab 0 of the self-pick page holds the eleven after-sale orders over two pages.
        RecyclerView rv = afterSalePageTwo(p, 0);
        assertEquals("售后中", t(row(rv, 0), R.id.tv_order_state));
        assertEquals("取消售后", t(row(rv, 0), R.id.tv_status_btn));
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.tv_status_btn).getVisibility());
        withdrawFirstRow(rv);
        // After the withdrawal the first row is back to 待取货.
        assertEquals("待取货", t(row(rv, 0), R.id.tv_order_state));
        // Visiting tab 4 and back reloads tab 0 with one page of 10.
        list(p, 4);
        RecyclerView again = list(p, 0);
        Ui.until("回到全部", () -> rows(again) == 10);
    }

    @Test
    public void ro12_seePickupCodeAndPickUp() {
        NewRetailMainFragment shell = open();
        topUp("100");
        // A self-pick order paid from balance; 100 covers its 38.40.
        paid(order("1"));
        SelfPickFragment p = mine(shell, R.id.retail_self_get, SelfPickFragment.class);
        // Tab 2 is 待取货.
        RecyclerView rv = list(p, 2);
        Ui.until("待取货", () -> rows(rv) == 1);
        Ui.click(row(rv, 0));
        RetailOrderDetailFragment d = page(RetailOrderDetailFragment.class);
        Ui.until("取货码", () -> text(d, R.id.tv_qr).startsWith("取货码："));
        assertEquals(View.VISIBLE, v(d, R.id.ll_qr_code).getVisibility());
        assertEquals("待取货", text(d, R.id.tv_qr_status));
        assertEquals("广东省深圳市南山区科技园南区1号", text(d, R.id.tv_address));
        assertEquals("¥38.40", text(d, R.id.tv_sum_order_price));
        Ui.click(v(d, R.id.iv_qr_code));
        assertEquals("复制成功", Ui.toast());
        // The copied code is tv_qr without its four-character 取货码： prefix.
        assertEquals(text(d, R.id.tv_qr).substring(4), clip());
        assertEquals("确认取货", text(d, R.id.tv_button_two));
        Ui.click(v(d, R.id.tv_button_two));
        // Confirming the pickup completes the order.
        Ui.until("已取货", () -> text(d, R.id.tv_order_state_progress).equals("已完成"));
    }

    @Test
    public void ra1_seeAddresses() {
        NewRetailMainFragment shell = open();
        AddressManagerFragment book = mine(shell, R.id.retail_address, AddressManagerFragment.class);
        assertEquals("收货地址", text(book, R.id.titlebar_title));
        // No address yet, so the empty text shows first.
        Ui.until("暂无收货地址", () -> Ui.texts(book.getView()).contains("暂无收货地址"));
        address();
        // The address added here is listed first and marked default, while the one from address()
        // is second and not.
        assertEquals(200, apis.fetchRetailAddAddress("赵六", "13800001111", "广东省", "深圳市", "福田区", "福华路2号",
                "114.05", "22.54", "1", "", "2").blockingFirst().getCode());
        Ui.pullDown(v(book, R.id.sl));
        RecyclerView rv = v(book, R.id.view_main);
        Ui.until("两条", () -> rows(rv) == 2);
        assertEquals("赵六  13800001111", t(row(rv, 0), R.id.tv_address_name));
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.tv_address_default).getVisibility());
        assertEquals("广东省深圳市南山区科技园1号8栋", t(row(rv, 1), R.id.tv_address_detail));
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.tv_address_default).getVisibility());
        // 从“我的”进来点一行不返回
        Ui.click(row(rv, 1));
        assertTrue(book == page(AddressManagerFragment.class));
    }

    @Test
    public void ra3_addAddressByRecognisingText() {
        AddressManagerFragment book = mine(open(), R.id.retail_address, AddressManagerFragment.class);
        Ui.click(v(book, R.id.ll_address_add));
        AddressUpdateFragment u = page(AddressUpdateFragment.class);
        assertEquals("新增收货地址", text(u, R.id.titlebar_title));
        Ui.click(v(u, R.id.tv_save));
        // With nothing filled, saving stops at the contact check.
        Ui.until("联系人", () -> "请输入联系人".equals(Ui.toast()));
        ((EditText) v(u, R.id.et_discern)).setText("李四 13912345678 广东省广州市天河区体育西路1号");
        // Recognition splits the pasted text into name, phone and street.
        Ui.click(v(u, R.id.tv_discern));
        Ui.until("识别", () -> text(u, R.id.et_name).equals("李四"));
        assertEquals("13912345678", text(u, R.id.et_mobile));
        assertEquals("体育西路1号", text(u, R.id.et_address));
        ((EditText) v(u, R.id.et_door)).setText("3楼");
        Ui.click(v(u, R.id.tv_girl));
        Ui.click(v(u, R.id.tv_default));
        Ui.click(v(u, R.id.tv_save));
        Ui.until("保存成功", () -> "保存成功".equals(Ui.toast()));
        page(AddressManagerFragment.class);
        RecyclerView rv = v(book, R.id.view_main);
        Ui.until("新地址", () -> rows(rv) == 1);
        // The detail joins the region, street and door text with no separator.
        assertEquals("广东省广州市天河区体育西路1号3楼", t(row(rv, 0), R.id.tv_address_detail));
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.tv_address_default).getVisibility());

        Ui.click(row(rv, 0).findViewById(R.id.img_update));
        AddressUpdateFragment e = page(AddressUpdateFragment.class);
        assertEquals("编辑收货地址", text(e, R.id.titlebar_title));
        // Editing keeps the gender chosen when the address was saved.
        assertTrue(v(e, R.id.tv_girl).isSelected());
        ((EditText) v(e, R.id.et_mobile)).setText("1391234");
        // A seven-digit number is rejected as a phone number.
        Ui.click(v(e, R.id.tv_save));
        Ui.until("手机号", () -> "请输入正确的手机号".equals(Ui.toast()));
    }

    @Test
    public void ra4_deleteAddress() {
        NewRetailMainFragment shell = open();
        address();
        AddressManagerFragment book = mine(shell, R.id.retail_address, AddressManagerFragment.class);
        RecyclerView rv = v(book, R.id.view_main);
        Ui.until("一条", () -> rows(rv) == 1);
        Ui.click(row(rv, 0).findViewById(R.id.img_update));
        AddressUpdateFragment e = page(AddressUpdateFragment.class);
        // Deleting from the edit page returns to the book, which then shows its empty text.
        Ui.click(v(e, R.id.tv_delete));
        Ui.until("删除成功", () -> "删除成功".equals(Ui.toast()));
        page(AddressManagerFragment.class);
        Ui.until("暂无收货地址", () -> Ui.texts(book.getView()).contains("暂无收货地址"));
    }

    /** 付款请求不是接口错误(网络断了)时，两个订单 presenter 只提示网络异常，不把错误交给页面 */
    @Test
    public void payErrorThatIsNotAnApiErrorOnlyShowsNetworkMessage() {
        Ui.backend();
        // Every MainApis method returns a Flowable that fails with IOException, an error that is
        // not an API error.
        MainApis down = (MainApis) Proxy.newProxyInstance(MainApis.class.getClassLoader(), new Class<?>[]{MainApis.class},
                (proxy, m, args) -> Flowable.error(new IOException("connect refused")));
        DataManager data = new DataManager(new RetrofitHelper(down, null), null);
        // Both views record into this one list, in call order.
        List<String> calls = new ArrayList<>();
        NewOrderPresenter list = new NewOrderPresenter(data);
        list.attachView(view(NewOrderContract.ResponseView.class, calls));
        list.fetchPayOrder("1", "balance");
        NewOrderDetailsPresenter details = new NewOrderDetailsPresenter(data);
        details.attachView(view(NewOrderDetailsContract.ResponseView.class, calls));
        details.fetchPayOrder("1", "balance");
        // The errors arrive asynchronously; each presenter should make two view calls, four in
        // all.
        Ui.until("两次出错", () -> calls.size() == 4);
        assertEquals("[showErrorMsg 网络异常, cancelLoading, showErrorMsg 网络异常, cancelLoading]", calls.toString());
    }

    @SuppressWarnings("unchecked")
    private static <V> V view(Class<V> c, List<String> calls) {
        return (V) Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[]{c}, (proxy, m, args) -> {
            // Object methods are answered here so the proxy can be compared and hashed: equals by
            // identity, hashCode 0, toString "view".
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? proxy == args[0] : m.getName().equals("hashCode") ? 0 : "view";
            }
            // Records the method name and first argument, or the name alone for calls without
            // arguments, such as cancelLoading.
            calls.add(m.getName() + (args == null ? "" : " " + args[0]));
            return null;
        });
    }
}
