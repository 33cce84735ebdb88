/*
 * Robolectric tests for goods detail pages and for the specialty free-claim flow, reusing
 * RetailBrowseJobsTest's static helpers and its main activity field. Each test opens the retail
 * shell through openRetail, sometimes preparing data first through MainApis with ok and address.
 * It then reaches a page by clicking and checks dialogs found with waitPopup. claim starts a claim
 * on the first specialty item. specialtyAgain re-enters the specialty page after a back press,
 * once the shell is again the top page. The payment tests end on OrderParentNewFragment and check
 * its currentPage argument and the toast.
 */
package com.lorritra.qitong.ui.newretail;

import static com.lorritra.qitong.ui.newretail.RetailBrowseJobsTest.home;
import static com.lorritra.qitong.ui.newretail.RetailBrowseJobsTest.openRetail;
import static com.lorritra.qitong.ui.newretail.RetailBrowseJobsTest.page;
import static com.lorritra.qitong.ui.newretail.RetailBrowseJobsTest.popup;
import static com.lorritra.qitong.ui.newretail.RetailBrowseJobsTest.row;
import static com.lorritra.qitong.ui.newretail.RetailBrowseJobsTest.rows;
import static com.lorritra.qitong.ui.newretail.RetailBrowseJobsTest.text;
import static com.lorritra.qitong.ui.newretail.RetailBrowseJobsTest.top;
import static com.lorritra.qitong.ui.newretail.RetailBrowseJobsTest.v;
import static com.lorritra.qitong.ui.newretail.RetailBrowseJobsTest.waitPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorritra.qitong.R;
import com.lorritra.qitong.Ui;
import com.lorritra.qitong.model.http.api.MainApis;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.ui.newretail.goods.GoodsDetailsFragment;
import com.lorritra.qitong.ui.newretail.goods.KillGoodsDetailsFragment;
import com.lorritra.qitong.ui.newretail.goods.dialog.GoodShareDialog;
import com.lorritra.qitong.ui.newretail.goods.dialog.NewSkuDialog;
import com.lorritra.qitong.ui.newretail.goods.dialog.PosterDialog;
import com.lorritra.qitong.ui.newretail.goods.dialog.ProductParamDialog;
import com.lorritra.qitong.ui.newretail.order.ConfirmOrderFragment;
import com.lorritra.qitong.ui.newretail.order.OrderParentNewFragment;
import com.lorritra.qitong.ui.errand.event.WxPayEvent;
import com.lorritra.qitong.ui.newretail.order.dialog.OrderPayNewDialog;
import com.lorritra.qitong.ui.newretail.specialty.SpecialtyFragment;
import com.lorritra.qitong.ui.newretail.specialty.dialog.ExchangeCodeDialog;
import com.lorritra.qitong.ui.newretail.specialty.dialog.ExchangeConfirmSelectGoodsDialog;
import com.lorritra.qitong.ui.newretail.specialty.dialog.ExchangeFailDialog;
import com.lorritra.qitong.ui.newretail.specialty.dialog.ExchangeJustOneDialog;
import com.lorritra.qitong.ui.newretail.specialty.dialog.ExchangeSuccessDialog;
import com.lorritra.qitong.ui.newretail.specialty.dialog.FreeOrderDialog;
import com.lorritra.qitong.ui.newretail.store.StoreFragment;

import org.junit.After;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;

import io.reactivex.Flowable;

/**
 * 商品(G1–G6)与特产免费领(N8–N11)：从新零售首页点进去
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RetailGoodsJobsTest {

    @After
    public void clearFix() {
        // clearFix is an instance method, so a throwaway RetailBrowseJobsTest is created just to
        // clear the location properties after each test here.
        new RetailBrowseJobsTest().clearFix();
    }

    /** 首页“猜你喜欢”第一件：烟台红富士苹果(规格 2.5kg ¥29.90 / 5kg ¥55.00) */
    private static GoodsDetailsFragment apple() {
        // The first liked-goods row on the home page is the apple; the wait on the title makes
        // sure the details have loaded.
        RecyclerView like = v(home(openRetail()), R.id.rv_like);
        Ui.click(row(like, 0));
        GoodsDetailsFragment g = page(GoodsDetailsFragment.class);
        Ui.until("商品详情", () -> text(g, R.id.tv_title).equals("烟台红富士苹果"));
        return g;
    }

    private static NewSkuDialog sku(View button) {
        Ui.click(button);
        // Works for every button that opens the spec dialog; g3 shows that the same dialog
        // instance is returned on later opens.
        return waitPopup(NewSkuDialog.class);
    }

    private static SpecialtyFragment specialty() {
        return specialty(openRetail());
    }

    private static SpecialtyFragment specialty(NewRetailMainFragment shell) {
        Ui.click(v(home(shell), R.id.img_plate_left));
        SpecialtyFragment sp = page(SpecialtyFragment.class);
        // Waits for the two activity goods that btn and the row-1 taps rely on.
        Ui.until("活动商品", () -> rows(v(sp, R.id.rv_specialty)) == 2);
        return sp;
    }

    private static void ok(Flowable<? extends BaseResponse<?>> call) {
        // Blocks for the first response; the server message becomes the assertion text when the
        // code is not 200.
        BaseResponse<?> r = call.blockingFirst();
        assertEquals(r.getMsg(), 200, r.getCode());
    }

    private static void address(MainApis apis) {
        // Creates a delivery address so that a free order dialog opened later has one to show.
        ok(apis.fetchRetailAddAddress("张三", "13800001111", "广东省", "深圳市", "南山区", "科技园1号", "113.95", "22.54", "1",
                "科技园", "1"));
    }

    private static View btn(SpecialtyFragment sp, int id) {
        // The button with this id in the first specialty row.
        return row(v(sp, R.id.rv_specialty), 0).findViewById(id);
    }

    @Test
    public void g1_seeProduct() {
        GoodsDetailsFragment g = apple();
        assertEquals("¥29.90", text(g, R.id.tv_price));
        // The detail page shows one picture.
        assertEquals("1/1", text(g, R.id.tv_pic_count));
        assertEquals("分享赚¥1.00", text(g, R.id.tv_share_money));
        assertEquals("同城配送", text(g, R.id.tv_delivery_type));
        assertEquals("正品保障 · 售后无忧", text(g, R.id.tv_server));
        assertEquals("产地 储存", text(g, R.id.tv_goods_param));
        assertEquals("鲜果时光", text(g, R.id.tv_store_title));
        assertEquals("收藏", text(g, R.id.tv_collection));
        // The cart count starts at 0 before anything is added.
        assertEquals("0", text(g, R.id.tv_count));
        Ui.until("猜你喜欢", () -> rows(v(g, R.id.re_recommend)) > 0);

        Ui.click(v(g, R.id.tv_goods_param));
        ProductParamDialog params = waitPopup(ProductParamDialog.class);
        Ui.until("参数", () -> Ui.texts(params).contains("产地\n山东烟台\n储存\n冷藏"));
        Ui.click(params.findViewById(R.id.tv_complete));
        // Closing with tv_complete leaves no parameter dialog showing.
        assertNull(popup(ProductParamDialog.class));

        Ui.click(v(g, R.id.tv_go_to_store));
        page(StoreFragment.class);
    }

    @Test
    public void g2_seeFlashSaleProductAndAddWithinLimit() {
        RecyclerView kill = v(home(openRetail()), R.id.rv_kill);
        Ui.click(row(kill, 0));
        KillGoodsDetailsFragment g = page(KillGoodsDetailsFragment.class);
        Ui.until("秒杀详情", () -> text(g, R.id.tv_price).equals("¥19.90"));
        assertEquals("¥29.90", text(g, R.id.tv_old_price));
        assertEquals("已抢20件", text(g, R.id.tv_purchase_count));
        assertEquals("40%", text(g, R.id.tv_proportion));
        assertEquals("限购2件", text(g, R.id.tv_purchase_limit));
        Ui.until("倒计时", () -> text(g, R.id.tv_countdown).matches("\\d\\d:\\d\\d:\\d\\d"));

        NewSkuDialog dialog = sku(v(g, R.id.tv_add_goods_car));
        Ui.click(dialog.findViewById(R.id.tv_add));
        Ui.click(dialog.findViewById(R.id.tv_add));
        // After the two taps the count sits at the purchase limit of 2, and the limit toast is
        // shown.
        assertEquals("2", ((TextView) dialog.findViewById(R.id.tv_count_value)).getText().toString());
        assertEquals("限购2件", Ui.toast());
        Ui.click(dialog.findViewById(R.id.tv_confirm));
        // The cart count on the page updates to the two items just confirmed.
        Ui.until("加入购物车", () -> "2".equals(text(g, R.id.tv_count)));
        assertEquals("加入购物车成功", Ui.toast());
    }

    @Test
    public void g3_chooseSpecAndAddToCart() {
        GoodsDetailsFragment g = apple();
        NewSkuDialog dialog = sku(v(g, R.id.tv_selected_sku));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_add_cart).getVisibility());
        assertEquals("¥29.90", ((TextView) dialog.findViewById(R.id.sku_price)).getText().toString());
        ViewGroup tags = dialog.findViewById(R.id.flow_sku);
        assertEquals("2.5kg\n5kg\n", Ui.texts(tags));
        // The first spec (2.5kg) is selected when the dialog opens.
        assertTrue(tags.getChildAt(0).isSelected());
        Ui.click(tags.getChildAt(1));
        Ui.until("5kg 的价格", () -> "¥55.00".equals(((TextView) dialog.findViewById(R.id.sku_price)).getText().toString()));
        Ui.click(dialog.findViewById(R.id.close));

        // 同一个弹窗换成“加入购物车”：只有“确认”，确认即加入购物车
        NewSkuDialog again = sku(v(g, R.id.tv_add_goods_car));
        // Opening from the add-to-cart button returns the same dialog instance, now switched to
        // the confirm-only mode.
        assertTrue(again == dialog);
        assertEquals(View.GONE, again.findViewById(R.id.tv_add_cart).getVisibility());
        assertEquals("确认", ((TextView) again.findViewById(R.id.tv_confirm)).getText().toString());
        Ui.click(again.findViewById(R.id.tv_add));
        Ui.click(again.findViewById(R.id.tv_confirm));
        // The page's cart count after one more tap on tv_add and a confirm.
        Ui.until("购物车数量", () -> "2".equals(text(g, R.id.tv_count)));
        assertEquals("加入购物车成功", Ui.toast());
        // Adding to the cart keeps the detail page on top.
        assertTrue(top() == g);
    }

    @Test
    public void g4_buyNow() {
        GoodsDetailsFragment g = apple();
        NewSkuDialog dialog = sku(v(g, R.id.tv_purchase));
        assertEquals("确认", ((TextView) dialog.findViewById(R.id.tv_confirm)).getText().toString());
        Ui.click(dialog.findViewById(R.id.tv_confirm));
        page(ConfirmOrderFragment.class);
    }

    @Test
    public void g5_collectProduct() {
        GoodsDetailsFragment g = apple();
        Ui.click(v(g, R.id.tv_collection));
        Ui.until("已收藏", () -> text(g, R.id.tv_collection).equals("已收藏"));
        assertEquals("收藏成功", Ui.toast());
    }

    @Test
    public void g6_shareProductPoster() {
        GoodsDetailsFragment g = apple();
        Ui.click(v(g, R.id.share_mini));
        GoodShareDialog share = waitPopup(GoodShareDialog.class);
        assertEquals(View.VISIBLE, share.findViewById(R.id.create_poster).getVisibility());
        Ui.click(share.findViewById(R.id.create_poster));
        PosterDialog poster = waitPopup(PosterDialog.class);
        // 相册(MediaStore)这一端：图片写进一个内存流
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Any image the app writes to this MediaStore URI lands in the byte stream; main was set
        // by apple() through openRetail.
        shadowOf(RetailBrowseJobsTest.main.getContentResolver()).registerOutputStreamSupplier(
                Uri.parse("content://media/external/images/media/1"), () -> saved);
        Ui.click(poster.findViewById(R.id.save_image));
        Ui.until("保存", () -> Ui.toast() != null && Ui.toast().startsWith("保存"));
        assertEquals("保存成功", Ui.toast());
        // Bytes must actually have been written, not just the success toast shown.
        assertTrue(saved.size() > 0);
    }

    @Test
    public void n8_claimFreeItem() {
        SpecialtyFragment sp = claim();

        // 好友助力后再进来：可以下单
        RetailBrowseJobsTest.main.onBackPressed();
        // The back press returns to the shell; specialtyAgain waits for that before tapping the
        // specialty entry.
        SpecialtyFragment again = specialtyAgain();
        Ui.until("立即下单", () -> Ui.texts(btn(again, R.id.tv_btn)).equals("立即下单\n"));
        // 另一件没有领取记录：每人只能领一件
        Ui.click(row(v(again, R.id.rv_specialty), 1).findViewById(R.id.tv_btn));
        waitPopup(ExchangeJustOneDialog.class);
        // Row 0, now showing 立即下单, opens the free order dialog.
        Ui.click(btn(again, R.id.tv_btn));
        waitPopup(FreeOrderDialog.class);
    }

    /** 特产页第一件“免费领取”，确认后显示“邀请好友助力” */
    private static SpecialtyFragment claim() {
        SpecialtyFragment sp = specialty();
        Ui.click(btn(sp, R.id.tv_btn));
        ExchangeConfirmSelectGoodsDialog confirm = waitPopup(ExchangeConfirmSelectGoodsDialog.class);
        assertTrue(Ui.texts(confirm).contains("确定领取该商品吗？每人仅限领取一件"));
        // After confirming, the first item's button switches to inviting friends.
        Ui.click(confirm.findViewById(R.id.tv_confirm));
        Ui.until("邀请好友助力", () -> Ui.texts(btn(sp, R.id.tv_btn)).equals("邀请好友助力\n"));
        return sp;
    }

    private static SpecialtyFragment specialtyAgain() {
        // Waits for the shell to be the top page again, so home() can be reached through it.
        Ui.until("回到首页", () -> top() instanceof NewRetailMainFragment);
        Ui.click(v(home((NewRetailMainFragment) top()), R.id.img_plate_left));
        SpecialtyFragment sp = page(SpecialtyFragment.class);
        Ui.until("活动商品", () -> rows(v(sp, R.id.rv_specialty)) == 2);
        return sp;
    }

    @Test
    public void n9_askFriendsToHelp() {
        SpecialtyFragment sp = claim();
        // The invite button tries to share; the toast asserted next is the outcome in the test
        // environment.
        Ui.click(btn(sp, R.id.tv_btn));
        Ui.until("分享给好友", () -> "请先安装微信".equals(Ui.toast()));
        // While the first claim is pending, the other item is refused with the one-per-person
        // dialog.
        Ui.click(row(v(sp, R.id.rv_specialty), 1).findViewById(R.id.tv_btn));
        waitPopup(ExchangeJustOneDialog.class);
    }

    @Test
    public void n10_redeemExchangeCode() {
        SpecialtyFragment sp = specialty();
        Ui.click(btn(sp, R.id.tv_btn_exchange_code));
        ExchangeCodeDialog code = waitPopup(ExchangeCodeDialog.class);
        ((EditText) code.findViewById(R.id.edt_code)).setText("NOPE");
        Ui.click(code.findViewById(R.id.tv_confirm));
        ExchangeFailDialog fail = waitPopup(ExchangeFailDialog.class);
        // A code that is refused shows both the failure dialog and this toast.
        assertEquals("兑换码无效或已使用", Ui.toast());
        Ui.click(fail.findViewById(R.id.tv_confirm));

        Ui.click(btn(sp, R.id.tv_btn_exchange_code));
        ExchangeCodeDialog code2 = waitPopup(ExchangeCodeDialog.class);
        ((EditText) code2.findViewById(R.id.edt_code)).setText("QT2026A");
        Ui.click(code2.findViewById(R.id.tv_confirm));
        ExchangeSuccessDialog ok = waitPopup(ExchangeSuccessDialog.class);
        Ui.click(ok.findViewById(R.id.tv_confirm));
        FreeOrderDialog order = waitPopup(FreeOrderDialog.class);
        assertEquals("请选择收货地址", ((TextView) order.findViewById(R.id.tv_address)).getText().toString());
        // With no address prepared, the order dialog asks for one; the amount due is the 6.00
        // freight.
        assertEquals("实付 ¥6.00", ((TextView) order.findViewById(R.id.tv_pay_amount)).getText().toString());
    }

    @Test
    public void n11_submitAndPayFreeOrder() {
        openRetail(apis -> {
            address(apis);
            // Prepares an address and an activity application, so the first item already offers
            // 立即下单 when the page opens.
            ok(apis.requestActivityApply("1", "10", "100", "1", "", "", "QT2026B"));
        });
        SpecialtyFragment sp = specialtyAgain();
        Ui.until("立即下单", () -> Ui.texts(btn(sp, R.id.tv_btn)).equals("立即下单\n"));
        Ui.click(btn(sp, R.id.tv_btn));
        FreeOrderDialog order = waitPopup(FreeOrderDialog.class);
        // The address prepared through the API is shown in the order dialog.
        assertTrue(Ui.texts(order).contains("张三 13800001111\n"));
        assertTrue(Ui.texts(order).contains("海南香蕉\n¥12.80 x1\n运费 ¥6.00\n实付 ¥6.00"));
        Ui.click(order.findViewById(R.id.tv_pay));
        OrderPayNewDialog pay = waitPopup(OrderPayNewDialog.class);
        // The tv_pay_ali option is selected when the pay dialog opens.
        assertTrue(pay.findViewById(R.id.tv_pay_ali).isSelected());
        Ui.alipayPaid();
        Ui.click(pay.findViewById(R.id.tv_pay_now));
        // After payment the order list opens, followed by the success toast.
        page(OrderParentNewFragment.class);
        assertEquals("支付成功", Ui.toast());
    }

    @Test
    public void n11_payFreeOrderWithWechat() {
        openRetail(apis -> {
            address(apis);
            ok(apis.requestActivityApply("1", "10", "100", "1", "", "", "QT2026D"));
        });
        SpecialtyFragment sp = specialtyAgain();
        Ui.until("立即下单", () -> Ui.texts(btn(sp, R.id.tv_btn)).equals("立即下单\n"));
        Ui.click(btn(sp, R.id.tv_btn));
        Ui.click(waitPopup(FreeOrderDialog.class).findViewById(R.id.tv_pay));
        OrderPayNewDialog pay = waitPopup(OrderPayNewDialog.class);
        Ui.click(pay.findViewById(R.id.tv_pay_wx));
        Ui.click(pay.findViewById(R.id.tv_pay_now));
        Ui.until("拉起微信", () -> "请先安装微信".equals(Ui.toast()));
        // 微信的支付结果经 WxPayEvent 回到本页：付成功看待发货
        EventBus.getDefault().post(new WxPayEvent(true));
        OrderParentNewFragment list = page(OrderParentNewFragment.class);
        assertEquals(2, list.getArguments().getInt("currentPage"));
    }

    @Test
    public void n8_n11_claimAndPayRefusals() {
        // 库存为 0 的商品：领取失败
        SpecialtyFragment sp = specialty(openRetail(apis -> address(apis)));
        View second = row(v(sp, R.id.rv_specialty), 1).findViewById(R.id.tv_btn);
        Ui.click(second);
        Ui.click(waitPopup(ExchangeConfirmSelectGoodsDialog.class).findViewById(R.id.tv_confirm));
        // Row 1's claim fails, and its button text changes to 领取失败.
        Ui.until("领取失败", () -> Ui.texts(row(v(sp, R.id.rv_specialty), 1).findViewById(R.id.tv_btn)).equals("领取失败\n"));
        Ui.click(row(v(sp, R.id.rv_specialty), 1).findViewById(R.id.tv_btn));
        // Tapping the failed button again only shows the toast.
        assertEquals("领取失败", Ui.toast());

        // 兑换后余额付运费：余额不足，去待付款
        Ui.click(btn(sp, R.id.tv_btn_exchange_code));
        ExchangeCodeDialog code = waitPopup(ExchangeCodeDialog.class);
        ((EditText) code.findViewById(R.id.edt_code)).setText("QT2026C");
        Ui.click(code.findViewById(R.id.tv_confirm));
        Ui.click(waitPopup(ExchangeSuccessDialog.class).findViewById(R.id.tv_confirm));
        Ui.click(waitPopup(FreeOrderDialog.class).findViewById(R.id.tv_pay));
        OrderPayNewDialog pay = waitPopup(OrderPayNewDialog.class);
        Ui.click(pay.findViewById(R.id.tv_pay_balance));
        assertTrue(pay.findViewById(R.id.tv_pay_balance).isSelected());
        Ui.click(pay.findViewById(R.id.tv_pay_now));
        OrderParentNewFragment list = page(OrderParentNewFragment.class);
        // Paying from an insufficient balance opens the order list at currentPage 1 and shows the
        // top-up toast.
        assertEquals(1, list.getArguments().getInt("currentPage"));
        assertEquals("余额不足，请先充值", Ui.toast());
    }
}
