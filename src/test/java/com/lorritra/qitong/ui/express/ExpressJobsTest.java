/*
 * Drives the express-delivery screens end to end under Robolectric. Each test seeds data straight
 * through the MainApis client against the backend, opens MainActivity, clicks through fragments
 * and asserts what views and toasts show, then often re-reads the backend to confirm the effect.
 * Every test shares fields for the backend, the client, the logged-in mobile and the current
 * activity. Seeding helpers such as address, order, topUp and pay block on the returned Flowable.
 * Navigation helpers such as page, row, child and select poll with Ui.until until the expected
 * fragment, row or tab is resumed and laid out.
 */
package com.lorritra.qitong.ui.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorritra.qitong.R;
import com.lorritra.qitong.Ui;
import com.lorritra.qitong.model.bean.AddressBookBean;
import com.lorritra.qitong.model.http.api.MainApis;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.ui.errand.fragment.SelectPoiFragment;
import com.lorritra.qitong.ui.express.adapter.OrderListAdapter;
import com.lorritra.qitong.ui.express.fragment.ExpressAddAddressFragment;
import com.lorritra.qitong.ui.express.fragment.ExpressAddressBookFragment;
import com.lorritra.qitong.ui.express.fragment.ExpressCreateOrderFragment;
import com.lorritra.qitong.ui.express.fragment.ExpressOrderChildFragment;
import com.lorritra.qitong.ui.express.fragment.ExpressOrderDetailFragment;
import com.lorritra.qitong.ui.express.fragment.ExpressOrderLogisticsFragment;
import com.lorritra.qitong.ui.express.fragment.ExpressOrderParentFragment;
import com.lorritra.qitong.ui.express.fragment.ExpressOrderPayFragment;
import com.lorritra.qitong.ui.express.fragment.ExpressOrderSearchFragment;
import com.lorritra.qitong.ui.main.activity.MainActivity;
import com.lorritra.qitong.ui.mine.fragment.RedEnvelopesParentFragment;
import com.lorritra.qitong.ui.order.fragment.OrderManageFragment;
import com.lorritra.qitong.util.RxUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import me.yokeyword.fragmentation.SupportFragment;
import stub.backend.Backend;

/**
 * 快递的用户任务 X1–X16(JOBS.md)：从首页、订单页点进去，对着替身后台走完
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressJobsTest {

    /**
     * Kept so topUp can send a payment notification to the backend directly.
     */
    private Backend backend;
    /**
     * Client used to seed and check data outside the UI; its calls are read with the blocking
     * helpers data and ok.
     */
    private MainApis apis;
    /**
     * Mobile returned by the login, passed on by realName.
     */
    private String mobile;
    /**
     * Current main activity, set inside tests or by detail(). manage(), orders(), clip() and the
     * dial check read it, so it must be set before any of them runs.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        backend = Ui.backend();
        // Ui.apis() 会清掉会话，先取再登录(请求时才读 token)
        apis = Ui.apis();
        mobile = Ui.login();
    }

    // ---------------------------------------------------------------- 地址簿

    @Test
    public void x1_pickSenderAndRecipientFromTheBook() {
        // Done before Ui.main() so the home screen's config fetch already sees the real-name
        // status.
        realName();
        // Type "0" entries go to the sender book and type "1" to the recipient book, so each book
        // holds exactly one row and row 0 is the entry just added.
        address("0", "张三", "13800000001", "22.5", "科技园1号");
        address("1", "李四", "13800000002", "23.4", "海岸城2号");
        main = Ui.main();
        Ui.click(main.findViewById(R.id.tv_take_address_select));
        Fragment book = page(ExpressAddressBookFragment.class);
        // One book fragment serves both sides; its title shows which side opened it.
        assertEquals("快递寄件地址", text(book, R.id.tv_address_book_title));
        View row = row(book, 0);
        assertEquals("13800000001", text(row, R.id.tv_address_mobile));
        assertEquals("广东省深圳市南山区科技园1号", text(row, R.id.tv_address_detail));
        Ui.click(row);
        // Polled because the pick returns to the home screen asynchronously; name and mobile are
        // joined by one space.
        Ui.until("寄件方", () -> "张三 13800000001".equals(text(main.findViewById(R.id.tv_take_name_mobile))));
        assertEquals("广东省深圳市南山区科技园1号", text(main.findViewById(R.id.tv_take_address)));
        Ui.click(main.findViewById(R.id.tv_give_address_select));
        book = page(ExpressAddressBookFragment.class);
        assertEquals("快递收件地址", text(book, R.id.tv_address_book_title));
        Ui.click(row(book, 0));
        // 两边都有且不同 → 已实名：下单页
        Fragment create = page(ExpressCreateOrderFragment.class);
        assertEquals("张三 13800000001", text(create, R.id.delivery_tv_post_name_phone));
        assertEquals("李四 13800000002", text(create, R.id.delivery_tv_receive_name_phone));
    }

    @Test
    public void x2_searchTheExpressBook() {
        // Both entries go to the sender book, so the search filters a single list of two.
        address("0", "张三", "13800000001", "22.5", "科技园1号");
        address("0", "王五", "13800000005", "22.5", "海岸城2号");
        main = Ui.main();
        Ui.click(main.findViewById(R.id.tv_take_address_select));
        Fragment book = page(ExpressAddressBookFragment.class);
        Ui.until("两条", () -> rows(book) == 2);
        ((EditText) view(book, R.id.edt_search)).setText(" 海岸城 ");
        // The term has spaces around it yet still matches exactly the one entry whose detail
        // contains it.
        Ui.until("搜到王五", () -> rows(book) == 1 && "王五".equals(text(row(book, 0), R.id.tv_address_name)));
        // 下拉刷新仍按搜索框里的字查
        SmartRefreshLayout sr = (SmartRefreshLayout) view(book, R.id.sr);
        Ui.pullDown(sr);
        // Checked right after the pull, so a refresh that never starts fails here instead of
        // passing trivially.
        assertEquals(RefreshState.Refreshing, sr.getState());
        Ui.until("刷新完", () -> sr.getState() == RefreshState.None);
        assertEquals(1, rows(book));
        ((EditText) view(book, R.id.edt_search)).setText("");
        // Clearing the box lists every entry again.
        Ui.until("全部", () -> rows(book) == 2);
    }

    @Test
    public void x3_addAndEditAnExpressAddress() {
        // Nothing is seeded, so the recipient book is empty and shows its empty view and add
        // button.
        main = Ui.main();
        Ui.click(main.findViewById(R.id.tv_give_address_select));
        Fragment book = page(ExpressAddressBookFragment.class);
        Ui.until("空地址簿", () -> shown(book, R.id.tv_empty) && "您还未添加地址哦～".equals(text(book, R.id.tv_empty)));
        Ui.click(view(book, R.id.tv_empty_button));
        Fragment form = page(ExpressAddAddressFragment.class);
        assertEquals("新增收件地址", text(form, R.id.tv_title));
        // 保存前按次序查姓名、手机号、地区
        tap(form, R.id.address_save);
        // Each following step fixes only the field just reported, so each toast proves the earlier
        // checks passed.
        assertEquals("请输入姓名", Ui.toast());
        ((EditText) view(form, R.id.edt_name_value)).setText("张三");
        ((EditText) view(form, R.id.edt_mobile_value)).setText("1380000000");
        tap(form, R.id.address_save);
        // Ten digits fail the length check with their own message.
        assertEquals("请输入11位正确的手机号码!", Ui.toast());
        ((EditText) view(form, R.id.edt_mobile_value)).setText("13800000000");
        tap(form, R.id.address_save);
        assertEquals("请选择所在地区", Ui.toast());
        // The parse button has its own empty-input check, separate from the save checks.
        tap(form, R.id.tv_submit);
        assertEquals("请输入或粘贴地址信息", Ui.toast());
        ((EditText) view(form, R.id.edt_intelligence)).setText("张三 13800000000 广东省深圳市南山区科技园1号");
        tap(form, R.id.tv_submit);
        // Parsing splits the pasted line into name, mobile, region and detail; the region field is
        // polled because it fills asynchronously.
        Ui.until("识别", () -> "广东省深圳市南山区".equals(text(form, R.id.edt_address_value)));
        assertEquals("张三", text(form, R.id.edt_name_value));
        assertEquals("13800000000", text(form, R.id.edt_mobile_value));
        assertEquals("科技园1号", text(form, R.id.edt_address_details_value));
        tap(form, R.id.address_save);
        // Waits for the save toast, then for the form to close back to the same book fragment,
        // whose list reloads with the new row.
        toast("保存成功");
        page(ExpressAddressBookFragment.class);
        Ui.until("新地址", () -> rows(book) == 1 && "张三".equals(text(row(book, 0), R.id.tv_address_name)));
        // 编辑：表单带着这一条
        Ui.click(row(book, 0).findViewById(R.id.iv_address_edit));
        // The same form fragment opens in edit mode, prefilled from the tapped row.
        Fragment edit = page(ExpressAddAddressFragment.class);
        assertEquals("编辑收件地址", text(edit, R.id.tv_title));
        assertEquals("科技园1号", text(edit, R.id.edt_address_details_value));
        ((EditText) view(edit, R.id.edt_name_value)).setText("张三丰");
        tap(edit, R.id.address_save);
        toast("保存成功");
        page(ExpressAddressBookFragment.class);
        // Still one row after saving, so the edit updated the entry rather than adding another.
        Ui.until("改过的地址", () -> rows(book) == 1 && "张三丰".equals(text(row(book, 0), R.id.tv_address_name)));
    }

    /** 首页收件方"新增"，所在地区经"定位"选点；保存后以结果码 2 带回，首页填上这一边 */
    @Test
    public void x3_addFromHomeFillsThatSide() {
        // The POI picker's located area is expected to come from these properties: province, city
        // and district joined give the area text checked below, and the longitude is checked on
        // the saved entry.
        System.setProperty("amap.lng", "113.3");
        System.setProperty("amap.lat", "23.1");
        System.setProperty("amap.province", "广东省");
        System.setProperty("amap.city", "广州市");
        System.setProperty("amap.district", "天河区");
        main = Ui.main();
        // The recipient-side add entry opens the form directly instead of the book.
        Ui.click(main.findViewById(R.id.re_send));
        Fragment form = page(ExpressAddAddressFragment.class);
        assertEquals("新增收件地址", text(form, R.id.tv_title));
        ((EditText) view(form, R.id.edt_name_value)).setText("李四");
        ((EditText) view(form, R.id.edt_mobile_value)).setText("13800000002");
        tap(form, R.id.img_address_select);
        Fragment poi = page(SelectPoiFragment.class);
        // Polls until the located area shows in the picker.
        Ui.until("定位", () -> "广东省广州市天河区".equals(text(poi, R.id.tv_poi_area)));
        ((EditText) view(poi, R.id.edt_poi_name)).setText("体育西路3号");
        // Confirming returns to the same form with region and detail filled from the picker.
        tap(poi, R.id.tv_poi_sure);
        page(ExpressAddAddressFragment.class);
        assertEquals("广东省广州市天河区", text(form, R.id.edt_address_value));
        assertEquals("体育西路3号", text(form, R.id.edt_address_details_value));
        tap(form, R.id.address_save);
        toast("保存成功");
        // The address line on the home screen joins region and detail.
        Ui.until("收件方", () -> "李四 13800000002".equals(text(main.findViewById(R.id.tv_send_name_mobile))));
        assertEquals("广东省广州市天河区体育西路3号", text(main.findViewById(R.id.tv_send_address)));
        // Reads the recipient book (type "1") directly to confirm the picked coordinates were
        // stored with the entry.
        AddressBookBean.ListBean saved = data(apis.fetchAddressList("1", "1", "10", "")).getList().get(0);
        assertEquals("113.3", saved.getLng());
        assertEquals("体育西路3号", saved.getAddress());
    }

    @After
    public void clearLocation() {
        // Runs after every test, so none starts with the location properties; clearing a property
        // that was never set does nothing.
        for (String key : new String[]{"amap.lng", "amap.lat", "amap.province", "amap.city", "amap.district"}) {
            System.clearProperty(key);
        }
    }

    @Test
    public void x4_deleteAnExpressAddress() {
        address("0", "张三", "13800000001", "22.5", "科技园1号");
        main = Ui.main();
        Ui.click(main.findViewById(R.id.tv_take_address_select));
        Fragment book = page(ExpressAddressBookFragment.class);
        // Deleting the only entry must leave both the empty view and an empty sender list on the
        // backend.
        Ui.click(row(book, 0).findViewById(R.id.address_delete));
        toast("删除成功");
        Ui.until("空地址簿", () -> shown(book, R.id.tv_empty) && "您还未添加地址哦～".equals(text(book, R.id.tv_empty)));
        assertEquals(0, data(apis.fetchAddressList("0", "1", "10", "")).getList().size());
    }

    // ---------------------------------------------------------------- 下单

    /** 首页快递：选寄件人、收件人 → 下单页，逐项填写(没填的先提示) → 下单 → 订单页待支付(1) */
    @Test
    public void x5_createAnExpressOrder() {
        realName();
        address("0", "张三", "13800000001", "22.5", "科技园1号");
        address("1", "李四", "13800000002", "23.4", "海岸城2号");
        main = Ui.main();
        Ui.click(main.findViewById(R.id.tv_take_address_select));
        Ui.click(row(page(ExpressAddressBookFragment.class), 0));
        // Waits for the sender side to fill before picking the recipient, since the book returns
        // asynchronously.
        Ui.until("寄件方", () -> !text(main.findViewById(R.id.tv_take_address)).isEmpty());
        Ui.click(main.findViewById(R.id.tv_give_address_select));
        Ui.click(row(page(ExpressAddressBookFragment.class), 0));
        Fragment create = page(ExpressCreateOrderFragment.class);
        // Each press of order-now reports the first missing field; fields are filled in that order
        // so every toast names the next gap.
        tap(create, R.id.tv_order_now);
        assertEquals("请选择寄件时间", Ui.toast());
        AlertDialog times = timeDialog(create);
        // Item 0 is the immediate pickup slot for today.
        shadowOf(times).clickOnItem(0);
        Ui.until("寄件时间", () -> "今天 立即上门".equals(text(create, R.id.delivery_tv_time)));
        tap(create, R.id.tv_order_now);
        assertEquals("请填写物品信息", Ui.toast());
        tap(create, R.id.cl_express_product_info);
        // The goods dialog is the newest alert; dialog() checks its title before the fields are
        // filled.
        AlertDialog goods = dialog("物品信息");
        ((EditText) goods.findViewById(R.id.edt_goods_type)).setText("文件");
        ((EditText) goods.findViewById(R.id.edt_goods_weight)).setText("2");
        Ui.click(goods.getButton(DialogInterface.BUTTON_POSITIVE));
        // Shown as type, a slash, the weight and a kg suffix: 文件 with 2 gives 文件/2kg.
        Ui.until("物品", () -> "文件/2kg".equals(text(create, R.id.delivery_tv_product_info)));
        tap(create, R.id.tv_order_now);
        assertEquals("请选择快递公司", Ui.toast());
        tap(create, R.id.cl_express_express_company);
        shadowOf(dialog("选择快递公司")).clickOnItem(0);
        // 顺丰 12 + 0.01 × 100.1 公里(估价按首重、不打包)
        Ui.until("价格", () -> "￥13.00".equals(text(create, R.id.express_price)));
        assertEquals("顺丰速运", text(create, R.id.express_company));
        tap(create, R.id.tv_order_now);
        // The agreement is checked last; tapping its row ticks it.
        assertEquals("请阅读并同意快递服务协议", Ui.toast());
        tap(create, R.id.ll_express_agreement);
        tap(create, R.id.tv_order_now);
        toast("下单成功");
        page(OrderManageFragment.class);
        // Order-now lands on the order manager; tab 0 of the express parent lists all orders.
        Fragment list = child(express(), 0);
        Ui.until("新订单", () -> rows(list) == 1 && "待支付".equals(text(row(list, 0), R.id.item_order_tv_status)));
        // Tab 1 is the unpaid status and its label carries the count in brackets.
        Ui.until("待支付数", () -> "待支付(1)".equals(tab(express(), 1)));
    }

    @Test
    public void x6_orderAnExpressAgain() {
        // order() creates a fresh unpaid order; cancelling it through the API makes the detail
        // offer to order again.
        String id = order("文件");
        ok(apis.fetchCancelExpressOrder(id));
        Fragment detail = detail();
        Ui.until("已取消", () -> "再来一单".equals(text(detail, R.id.order_detail_bottom_left)));
        tap(detail, R.id.order_detail_bottom_left);
        Fragment create = page(ExpressCreateOrderFragment.class);
        // The create page refills from the previous order: goods and weight, recipient, packaging,
        // remark and company, plus a price once it is recomputed.
        Ui.until("带回上一单", () -> "文件/2.3kg".equals(text(create, R.id.delivery_tv_product_info))
                && text(create, R.id.express_price).startsWith("￥"));
        assertEquals("李四 13800000002", text(create, R.id.delivery_tv_receive_name_phone));
        assertEquals("是", text(create, R.id.express_iv_select));
        assertEquals("易碎", text(create, R.id.express_remark_et));
        assertEquals("顺丰速运", text(create, R.id.express_company));
        // Picks time item 1 this time; after that only the agreement is missing.
        shadowOf(timeDialog(create)).clickOnItem(1);
        tap(create, R.id.ll_express_agreement);
        tap(create, R.id.tv_order_now);
        toast("下单成功");
        page(OrderManageFragment.class);
        assertEquals(1, data(apis.fetchExpressOrderList("3", "1", "10", "")).getList().size());
    }

    /** 上一单没取回来(网络断了)：从地址簿选收件方，下单页照常填上 */
    @Test
    public void x6_pickAnAddressWhenThePreviousOrderDidNotLoad() throws Exception {
        String id = order("文件");
        ok(apis.fetchCancelExpressOrder(id));
        Fragment detail = detail();
        Ui.until("已取消", () -> "再来一单".equals(text(detail, R.id.order_detail_bottom_left)));
        // From here every fetchExpressAgainOrder call fails with a connection error while other
        // calls still reach the backend; it is placed after the detail loads so only the reorder
        // fetch is hit.
        cutOff("fetchExpressAgainOrder");
        tap(detail, R.id.order_detail_bottom_left);
        Fragment create = page(ExpressCreateOrderFragment.class);
        // The create page still opens and reports the network failure instead of filling fields.
        toast("网络异常");
        tap(create, R.id.cl_receive);
        // Row 0 of the recipient book is the recipient order() created.
        Ui.click(row(page(ExpressAddressBookFragment.class), 0));
        page(ExpressCreateOrderFragment.class);
        assertEquals("李四 13800000002", text(create, R.id.delivery_tv_receive_name_phone));
    }

    /** 后台拒绝下单(收件地址已不在地址簿)：提示后台的话，留在下单页 */
    @Test
    public void refusedOrderStaysOnTheScreen() {
        String id = order("文件");
        ok(apis.fetchCancelExpressOrder(id));
        Fragment detail = detail();
        Ui.until("已取消", () -> "再来一单".equals(text(detail, R.id.order_detail_bottom_left)));
        tap(detail, R.id.order_detail_bottom_left);
        Fragment create = page(ExpressCreateOrderFragment.class);
        // Waits until the previous order has loaded, so its recipient is set on the page before
        // that entry is deleted.
        Ui.until("带回上一单", () -> "顺丰速运".equals(text(create, R.id.express_company)));
        // Removes every recipient entry, including the one the reloaded order points at, so the
        // backend refuses the new order.
        for (AddressBookBean.ListBean a : data(apis.fetchAddressList("1", "1", "10", "")).getList()) {
            ok(apis.fetchDeleteAddress(a.getId()));
        }
        shadowOf(timeDialog(create)).clickOnItem(0);
        tap(create, R.id.ll_express_agreement);
        tap(create, R.id.tv_order_now);
        toast("请选择收件地址");
        // The create page must stay resumed and on top instead of closing.
        assertTrue(create.isResumed() && top() == create);
        // One order in the list queried with status "0" shows nothing new was created.
        assertEquals(1, data(apis.fetchExpressOrderList("0", "1", "10", "")).getList().size());
    }

    // ---------------------------------------------------------------- 订单列表

    /** 各状态页与数量；状态、关键字按 MainApis 的次序传出；空的第一页也带回数量 */
    @Test
    public void x7_seeExpressOrdersByStatus() {
        // 100 covers one 25.00 order; paying the first leaves the second unpaid.
        topUp("100");
        pay(order("文件"));
        order("衣服");
        main = Ui.main();
        Fragment all = orders();
        Fragment parent = express();
        Ui.until("全部", () -> rows(all) == 2);
        Ui.until("数量", () -> "待支付(1)".equals(tab(parent, 1)) && "已支付(1)".equals(tab(parent, 4)));
        // Row 1 is expected to be the paid order; paid rows show a waybill number and no pay
        // button.
        View paid = row(all, 1);
        assertEquals("已支付", text(paid, R.id.item_order_tv_status));
        assertTrue(text(paid, R.id.item_order_tv_express_num).startsWith("物流单号：SF"));
        assertEquals(View.GONE, paid.findViewById(R.id.tv_pay).getVisibility());
        // Tab 1 lists unpaid orders: order number shown, waybill hidden, pay button present.
        Fragment unpaid = select(parent, 1);
        Ui.until("待支付页", () -> rows(unpaid) == 1 && shown(unpaid, R.id.view_main));
        View row = row(unpaid, 0);
        assertEquals("待支付", text(row, R.id.item_order_tv_status));
        assertTrue(text(row, R.id.item_order_tv_order_num).startsWith("订单编号：KD"));
        assertEquals(View.GONE, row.findViewById(R.id.item_order_tv_express_num).getVisibility());
        assertEquals("去支付", text(row, R.id.tv_pay));
        // Tab 6 is cancelled; with no such order the empty view shows while the tab still gets its
        // count from the empty first page.
        Fragment cancelled = select(parent, 6);
        Ui.until("空页", () -> shown(cancelled, R.id.tv_empty) && "暂无订单哦".equals(text(cancelled, R.id.tv_empty)));
        assertEquals("已取消(0)", tab(parent, 6));
        assertEquals("待支付(1)", tab(parent, 1));
        // 离开两页以上的页面重建视图后照常显示
        Fragment again = select(parent, 0);
        Ui.until("回到全部", () -> rows(again) == 2 && shown(again, R.id.view_main));
    }

    @Test
    public void x8_copyOrderAndTrackingNumbers() {
        topUp("100");
        String id = order("文件");
        pay(id);
        // Order and waybill numbers are read from the backend to compare with the clipboard.
        String no = data(apis.fetchExpressOrderDetail(id)).getOrder_number();
        String waybill = data(apis.fetchExpressOrderDetail(id)).getLogistics_number();
        main = Ui.main();
        Fragment all = orders();
        Ui.click(row(all, 0).findViewById(R.id.item_order_tv_order_num));
        assertEquals("订单编号已复制", Ui.toast());
        assertEquals(no, clip());
        Ui.click(row(all, 0).findViewById(R.id.item_order_tv_express_num));
        assertEquals("物流单号已复制", Ui.toast());
        assertEquals(waybill, clip());
        Ui.click(row(all, 0));
        Fragment detail = page(ExpressOrderDetailFragment.class);
        Ui.until("详情", () -> no.equals(text(detail, R.id.order_tv_order_num_value)));
        ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).setText("");
        tap(detail, R.id.order_tv_order_num_value);
        assertEquals("复制成功", Ui.toast());
        assertEquals(no, clip());
    }

    // ---------------------------------------------------------------- 详情

    @Test
    public void x9_seeAnExpressOrdersDetails() {
        String id = order("文件");
        Fragment detail = detail();
        Ui.until("详情", () -> "待支付".equals(text(detail, R.id.order_status)));
        assertEquals("广东省深圳市南山区科技园1号", text(detail, R.id.delivery_tv_post_address));
        assertEquals("张三 13800000001", text(detail, R.id.delivery_tv_post_name_phone));
        assertEquals("李四 13800000002", text(detail, R.id.delivery_tv_receive_name_phone));
        // Date and time given by order() are joined by one space.
        assertEquals("2026-01-01 10:00", text(detail, R.id.order_tv_receive_time_value));
        assertEquals("是", text(detail, R.id.order_tv_is_packaged_value));
        assertEquals("文件/2.3kg", text(detail, R.id.order_tv_product_info_value));
        assertEquals("易碎", text(detail, R.id.order_tv_remark_value));
        assertEquals("顺丰速运", text(detail, R.id.order_tv_company_value));
        assertEquals(data(apis.fetchExpressOrderDetail(id)).getOrder_number(), text(detail, R.id.order_tv_order_num_value));
        assertEquals("预估费用：", text(detail, R.id.express_estimate));
        // 25.00 is the estimate for order()'s fixed goods, weight, packaging and distance.
        assertEquals("￥25.00", text(detail, R.id.express_price));
        // An unpaid detail shows the driver group and hides logistics.
        assertEquals(View.VISIBLE, view(detail, R.id.driver_group).getVisibility());
        assertTrue(text(detail, R.id.order_tv_driver_info_value).endsWith("师傅"));
        assertEquals(View.GONE, view(detail, R.id.logistics_group).getVisibility());
        assertEquals("取消订单", text(detail, R.id.order_detail_bottom_left));
        assertEquals("去支付", text(detail, R.id.order_detail_bottom_right));
    }

    @Test
    public void x10_cancelAnExpressOrder() {
        order("文件");
        Fragment detail = detail();
        Ui.until("详情", () -> "待支付".equals(text(detail, R.id.order_status)));
        tap(detail, R.id.order_detail_bottom_left);
        // Confirms in the cancel dialog, which is the latest dialog shown.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel_confirm));
        toast("取消订单成功");
        Ui.until("已取消", () -> "已取消".equals(text(detail, R.id.order_status)));
        assertEquals("再来一单", text(detail, R.id.order_detail_bottom_left));
        assertEquals(View.GONE, view(detail, R.id.order_detail_bottom_right).getVisibility());
        // 盖在下面的列表也重新载入
        Fragment all = child(express(), 0);
        // Status 6 is the cancelled value, the same index as the cancelled tab; the list under the
        // detail reloads while the detail is still on top.
        Ui.until("列表", () -> ((OrderListAdapter) ((RecyclerView) view(all, R.id.view_main)).getAdapter()).getItem(0)
                .getOrder_status() == 6);
        // 返回列表，切到已取消再切回全部
        tap(detail, R.id.iv_back);
        page(OrderManageFragment.class);
        Fragment cancelled = select(express(), 6);
        Ui.until("已取消页", () -> rows(cancelled) == 1);
        Fragment again = select(express(), 0);
        Ui.until("回到全部", () -> rows(again) == 1);
    }

    @Test
    public void x11_callTheDriver() {
        order("文件");
        Fragment detail = detail();
        Ui.until("司机", () -> text(detail, R.id.order_tv_driver_info_value).endsWith("师傅"));
        tap(detail, R.id.order_tv_contact_driver);
        // detail() set main, so the dial intent is read from that activity's started-activity
        // queue.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Accepts either of two driver numbers.
        assertTrue(dial.getDataString().matches("tel:1390000000[12]"));
    }

    // ---------------------------------------------------------------- 支付

    /** 列表"去支付"：余额不足时留在支付页；充值后余额支付，列表重新载入 */
    @Test
    public void x12_payAnExpressOrderFromTheBalance() {
        String id = order("文件");
        main = Ui.main();
        Fragment all = orders();
        Fragment parent = express();
        // 先去最后一页：付款后各页重新载入时，离开的页面没有视图
        select(parent, 6);
        Fragment unpaid = select(parent, 1);
        Ui.click(row(unpaid, 0).findViewById(R.id.tv_pay));
        Fragment pay = page(ExpressOrderPayFragment.class);
        Ui.until("价格", () -> "还需要支付:\u00A525.00".equals(text(pay, R.id.tv_payment_amount)));
        assertEquals(data(apis.fetchExpressOrderDetail(id)).getOrder_number(), text(pay, R.id.tv_order_num_value));
        assertEquals("实际支付:\u00A525.00", text(pay, R.id.tv_pay_now));
        assertEquals("1个红包可用", text(pay, R.id.tv_selected_coupon));
        tap(pay, R.id.tv_pay_balance);
        // Selecting the balance channel marks its view selected.
        assertTrue(view(pay, R.id.tv_pay_balance).isSelected());
        tap(pay, R.id.tv_pay_now);
        // The balance cannot cover 25.00 yet, so the pay page stays open.
        toast("余额不足，请先充值");
        // Topped up through the API while the pay page is open; the next press pays from the new
        // balance.
        topUp("100");
        tap(pay, R.id.tv_pay_now);
        toast("支付成功");
        page(OrderManageFragment.class);
        // After payment the unpaid tab empties and the paid tab count rises to one.
        Ui.until("待支付页空", () -> shown(unpaid, R.id.tv_empty) && "已支付(1)".equals(tab(parent, 4)));
        RecyclerView list = (RecyclerView) view(all, R.id.view_main);
        // Polls for the first laid-out row because tab 0's list reloads after the payment.
        Ui.until("全部页", () -> list.findViewHolderForAdapterPosition(0) != null
                && "已支付".equals(text(list.findViewHolderForAdapterPosition(0).itemView, R.id.item_order_tv_status)));
        // 100 topped up minus 25.00 paid leaves 75.00.
        assertEquals("75.00", data(apis.fetchPersonalConfigInfo()).getBalance());
        Fragment paid = select(parent, 4);
        Ui.until("已支付页", () -> rows(paid) == 1);
    }

    /** 支付页返回(请求码 5)时列表重新载入：订单在别处付掉后，返回即看到 */
    @Test
    public void listReloadsWhenThePayScreenReturns() {
        topUp("100");
        String id = order("文件");
        main = Ui.main();
        orders();
        Fragment parent = express();
        Fragment unpaid = select(parent, 1);
        Ui.click(row(unpaid, 0).findViewById(R.id.tv_pay));
        Fragment pay = page(ExpressOrderPayFragment.class);
        // Paid through the API behind the open pay page, so only a reload on return can show the
        // order gone.
        pay(id);
        // Backing out returns with request code 5, which makes the list reload.
        tap(pay, R.id.img_back);
        page(OrderManageFragment.class);
        Ui.until("待支付页空", () -> shown(unpaid, R.id.tv_empty) && "暂无订单哦".equals(text(unpaid, R.id.tv_empty)));
    }

    /** 详情"去支付"：支付宝(默认)未付 → 支付失败并返回；微信未安装止于提示 */
    @Test
    public void x13_payWithAlipayOrWeChatPay() {
        order("文件");
        Fragment detail = detail();
        Ui.until("详情", () -> "待支付".equals(text(detail, R.id.order_status)));
        tap(detail, R.id.order_detail_bottom_right);
        Fragment pay = page(ExpressOrderPayFragment.class);
        // The default channel is preselected when the page opens.
        assertTrue(view(pay, R.id.tv_pay_ali).isSelected());
        Ui.until("价格", () -> !text(pay, R.id.tv_total_amount).isEmpty());
        tap(pay, R.id.tv_pay_now);
        // The payment never completes, so the page reports failure and closes back to the detail,
        // whose status stays unpaid.
        toast("支付失败");
        page(ExpressOrderDetailFragment.class);
        assertEquals("待支付", text(detail, R.id.order_status));
        tap(detail, R.id.order_detail_bottom_right);
        Fragment wx = page(ExpressOrderPayFragment.class);
        // Switching to the other channel ends at the install prompt.
        tap(wx, R.id.tv_pay_wx);
        tap(wx, R.id.tv_pay_now);
        toast("请先安装微信");
    }

    /** 红包：失效的不可用；选新人红包 5 元后重新算价，余额付 20 元 */
    @Test
    public void x14_useARedPacketOnAnExpressPayment() {
        topUp("100");
        order("文件");
        Fragment detail = detail();
        Ui.until("详情", () -> "待支付".equals(text(detail, R.id.order_status)));
        tap(detail, R.id.order_detail_bottom_right);
        Fragment pay = page(ExpressOrderPayFragment.class);
        tap(pay, R.id.tv_selected_coupon);
        // Tab 1 lists expired packets; tapping one is refused and the pay page comes back
        // unchanged.
        Fragment expired = packets(1);
        Ui.click(row(expired, 0));
        toast("失效红包不可使用");
        page(ExpressOrderPayFragment.class);
        tap(pay, R.id.tv_selected_coupon);
        // Row 0 of tab 0 is the usable 5-yuan packet.
        Ui.click(row(packets(0), 0));
        page(ExpressOrderPayFragment.class);
        // 25.00 minus the 5.00 packet leaves 20.00.
        Ui.until("重新算价", () -> "还需要支付:\u00A520.00".equals(text(pay, R.id.tv_payment_amount)));
        assertTrue(text(pay, R.id.tv_selected_coupon).endsWith("¥5.00"));
        tap(pay, R.id.tv_pay_balance);
        tap(pay, R.id.tv_pay_now);
        toast("支付成功");
        Ui.until("详情重新载入", () -> "已支付".equals(text(detail, R.id.order_status)));
        assertEquals("实际费用：", text(detail, R.id.express_estimate));
        // 100 minus 20.00 paid leaves 80.00; once paid, the detail label changes from estimated to
        // actual cost.
        assertEquals("80.00", data(apis.fetchPersonalConfigInfo()).getBalance());
    }

    // ---------------------------------------------------------------- 物流、搜索

    @Test
    public void x15_trackAnExpressParcel() {
        topUp("100");
        String id = order("文件");
        pay(id);
        String waybill = data(apis.fetchExpressOrderDetail(id)).getLogistics_number();
        Fragment detail = detail();
        // Polls text and visibility together because the bottom-left button changes role with
        // status.
        Ui.until("已支付", () -> "查看详情".equals(text(detail, R.id.order_detail_bottom_left))
                && shown(detail, R.id.order_detail_bottom_left));
        assertEquals(waybill, text(detail, R.id.order_tv_logistics_num_value));
        tap(detail, R.id.order_detail_bottom_left);
        Fragment track = page(ExpressOrderLogisticsFragment.class);
        // Three tracking records: row 0 is the delivery and row 2 the pickup.
        Ui.until("轨迹", () -> rows(track) == 3);
        assertEquals("顺丰速运", text(track, R.id.tv_express_name));
        assertEquals("快递单号:" + waybill, text(track, R.id.tv_express_number));
        assertTrue(text(row(track, 0), R.id.tv_logistics_context).endsWith("已签收"));
        assertTrue(text(row(track, 2), R.id.tv_logistics_context).contains("已揽件"));
        // Tapping the waybill text copies it.
        tap(track, R.id.tv_express_number);
        assertEquals("复制成功", Ui.toast());
        assertEquals(waybill, clip());
    }

    /** 按关键字搜；搜不到是空页；从结果付款返回(请求码 5)后重新搜 */
    @Test
    public void x16_searchExpressOrders() {
        topUp("100");
        order("文件");
        String clothes = order("衣服");
        main = Ui.main();
        orders();
        // The more icon on the order manager opens search.
        tap(manage(), R.id.img_more);
        Fragment search = page(ExpressOrderSearchFragment.class);
        ((EditText) view(search, R.id.edt_search)).setText("衣服");
        tap(search, R.id.tv_search);
        Ui.until("结果", () -> rows(search) == 1 && shown(search, R.id.view_main));
        assertEquals("待支付", text(row(search, 0), R.id.item_order_tv_status));
        Ui.click(row(search, 0).findViewById(R.id.tv_pay));
        Fragment pay = page(ExpressOrderPayFragment.class);
        // Paid through the API while the pay page is open; backing out with request code 5 makes
        // search run again, so the row shows paid.
        pay(clothes);
        tap(pay, R.id.img_back);
        page(ExpressOrderSearchFragment.class);
        Ui.until("重新搜", () -> "已支付".equals(text(row(search, 0), R.id.item_order_tv_status)));
        ((EditText) view(search, R.id.edt_search)).setText("没有这单");
        tap(search, R.id.tv_search);
        // A term that matches no order shows the empty view.
        Ui.until("空页", () -> shown(search, R.id.tv_empty));
    }

    // ---------------------------------------------------------------- 帮手

    /** 实名后首页取配置时记下 authStatus "1" */
    private void realName() {
        ok(apis.fetchPersonalRealAuth("张三", "11010519491231002X", mobile));
    }

    private String address(String type, String name, String tel, String lat, String detail) {
        // Every entry uses the same district and longitude 114.0, so only latitude differs: 22.5
        // and 23.4 are 0.9 degrees apart, about 100.1 km, the distance the prices rely on. Returns
        // the new entry's id.
        return data(apis.fetchAddAddress("广东省", "深圳市", "南山区", type, "114.0", lat, detail, name, tel)).getId();
    }

    /** 顺丰、2.3 公斤、要包装、备注"易碎"，两地相距约 100.1 公里：25.00 元，待支付 */
    private String order(String goods) {
        // Each call adds a fresh sender and recipient entry, so two orders leave two entries in
        // each book; arguments follow fetchOrderExpress's parameter order, with null for those
        // left unset.
        BaseResponse<?> created = ok(apis.fetchOrderExpress(address("0", "张三", "13800000001", "22.5", "科技园1号"),
                null, null, null, null, null, address("1", "李四", "13800000002", "23.4", "海岸城2号"), null, null, null,
                "2026-01-01", "10:00", goods, "2.3", "1", null, "1", "易碎", null, null, null));
        // The response data is a map; its order_id is the id the other helpers and APIs take.
        return (String) ((Map<?, ?>) created.getData()).get("order_id");
    }

    /** 断网：这个接口的请求都连不上，其余照常 */
    private static void cutOff(String name) throws Exception {
        // Replaces the client the UI uses with a dynamic proxy. Calls whose method name equals
        // name return a Flowable failing with IOException; all others are forwarded to the real
        // client. Matching is by name, so every overload of that name is cut.
        Ui.wrapApis(real -> (MainApis) Proxy.newProxyInstance(MainApis.class.getClassLoader(), new Class<?>[]{MainApis.class},
                (proxy, method, args) -> method.getName().equals(name)
                        ? Flowable.error(new IOException("connect refused")) : method.invoke(real, args)));
    }

    /** 支付宝充值，再由支付渠道通知到账 */
    private void topUp(String amount) {
        // Creates a balance recharge and takes out_trade_no from the payinfo: the regex keeps the
        // text after out_trade_no= up to the next & or the end, so a=1&out_trade_no=T9&b=2 yields
        // T9.
        String payinfo = data(apis.fetchAccountPay(amount, "alipay", "0")).getPayinfo();
        backend.payNotify(payinfo.replaceAll(".*out_trade_no=([^&]*).*", "$1"));
    }

    private void pay(String id) {
        // Pays an express order from the balance, so enough must be topped up first, e.g. 100 for
        // a 25.00 order.
        ok(apis.fetchPayOrder("", "express", id, "balance"));
    }

    /** 首页"订单" → 快递订单"全部"页 */
    private Fragment orders() {
        // Needs main set; opens the order manager and waits for the all tab.
        Ui.click(main.findViewById(R.id.tv_main_order));
        page(OrderManageFragment.class);
        return child(express(), 0);
    }

    /** 订单列表点第一行 → 详情 */
    private Fragment detail() {
        // Starts a fresh main activity, so orders seeded before the call appear in the list; row 0
        // is opened.
        main = Ui.main();
        Ui.click(row(orders(), 0));
        return page(ExpressOrderDetailFragment.class);
    }

    private Fragment manage() {
        // The manager is found by its class name as tag; null until it has been added.
        return main.getSupportFragmentManager().findFragmentByTag(OrderManageFragment.class.getName());
    }

    /** 订单页里的快递订单(各状态页的父页) */
    private Fragment express() {
        // Polls until the express parent is attached under the manager's child fragment manager,
        // then looks it up again to return it.
        Ui.until("快递订单", () -> manage().getChildFragmentManager()
                .findFragmentByTag(ExpressOrderParentFragment.class.getName()) != null);
        return manage().getChildFragmentManager().findFragmentByTag(ExpressOrderParentFragment.class.getName());
    }

    private Fragment select(Fragment parent, int tab) {
        // Selects the tab, lets the pager settle, then waits for that page's child; the tab index
        // doubles as the orderStatus argument.
        tap((TabLayout) view(parent, R.id.tab), tab);
        Ui.settle((ViewPager) view(parent, R.id.viewpager));
        return child(parent, tab);
    }

    private Fragment child(Fragment parent, int tab) {
        // One-element array so the lambda can store its result.
        Fragment[] found = new Fragment[1];
        Ui.until("第" + tab + "页", () -> {
            for (Fragment f : parent.getChildFragmentManager().getFragments()) {
                // Keeps the last child whose orderStatus equals tab and whose view exists; a page
                // whose view is gone is skipped until it is rebuilt.
                if (f instanceof ExpressOrderChildFragment && f.getArguments().getInt("orderStatus") == tab && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** 点标签(测试的类路径里没有 androidx.interpolator，指示条的动画跑不了，只换选中的标签) */
    private static void tap(TabLayout tabs, int i) {
        // Selects without moving the indicator, then drains the main looper so selection listeners
        // and page changes run before returning.
        tabs.selectTab(tabs.getTabAt(i), false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String tab(Fragment parent, int i) {
        // The label carries the count, e.g. 待支付(1).
        return ((TabLayout) view(parent, R.id.tab)).getTabAt(i).getText().toString();
    }

    /** 支付页"红包" → 红包页第 type 页(0 未使用、1 已失效) */
    private Fragment packets(int type) {
        Fragment parent = page(RedEnvelopesParentFragment.class);
        // Waits for the red-packet page, switches tab, then finds the child whose type argument
        // matches; the default of -1 skips fragments that carry no type.
        tap((TabLayout) view(parent, R.id.tab), type);
        Fragment[] found = new Fragment[1];
        Ui.until("红包", () -> {
            for (Fragment f : parent.getChildFragmentManager().getFragments()) {
                if (f.getArguments() != null && f.getArguments().getInt("type", -1) == type && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** 主界面最上面的一页 */
    private Fragment top() {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        // Walks back from the end to the last SupportFragment not being removed; returns null when
        // there is none.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof SupportFragment && !fragments.get(i).isRemoving()) {
                return fragments.get(i);
            }
        }
        return null;
    }

    private <T extends Fragment> T page(Class<T> type) {
        // Waits until the top fragment is of the type, resumed and not hidden, so it is the screen
        // the user sees.
        Ui.until(type.getSimpleName(), () -> type.isInstance(top()) && top().isResumed() && !top().isHidden());
        return type.cast(top());
    }

    /** 寄件时间：时间段取回来之前点了不弹，等它弹出 */
    private AlertDialog timeDialog(Fragment create) {
        Ui.until("选择寄件时间", () -> {
            // Taps on every poll, since a tap does nothing until the time slots have loaded; stops
            // once the latest alert is showing with the time title.
            tap(create, R.id.cl_express_time);
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && "选择寄件时间".equals(shadowOf(d).getTitle().toString());
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private AlertDialog dialog(String title) {
        // Takes the newest alert without waiting, so it must run after the action that opens it;
        // the title check guards against an older dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    private View row(Fragment f, int i) {
        RecyclerView rv = (RecyclerView) view(f, R.id.view_main);
        // Waits until the holder at position i is laid out; its itemView is returned so callers
        // can click it or look up children.
        Ui.until("第" + i + "行", () -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static int rows(Fragment f) {
        // Counts adapter items, not laid-out rows, so it changes as soon as the data is set.
        return ((RecyclerView) view(f, R.id.view_main)).getAdapter().getItemCount();
    }

    private static View view(Fragment f, int id) {
        // Requires the fragment's view to exist.
        return f.getView().findViewById(id);
    }

    private static boolean shown(Fragment f, int id) {
        return view(f, id).getVisibility() == View.VISIBLE;
    }

    private static String text(Fragment f, int id) {
        return text(view(f, id));
    }

    private static String text(View row, int id) {
        return text(row.findViewById(id));
    }

    private static String text(View view) {
        // The cast also covers EditText and buttons, which extend TextView.
        return ((TextView) view).getText().toString();
    }

    private static void tap(Fragment f, int id) {
        Ui.click(view(f, id));
    }

    private static void toast(String text) {
        // Polls rather than reading once, since the toast may appear after an async request
        // finishes.
        Ui.until(text, () -> text.equals(Ui.toast()));
    }

    private String clip() {
        // Reads the first item of the primary clip as text.
        return ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static <T> T data(Flowable<BaseResponse<T>> call) {
        // Runs the call through RxUtil.handleResult and blocks the test thread until the first
        // value, the unwrapped data, arrives.
        return call.compose(RxUtil.<T>handleResult()).blockingFirst();
    }

    private static <R extends BaseResponse> R ok(Flowable<R> call) {
        // Same blocking read through handleBaseResponse, returning the whole response; used when
        // only success or the raw data map matters.
        return call.compose(RxUtil.<R>handleBaseResponse()).blockingFirst();
    }
}
