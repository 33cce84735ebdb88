/*
 * Robolectric UI tests that drive the retail section's store pages, shopping cart and order
 * checkout through real fragments, against the backend returned by Ui.backend(). Each test first
 * calls open() (or withCart()), which takes the API client and backend before any screen exists
 * and stores them in static fields. Data is then prepared through API calls (put, address, topUp),
 * and the screens are reached by tapping bottom-bar children. Helpers such as store, cart, swipe
 * and line navigate there and wait on Ui.until, and the assertions read view text. Money checks
 * add up: apple 2.5kg 29.90 plus banana 12.80 gives 42.70, and with delivery added 55.50 becomes
 * 60.50.
 */
package com.lorritra.qitong.ui.newretail;

import static com.lorritra.qitong.ui.newretail.RetailBrowseJobsTest.openRetail;
import static com.lorritra.qitong.ui.newretail.RetailBrowseJobsTest.page;
import static com.lorritra.qitong.ui.newretail.RetailBrowseJobsTest.popup;
import static com.lorritra.qitong.ui.newretail.RetailBrowseJobsTest.row;
import static com.lorritra.qitong.ui.newretail.RetailBrowseJobsTest.rows;
import static com.lorritra.qitong.ui.newretail.RetailBrowseJobsTest.text;
import static com.lorritra.qitong.ui.newretail.RetailBrowseJobsTest.v;
import static com.lorritra.qitong.ui.newretail.RetailBrowseJobsTest.waitPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorritra.qitong.R;
import com.lorritra.qitong.Ui;
import com.lorritra.qitong.model.http.api.MainApis;
import com.lorritra.qitong.ui.newretail.goods.GoodsDetailsFragment;
import com.lorritra.qitong.ui.newretail.goods.dialog.NewSkuDialog;
import com.lorritra.qitong.ui.newretail.nearstore.fragment.NearStoreFragment;
import com.lorritra.qitong.ui.newretail.order.ConfirmOrderFragment;
import com.lorritra.qitong.ui.newretail.order.OrderParentNewFragment;
import com.lorritra.qitong.ui.newretail.order.dialog.OrderPayNewDialog;
import com.lorritra.qitong.ui.newretail.address.AddressManagerFragment;
import com.lorritra.qitong.ui.newretail.shoppingcart.dialog.DelConfirmDialog;
import com.lorritra.qitong.ui.newretail.shoppingcart.dialog.SkuDialog;
import com.lorritra.qitong.ui.newretail.shoppingcart.fragment.ShoppingCartFragment;
import com.lorritra.qitong.ui.newretail.store.StoreFragment;
import com.lorritra.qitong.ui.newretail.store.StoreParentOtherFragment;
import com.lorritra.qitong.ui.newretail.store.dialog.StoreNoticeMoreDialog;
import com.lxj.xpopup.impl.LoadingPopupView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.backend.Backend;

/**
 * 店铺(T1–T7)与购物车、下单(C1–C8)：从新零售的附近 / 购物车进去
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StoreCartJobsTest {

    @After
    public void clearFix() {
        // Runs the browse tests' cleanup from a fresh instance, so both test classes share one
        // teardown after every test.
        new RetailBrowseJobsTest().clearFix();
    }

    /** 界面起来后不能再叫 Ui.backend()/Ui.apis()(会清登录和 EventBus)：先取好，准备数据时用 */
    static MainApis apis;
    /**
     * Kept for topUp, which uses it to deliver the payment notice; the location test sets it too
     * but skips open().
     */
    static Backend backend;

    /**
     * The order matters: backend and apis are taken first, because once the retail screen is open
     * those getters must not be called again.
     */
    static NewRetailMainFragment open() {
        backend = Ui.backend();
        apis = Ui.apis();
        return openRetail();
    }

    /** 横划到第 i 页(点页签的切换动画要 androidx.interpolator，运行类路径里没有)，等子页出来 */
    static Fragment swipe(Fragment parent, int i) {
        // Tapping a tab would animate through a class that is missing at run time, so pages are
        // changed by fake drags instead.
        ViewPager pager = v(parent, R.id.viewpager);
        while (pager.getCurrentItem() != i) {
            int from = pager.getCurrentItem();
            // 一次划一页，离下一页还差三分之一处松手，由它自己滑过去
            int step = Integer.signum(pager.getCurrentItem() - i) * pager.getWidth();
            pager.beginFakeDrag();
            // step - step/3 drags two thirds of a page: -1080 - (-360) = -720. The pager is left
            // to settle onto the next page by itself.
            pager.fakeDragBy(step - step / 3);
            pager.endFakeDrag();
            // Robolectric 不画帧：手动走几帧让它滑完
            for (int k = 0; k < 20; k++) {
                pager.computeScroll();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            // Fails as soon as a drag leaves the page unchanged, rather than looping forever. The
            // message carries the current item, scroll offset and width for diagnosis.
            assertTrue("划不动: " + pager.getCurrentItem() + " " + pager.getScrollX() + " " + pager.getWidth(), pager.getCurrentItem() != from);
        }
        assertEquals(i, pager.getCurrentItem());
        // Takes the fragment the adapter returns for position i, then waits until its view exists
        // before the caller looks inside it.
        Fragment child = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
        Ui.until("第" + i + "页", () -> child.getView() != null);
        return child;
    }

    /** 附近第一家(鲜果时光)进店 */
    static StoreFragment store(NewRetailMainFragment shell) {
        // Child 1 of the bottom bar is the nearby tab. The fixture is expected to list exactly
        // three stores, and row 0 is the one whose title is checked below.
        Ui.click(((ViewGroup) v(shell, R.id.bottom_bar)).getChildAt(1));
        RecyclerView near = v(shell.findChildFragment(NearStoreFragment.class), R.id.view_main);
        Ui.until("店铺列表", () -> rows(near) == 3);
        Ui.click(row(near, 0));
        StoreFragment s = page(StoreFragment.class);
        Ui.until("店铺信息", () -> text(s, R.id.tv_store_title).equals("鲜果时光"));
        return s;
    }

    static ShoppingCartFragment cart(NewRetailMainFragment shell) {
        // Child 2 of the bottom bar is the cart tab. Waiting for both visibility and at least one
        // row keeps the test from reading an empty list before the first response arrives.
        Ui.click(((ViewGroup) v(shell, R.id.bottom_bar)).getChildAt(2));
        ShoppingCartFragment c = shell.findChildFragment(ShoppingCartFragment.class);
        Ui.until("购物车", () -> c.isSupportVisible() && rows(v(c, R.id.rv_shopping_cart)) > 0);
        // Waits out the further reloads that follow the first display, so totals read later are
        // not overwritten by a late response.
        settle();
        return c;
    }

    /** 购物车每次显示都会重新请求(第一次显示时连着三次，见 onSupportVisible 的注释)：等后到的结果落定 */
    static void settle() {
        // The deadline is in wall-clock time. The condition turns true only after one real second
        // has passed, however the looper clock moves.
        long settled = System.currentTimeMillis() + 1000;
        Ui.until("购物车加载完", () -> System.currentTimeMillis() > settled);
    }

    /** 购物车里名为 name 的那一行(已布局) */
    static View line(Fragment c, String name) {
        RecyclerView rv = v(c, R.id.rv_shopping_cart);
        // A one-element array carries the found row out of the lambda, since a lambda cannot
        // assign a local variable.
        View[] found = new View[1];
        Ui.until("购物车行 " + name, () -> {
            // Only attached children are scanned, so a line scrolled out of the layout is not
            // found, and the wait goes on until it appears.
            for (int i = 0; i < rv.getChildCount(); i++) {
                TextView n = rv.getChildAt(i).findViewById(R.id.tv_goods_name);
                // A row must have both the name and the quantity view. Rows that show the same
                // name without a quantity view, which the cart's other content may include, are
                // skipped. The first match wins.
                if (n != null && n.getText().toString().equals(name) && rv.getChildAt(i).findViewById(R.id.tv_num) != null) {
                    found[0] = rv.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static String f(View row, int id) {
        // Throws if the view under id is absent or is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** 准备数据：经接口把商品放进购物车 */
    static void put(String storeId, String goodsId, String skuId, int num) {
        // blockingFirst makes the call synchronous, so the item is in the cart before the UI is
        // opened or refreshed. An empty skuId is passed for goods without a spec, and any code
        // other than 200 fails the test.
        assertEquals(200, apis.fetchCartAddOrSub(storeId, goodsId, "1", null, skuId, String.valueOf(num), null, null)
                .blockingFirst().getCode());
    }

    /** 苹果 2.5kg ×1、香蕉 ×1 在同城配送；曲奇在快递 */
    static NewRetailMainFragment withCart() {
        NewRetailMainFragment shell = open();
        // Store 1 gets the apple with spec 11 and the banana; store 2 gets the cookie. Only store
        // 1's two lines count toward the same-city total of 42.70.
        put("1", "1001", "11", 1);
        put("1", "1002", "", 1);
        put("2", "2002", "", 1);
        return shell;
    }

    @Test
    public void t1_seeStore() {
        StoreFragment s = store(open());
        // 月售随各测试付过的单增加
        assertTrue(text(s, R.id.tv_monthly_sales).matches("月售 1\\d\\d"));
        assertEquals("起送金额 30.00元", text(s, R.id.tv_starting_amount));
        assertEquals("配送费 5.00元", text(s, R.id.tv_delivery_fee));
        assertEquals("公告: 新鲜水果每日到店，满30元起送", text(s, R.id.tv_store_notice));
        // The store's cart badge reads 0 because this test puts nothing in the cart.
        assertEquals("0", text(s, R.id.tv_shop_car));
        Ui.click(v(s, R.id.re_shop_car));
        ShoppingCartFragment c = page(ShoppingCartFragment.class);
        // Opened from inside a store, the cart is a separate page and shows its back arrow. As a
        // tab, in c1, the arrow is gone.
        assertEquals(View.VISIBLE, v(c, R.id.iv_back).getVisibility());
    }

    @Test
    public void t1_storeWithoutLocationClosesTheLocatingDialog() {
        // 没有定位权限：附近照样列出店铺；进店时定位被拒，提示后不留着“定位中..”
        backend = Ui.backend();
        Ui.login();
        RetailBrowseJobsTest.main = Ui.main();
        // The home screen's own location failure shows a toast first. Waiting for it keeps that
        // toast from being taken for the store page's toast.
        Ui.until("首页定位失败", () -> Ui.toast() != null);
        NewRetailMainFragment shell = RetailBrowseJobsTest.enterRetail();
        Ui.click(((ViewGroup) v(shell, R.id.bottom_bar)).getChildAt(1));
        RecyclerView near = v(shell.findChildFragment(NearStoreFragment.class), R.id.view_main);
        // Also waits until the loading popup from the list is gone, so the final null check
        // concerns only the popup raised on entering the store.
        Ui.until("店铺列表", () -> rows(near) == 3 && popup(LoadingPopupView.class) == null);
        // The count taken before the tap lets the wait detect a new toast, even when its text
        // matches an older one.
        int toasts = ShadowToast.shownToastCount();
        Ui.click(row(near, 0));
        page(StoreFragment.class);
        Ui.until("定位被拒", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals("获取权限失败,请允许后再试", Ui.toast());
        assertNull(popup(LoadingPopupView.class));
    }

    @Test
    public void t2_readStoreNotice() {
        StoreFragment s = store(open());
        Ui.click(v(s, R.id.tv_notice_more));
        StoreNoticeMoreDialog d = waitPopup(StoreNoticeMoreDialog.class);
        assertEquals("新鲜水果每日到店，满30元起送", ((TextView) d.findViewById(R.id.tv_notice_more)).getText().toString());
    }

    @Test
    public void t3_browseGoodsAndAddToCart() {
        StoreFragment s = store(open());
        RecyclerView category = v(s, R.id.rv_category);
        RecyclerView goods = v(s, R.id.view_main);
        Ui.until("分类与商品", () -> rows(category) == 2 && rows(goods) == 2);
        // The first category is expected to be drawn in the selected colour 0xFFFD4C17.
        assertEquals(0xFFFD4C17, ((TextView) row(category, 0).findViewById(R.id.tv_category_title)).getCurrentTextColor());
        // Removing "+\n" strips the add button's text, leaving name, price and an empty trailing
        // field.
        assertEquals("烟台红富士苹果\n¥29.90\n", Ui.texts(row(goods, 0)).replace("+\n", ""));
        assertEquals(View.VISIBLE, v(s, R.id.re_top_recommend).getVisibility());

        Ui.click(row(goods, 1).findViewById(R.id.img_add_cart));
        NewSkuDialog sku = waitPopup(NewSkuDialog.class);
        // The spec dialog may show either an add-to-cart button or a confirm button. Whichever is
        // visible is tapped.
        Ui.click(sku.findViewById(sku.findViewById(R.id.tv_add_cart).getVisibility() == View.VISIBLE ? R.id.tv_add_cart : R.id.tv_confirm));
        Ui.until("加入购物车", () -> "1".equals(text(s, R.id.tv_shop_car)));
        assertEquals("加入购物车成功", Ui.toast());

        Ui.click(row(category, 1));
        Ui.until("精品果切", () -> rows(goods) == 1 && Ui.texts(row(goods, 0)).contains("缤纷果切盒"));
        // 换规格：价格跟着规格走
        Ui.click(row(goods, 0).findViewById(R.id.img_add_cart));
        NewSkuDialog cut = waitPopup(NewSkuDialog.class);
        Ui.until("份量", () -> cut.findViewById(R.id.flow_sku) != null);
        // Child 1 of the spec flow is the second option, expected to be the large portion priced
        // 32.90.
        Ui.click(((ViewGroup) cut.findViewById(R.id.flow_sku)).getChildAt(1));
        Ui.until("大份的价格", () -> "¥32.90".equals(((TextView) cut.findViewById(R.id.sku_price)).getText().toString()));
        Ui.click(cut.findViewById(R.id.close));
        // Tapping the row body, not the add icon, opens the goods details with the ids of this
        // goods and store.
        Ui.click(row(goods, 0));
        GoodsDetailsFragment g = page(GoodsDetailsFragment.class);
        assertEquals("1003", g.getArguments().getString("goodsId"));
        assertEquals("1", g.getArguments().getString("storeId"));
    }

    @Test
    public void t4_seeStoreInfoAndCall() {
        StoreFragment s = store(open());
        Ui.click(v(s, R.id.tv_store_title));
        Ui.until("店铺信息页", () -> v(s, R.id.tv_store_details).isShown());
        assertEquals("广东省深圳市南山区科技园南区1号", text(s, R.id.tv_store_details));
        assertEquals("商家品类:水果生鲜", text(s, R.id.tv_store_category));
        assertEquals("营业时间:08:00-22:00", text(s, R.id.tv_business_hours));
        Ui.click(v(s, R.id.tv_store_mobile));
        // Robolectric records started activities instead of launching them, so the dial intent is
        // read back from the application shadow.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:075588880001", dial.getData().toString());
        Ui.click(v(s, R.id.re_look_goods));
        Ui.until("回到商品", () -> v(s, R.id.rv_category).isShown());
    }

    @Test
    public void t5_readStoreReviews() {
        StoreFragment s = store(open());
        // Page 2 of the store's inner pager holds the reviews.
        swipe(s.findChildFragment(StoreParentOtherFragment.class), 2);
        RecyclerView rv = v(s, R.id.re_comment);
        Ui.until("全部评价", () -> rows(rv) >= 2);
        assertEquals("4.8", text(s, R.id.tv_store_fraction));
        assertEquals("高于附近92%的商家", text(s, R.id.tv_store_high));
        Ui.click(v(s, R.id.tv_comment_good));
        // Each filter is checked both ways: the expected review is present and the other kind is
        // absent.
        Ui.until("好评", () -> Ui.texts(rv).contains("水果很新鲜，送得也快") && !Ui.texts(rv).contains("送得有点慢"));
        Ui.click(v(s, R.id.tv_comment_negative));
        Ui.until("差评", () -> Ui.texts(rv).contains("送得有点慢") && !Ui.texts(rv).contains("水果很新鲜"));
        assertEquals(View.GONE, v(s, R.id.tv_empty_comment).getVisibility());
    }

    @Test
    public void t6_shareStore() {
        StoreFragment s = store(open());
        // 第三方边界：装上(签名对得上的)微信，分享请求交到微信为止
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.signatures = new Signature[]{new Signature(WX_SIGNATURE)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        Ui.click(v(s, R.id.img_share));
        Intent[] sent = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait, since
        // getNextStartedActivity removes it from the queue.
        Ui.until("交给微信", () -> (sent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // All extras are turned into one string, so the checks do not depend on which key holds
        // the shared path or the store name.
        String all = String.valueOf(sent[0].getExtras());
        assertTrue(all, all.contains("/pages/home/index?url={\"path\":\"pages/store/store-details/index\""));
        assertTrue(all, all.contains("鲜果时光"));
    }

    @Test
    public void t7_seeGroupBuyTab() {
        StoreFragment s = store(open());
        // Page 1 of the store's inner pager is the group-buy page, which for this store shows its
        // empty text.
        swipe(s.findChildFragment(StoreParentOtherFragment.class), 1);
        Ui.until("团购", () -> Ui.texts(v(s, R.id.viewpager)).contains("暂无团购"));
    }

    @Test
    public void c1_seeCart() {
        ShoppingCartFragment c = cart(withCart());
        assertEquals(View.GONE, v(c, R.id.iv_back).getVisibility());
        line(c, "烟台红富士苹果");
        assertEquals("2.5kg", f(line(c, "烟台红富士苹果"), R.id.tv_goods_spec));
        // The banana was added with an empty spec, so its spec field is hidden rather than blank.
        assertEquals(View.GONE, line(c, "海南香蕉").findViewById(R.id.tv_goods_spec).getVisibility());
        assertTrue(Ui.texts(v(c, R.id.rv_shopping_cart)).startsWith("鲜果时光\n"));
        assertTrue(Ui.texts(v(c, R.id.rv_shopping_cart)).contains("猜你喜欢"));
        assertEquals("合计：￥42.70", text(c, R.id.all_count_price));
        assertEquals("去结算(2)", text(c, R.id.all_selected_goods_count));
        Ui.click(v(c, R.id.express_delivery));
        // Switching to the express tab shows only the cookie from store 2, so the total becomes
        // 25.00.
        Ui.until("快递", () -> text(c, R.id.all_count_price).equals("合计：￥25.00"));
        line(c, "黄油曲奇");
    }

    @Test
    public void c2_changeQuantity() {
        ShoppingCartFragment c = cart(withCart());
        Ui.click(line(c, "海南香蕉").findViewById(R.id.tv_add));
        // One more banana adds 12.80: 42.70 + 12.80 = 55.50, and the checkout count becomes 3
        // because it counts pieces.
        Ui.until("加一", () -> f(line(c, "海南香蕉"), R.id.tv_num).equals("2") && text(c, R.id.all_count_price).equals("合计：￥55.50"));
        assertEquals("去结算(3)", text(c, R.id.all_selected_goods_count));
        Ui.click(line(c, "烟台红富士苹果").findViewById(R.id.tv_reduce));
        // Reducing the apple from 1 removes that line, leaving two bananas: 55.50 - 29.90 = 25.60.
        Ui.until("减到零", () -> text(c, R.id.all_count_price).equals("合计：￥25.60"));
        assertTrue(!Ui.texts(v(c, R.id.rv_shopping_cart)).contains("烟台红富士苹果\n2.5kg"));
    }

    @Test
    public void c3_selectItems() {
        ShoppingCartFragment c = cart(withCart());
        Ui.click(line(c, "烟台红富士苹果").findViewById(R.id.cb_goods));
        Ui.until("去掉苹果", () -> text(c, R.id.all_selected_goods_count).equals("去结算(1)"));
        // With the apple unchecked, only the banana remains, at 12.80, and select-all is cleared.
        assertEquals("合计：￥12.80", text(c, R.id.all_count_price));
        assertTrue(!((android.widget.CheckBox) v(c, R.id.all_cb)).isChecked());
        // The first tap on select-all checks both lines again, and the second tap clears them.
        Ui.click(v(c, R.id.all_cb));
        Ui.until("全选", () -> text(c, R.id.all_selected_goods_count).equals("去结算(2)"));
        assertEquals("合计：￥42.70", text(c, R.id.all_count_price));
        Ui.click(v(c, R.id.all_cb));
        Ui.until("全不选", () -> text(c, R.id.all_selected_goods_count).equals("去结算(0)"));
        // 没选商品去结算
        Ui.click(v(c, R.id.all_selected_goods_count));
        Ui.until("请选择商品", () -> "请选择商品".equals(Ui.toast()));
    }

    @Test
    public void c4_deleteItems() {
        ShoppingCartFragment c = cart(withCart());
        Ui.click(line(c, "海南香蕉").findViewById(R.id.cb_goods));
        Ui.until("只选苹果", () -> text(c, R.id.all_selected_goods_count).equals("去结算(1)"));
        // In edit mode the checkout button becomes delete. It acts on the selected lines, which
        // here is only the apple.
        Ui.click(v(c, R.id.edit_tv));
        assertEquals("完成", text(c, R.id.edit_tv));
        assertEquals("删除", text(c, R.id.all_selected_goods_count));
        Ui.click(v(c, R.id.all_selected_goods_count));
        DelConfirmDialog d = waitPopup(DelConfirmDialog.class);
        Ui.click(d.findViewById(R.id.tv_sure_del));
        Ui.until("删掉苹果", () -> !Ui.texts(v(c, R.id.rv_shopping_cart)).contains("烟台红富士苹果\n2.5kg"));
        assertEquals("编辑", text(c, R.id.edit_tv));
        assertEquals("去结算(0)", text(c, R.id.all_selected_goods_count));
        // The per-line delete removes the banana directly, and the empty-cart text confirms the
        // list is now empty.
        Ui.click(line(c, "海南香蕉").findViewById(R.id.tv_delete));
        Ui.until("空购物车", () -> Ui.texts(v(c, R.id.rv_shopping_cart)).contains("购物车还是空的"));
    }

    @Test
    public void c5_changeSpecOfTheTappedLine() {
        NewRetailMainFragment shell = open();
        put("1", "1001", "11", 1);
        // The fruit-cut box goes in with a composite spec id, so the same spec dialog can be
        // opened from two different lines.
        put("1", "1003", "31_41", 1);
        ShoppingCartFragment c = cart(shell);
        Ui.click(line(c, "烟台红富士苹果").findViewById(R.id.tv_goods_spec));
        SkuDialog d = waitPopup(SkuDialog.class);
        RecyclerView tags = d.findViewById(R.id.rv_sku);
        Ui.click(((ViewGroup) row(tags, 0).findViewById(R.id.flow_sku)).getChildAt(1));
        Ui.until("5kg 的价格", () -> "¥55.00".equals(((TextView) d.findViewById(R.id.sku_price)).getText().toString()));
        Ui.click(d.findViewById(R.id.close));
        // 同一个弹窗换到果切盒：确定改的是果切盒这一行
        Ui.click(line(c, "缤纷果切盒").findViewById(R.id.tv_goods_spec));
        // The dialog is reused, so the test waits until it shows the fruit-cut box before picking
        // an option. This proves the edit goes to the tapped line.
        Ui.until("果切盒规格", () -> popup(SkuDialog.class) != null && Ui.texts(d).contains("缤纷果切盒"));
        Ui.click(((ViewGroup) row(tags, 0).findViewById(R.id.flow_sku)).getChildAt(1));
        Ui.until("大份的价格", () -> "¥32.90".equals(((TextView) d.findViewById(R.id.sku_price)).getText().toString()));
        Ui.click(d.findViewById(R.id.sku_confirm));
        Ui.until("果切盒改成大份", () -> f(line(c, "缤纷果切盒"), R.id.tv_goods_spec).startsWith("大份"));
        assertEquals("2.5kg", f(line(c, "烟台红富士苹果"), R.id.tv_goods_spec));
        // Only the fruit-cut box changed: apple 29.90 + large box 32.90 = 62.80.
        assertEquals("合计：￥62.80", text(c, R.id.all_count_price));
    }

    @Test
    public void c6_settleCart() {
        ShoppingCartFragment c = cart(withCart());
        Ui.click(v(c, R.id.all_selected_goods_count));
        ConfirmOrderFragment o = page(ConfirmOrderFragment.class);
        // The arguments show that checkout was opened from the cart, with source 1 and type 3.
        assertEquals(1, o.getArguments().getInt("source"));
        assertEquals(3, o.getArguments().getInt("type"));
        Ui.until("确认订单", () -> text(o, R.id.tv_goods_price_value).equals("¥42.70"));
    }

    @Test
    public void c7_goShoppingFromCart() {
        NewRetailMainFragment shell = open();
        ShoppingCartFragment c = cart(shell);
        RecyclerView rv = v(c, R.id.rv_shopping_cart);
        Ui.until("空购物车", () -> Ui.texts(rv).contains("购物车还是空的"));
        Ui.click(rv.findViewById(R.id.tv_go_shopping));
        Ui.until("附近", () -> shell.findChildFragment(NearStoreFragment.class).isSupportVisible());

        put("2", "2002", "", 1);
        Ui.click(((ViewGroup) v(shell, R.id.bottom_bar)).getChildAt(2));
        Ui.click(v(c, R.id.express_delivery));
        Ui.click(line(c, "黄油曲奇"));
        GoodsDetailsFragment g = page(GoodsDetailsFragment.class);
        assertEquals("2002", g.getArguments().getString("goodsId"));
        assertEquals("2", g.getArguments().getString("storeId"));
        Ui.click(v(g, R.id.img_back));
        page(NewRetailMainFragment.class);
        Ui.click(rv.findViewById(R.id.tv_store_name));
        StoreFragment s = page(StoreFragment.class);
        assertEquals("2", s.getArguments().getString("id"));
    }

    /** 用户停一停(连点保护按 500 毫秒算) */
    static void pause(int seconds) {
        // Advances the main looper clock by whole seconds. One second is past the 500 ms
        // repeat-tap guard, so the next tap is not dropped as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** 地址簿里放一条(准备数据) */
    static void address() {
        // Adds an address with coordinates through the API and requires code 200.
        assertEquals(200, apis.fetchRetailAddAddress("王五", "13912345678", "广东省", "深圳市", "南山区", "科技园1号",
                "113.95", "22.54", "0", "8栋", "1").blockingFirst().getCode());
    }

    /** 充值(准备数据)：支付宝下单，再由支付渠道通知到账 */
    static void topUp(String amount) {
        // Creates a top-up order through the given channel and reads back the pay string from the
        // response.
        String payinfo = apis.fetchAccountPay(amount, "alipay", "0").blockingFirst().getData().getPayinfo();
        // The regex keeps only the out_trade_no value, up to the next "&". For
        // "a=1&out_trade_no=X9&b=2" it gives "X9". If the key is missing, replaceAll returns the
        // whole string unchanged.
        backend.payNotify(payinfo.replaceAll(".*out_trade_no=([^&]*).*", "$1"));
    }

    @Test
    public void c8_ra2_placeOrderWithPickedAddressAndPayFromBalance() {
        NewRetailMainFragment shell = withCart();
        ShoppingCartFragment c = cart(shell);
        // 只结算香蕉：不够起送
        Ui.click(line(c, "烟台红富士苹果").findViewById(R.id.cb_goods));
        Ui.until("只选香蕉", () -> text(c, R.id.all_selected_goods_count).equals("去结算(1)"));
        Ui.click(v(c, R.id.all_selected_goods_count));
        ConfirmOrderFragment low = page(ConfirmOrderFragment.class);
        assertEquals("请选择收货地址", text(low, R.id.tv_errand_address));
        // Submitting before an address is chosen only raises a toast.
        Ui.click(v(low, R.id.tv_settlement));
        Ui.until("没地址", () -> "请选择收货地址".equals(Ui.toast()));
        // The address is created only after the order page is open, so the address book opened
        // next must load it.
        address();
        Ui.click(v(low, R.id.tv_errand_address));
        AddressManagerFragment book = page(AddressManagerFragment.class);
        RecyclerView rv = v(book, R.id.view_main);
        // Picking row 0 returns to a confirm-order page that now shows the chosen address.
        Ui.click(row(rv, 0));
        ConfirmOrderFragment o1 = page(ConfirmOrderFragment.class);
        Ui.until("选好地址", () -> text(o1, R.id.tv_errand_address).equals("广东省深圳市南山区科技园1号8栋"));
        assertEquals("王五  13912345678", text(o1, R.id.tv_errand_user_info));
        pause(1);
        Ui.click(v(o1, R.id.tv_settlement));
        Ui.until("不够起送", () -> "未达到起送金额 30.00 元".equals(Ui.toast()));
        // Going back reshows the cart, which reloads, so settle waits before its lines are read.
        o1.getActivity().onBackPressed();
        settle();

        // 苹果也选上、改一个数量，合计随之变化，再结算下单，用余额付
        Ui.click(line(c, "烟台红富士苹果").findViewById(R.id.cb_goods));
        Ui.until("选上苹果", () -> text(c, R.id.all_selected_goods_count).equals("去结算(2)"));
        Ui.click(line(c, "海南香蕉").findViewById(R.id.tv_add));
        Ui.until("合计", () -> text(c, R.id.all_count_price).equals("合计：￥55.50"));
        // Tops up 100, which covers the 60.50 order, so the balance option can pay in full.
        topUp("100");
        pause(1);
        Ui.click(v(c, R.id.all_selected_goods_count));
        ConfirmOrderFragment o = page(ConfirmOrderFragment.class);
        // The payable sum is goods 55.50 plus delivery 5.00, and both selected lines are listed.
        Ui.until("结算", () -> text(o, R.id.tv_sum_price).equals("¥60.50") && rows(v(o, R.id.re)) == 2);
        assertEquals("¥55.50", text(o, R.id.tv_goods_price_value));
        assertEquals("¥5.00", text(o, R.id.tv_distribution_price_value));
        assertEquals("可用红包1个", text(o, R.id.tv_red_value));
        Ui.until("送达时间", () -> text(o, R.id.tv_delivery_time_value).endsWith("尽快送达"));
        Ui.click(v(o, R.id.tv_settlement));
        OrderPayNewDialog pay = waitPopup(OrderPayNewDialog.class);
        // Balance is chosen before paying. A successful payment lands on the order list at its
        // first tab and closes the pay dialog.
        Ui.click(pay.findViewById(R.id.tv_pay_balance));
        Ui.click(pay.findViewById(R.id.tv_pay_now));
        OrderParentNewFragment list = page(OrderParentNewFragment.class);
        assertEquals("支付成功", Ui.toast());
        assertEquals(0, ((ViewPager) v(list, R.id.viewpager)).getCurrentItem());
        Ui.until("订单", () -> Ui.texts(list.getView()).contains("待收货"));
        assertNull(popup(OrderPayNewDialog.class));
    }

    /** 微信的签名(取自 SDK 自己核对时用的值) */
    private static final String WX_SIGNATURE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";
}
