/*
 * Robolectric UI tests that log in, set a device location through system properties, open the
 * retail shell from the main activity's tv_new_retail button, and then drive the home, nearby,
 * category, flash-sale, specialty and search pages by clicking views and checking visible text.
 * The static field main is shared state: openRetail (or n3's own setup) assigns it, and top, page,
 * enterRetail and the popup helpers read from it, so it must be set before they run. Pages are
 * found by scanning main's fragment manager from the end. Popups are found by walking the view
 * trees of dialogs that are showing. clearFix removes the location properties after every test.
 * The helpers are package-level statics, so RetailGoodsJobsTest reuses them and the same main
 * field.
 */
package com.lorritra.qitong.ui.newretail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorritra.qitong.R;
import com.lorritra.qitong.Ui;
import com.lorritra.qitong.ui.main.activity.MainActivity;
import com.lorritra.qitong.ui.newretail.home.NewHomePageFragment;
import com.lorritra.qitong.ui.newretail.nearstore.fragment.NearStoreFragment;
import com.lorritra.qitong.ui.newretail.retailmine.fragment.RetailMineFragment;
import com.lorritra.qitong.util.TokenUtil;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.lorritra.qitong.model.http.api.MainApis;
import com.lorritra.qitong.ui.newretail.goods.CategoryGoodsFragment;
import com.lorritra.qitong.ui.newretail.goods.GoodsDetailsFragment;
import com.lorritra.qitong.ui.newretail.goods.KillGoodsDetailsFragment;
import com.lorritra.qitong.ui.newretail.goods.KillGoodsFragment;
import com.lorritra.qitong.ui.newretail.nearstore.fragment.AllCategoryFragment;
import com.lorritra.qitong.ui.newretail.nearstore.fragment.SortDetailFragment;
import com.lorritra.qitong.ui.newretail.search.SearchGoodsFragment;
import com.lorritra.qitong.ui.newretail.search.SearchGoodsListFragment;
import com.lorritra.qitong.ui.newretail.search.SearchStoreFragment;
import com.lorritra.qitong.ui.newretail.search.SearchStoreListFragment;
import com.lorritra.qitong.ui.newretail.specialty.SpecialtyFragment;
import com.lorritra.qitong.ui.newretail.specialty.dialog.RuleDialog;
import com.lorritra.qitong.ui.newretail.store.StoreFragment;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import java.util.function.Consumer;
import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 新零售首页与浏览(N1–N7, Q1–Q3)：从首页 tv_new_retail 进入，像用户一样点、输入、看
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RetailBrowseJobsTest {

    /**
     * The activity the helpers inspect; it is static so the static helpers and RetailGoodsJobsTest
     * can read it, and it keeps the last test's activity until the next assignment.
     */
    static MainActivity main;

    @After
    public void clearFix() {
        // Removes the same five keys that setFix writes. n3 depends on starting with none of them
        // set, so that the home page's first location attempt fails.
        for (String k : new String[]{"amap.lng", "amap.lat", "amap.province", "amap.city", "amap.district"}) {
            System.clearProperty(k);
        }
    }

    /** 允许定位，AMap 替身的定位设在深圳南山(鲜果时光附近) */
    static void setFix() {
        // Location permission is granted on the application's shadow before the coordinates are
        // set, so that a location request made by the app is not refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Values are strings; n3 later expects TokenUtil.getLng() to read back "113.945" from this
        // "113.9450".
        System.setProperty("amap.lng", "113.9450");
        System.setProperty("amap.lat", "22.5400");
        System.setProperty("amap.province", "广东省");
        System.setProperty("amap.city", "深圳市");
        System.setProperty("amap.district", "南山区");
    }

    /** 登录、有定位，首页点 tv_new_retail 打开新零售 */
    static NewRetailMainFragment openRetail() {
        // An empty prepare step: log in and open with no extra data.
        return openRetail(apis -> { });
    }

    /** prepare: 登录后、打开主界面前准备数据(应用自己的 MainApis，带登录 token) */
    static NewRetailMainFragment openRetail(java.util.function.Consumer<MainApis> prepare) {
        // The APIs are taken before login, but prepare runs after Ui.login and before Ui.main, so
        // anything it creates already exists under the logged-in token when the main screen first
        // loads.
        MainApis apis = Ui.apis();
        Ui.login();
        prepare.accept(apis);
        // Set after prepare and before the activity is built, so the home page's own location
        // attempt sees these values.
        setFix();
        main = Ui.main();
        // Blocks until the home page has stored a longitude, so the retail entry is clicked only
        // after a location exists.
        Ui.until("首页定位", () -> !TokenUtil.getLng().isEmpty());
        return enterRetail();
    }

    static NewRetailMainFragment enterRetail() {
        Ui.click(main.findViewById(R.id.tv_new_retail));
        Ui.until("新零售", () -> top() instanceof NewRetailMainFragment && top().getView() != null);
        return (NewRetailMainFragment) top();
    }

    /** 主界面栈顶的页面 */
    static SupportFragment top() {
        // Only main's top-level fragments are scanned, so child tabs such as NewHomePageFragment
        // are never returned; with the retail shell open, top() returns NewRetailMainFragment
        // itself.
        List<Fragment> list = main.getSupportFragmentManager().getFragments();
        // Walks from the end because the most recently added fragment sits last. A fragment that
        // is being removed is skipped so a page being popped is not returned.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i) instanceof SupportFragment && !list.get(i).isRemoving()) {
                return (SupportFragment) list.get(i);
            }
        }
        // Reached when the list is empty or holds no live SupportFragment; callers compare the
        // result with instanceof, which is false for null.
        return null;
    }

    /** 等某类页面到栈顶并建好视图 */
    @SuppressWarnings("unchecked")
    static <T extends SupportFragment> T page(Class<T> c) {
        // Requires the fragment's view as well as its type, so later v() calls on the returned
        // page have a root to search. The unchecked cast is guarded by the isInstance check.
        Ui.until(c.getSimpleName(), () -> c.isInstance(top()) && top().getView() != null);
        return (T) top();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T v(Fragment f, int id) {
        // The cast is unchecked, so a wrong target type fails with ClassCastException at the
        // caller's assignment. It throws NullPointerException if the fragment has no view yet.
        return (T) f.getView().findViewById(id);
    }

    static String text(Fragment f, int id) {
        return ((TextView) v(f, id)).getText().toString();
    }

    /** 列表第 i 行(布局后)的视图 */
    static View row(RecyclerView rv, int i) {
        // findViewHolderForAdapterPosition returns null until row i has been laid out, so the row
        // is read only after the wait. Tests rely on the class's tall h2000dp screen keeping the
        // rows they read inside the layout.
        Ui.until("第" + i + "行", () -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static int rows(RecyclerView rv) {
        // Returns 0 while no adapter is attached, so wait conditions can call this before the list
        // is filled.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** 正在显示的某类弹窗 */
    static <T extends View> T popup(Class<T> c) {
        // The shadow's list can still hold dialogs that were dismissed, so each one is checked
        // with isShowing. The first match across the dialogs is returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                T found = find(d.getWindow().getDecorView(), c);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends View> T waitPopup(Class<T> c) {
        Ui.until(c.getSimpleName(), () -> popup(c) != null);
        return popup(c);
    }

    /**
     * Depth-first, pre-order search: the view itself is tested before its children, and children
     * are tested in index order. Returns null when nothing in the tree matches.
     */
    private static <T extends View> T find(View view, Class<T> c) {
        if (c.isInstance(view)) {
            return c.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), c);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }


    @Test
    public void n1_openNewRetailAndSwitchTabs() {
        NewRetailMainFragment shell = openRetail();
        // One line per tab label; the order fixes the child indices used below: 0 home, 1 nearby,
        // 2 cart, 3 mine.
        assertEquals("首页\n附近\n购物车\n我的\n", Ui.texts(v(shell, R.id.bottom_bar)));
        NewHomePageFragment home = shell.findChildFragment(NewHomePageFragment.class);
        NearStoreFragment near = shell.findChildFragment(NearStoreFragment.class);
        Ui.until("首页显示", () -> home.isSupportVisible());
        assertFalse(near.isSupportVisible());

        ViewGroup bar = v(shell, R.id.bottom_bar);
        // Child 1 is the nearby tab. The wait checks that the home tab becomes hidden as well as
        // that nearby becomes shown.
        Ui.click(bar.getChildAt(1));
        Ui.until("附近显示", () -> near.isSupportVisible() && !home.isSupportVisible());
        Ui.click(bar.getChildAt(3));
        // The mine fragment is looked up only after its tab has been clicked.
        RetailMineFragment mine = shell.findChildFragment(RetailMineFragment.class);
        Ui.until("我的显示", () -> mine.isSupportVisible() && !near.isSupportVisible());
    }

    @Test
    public void n3_nearbyStoresSortedByDistanceFromTheLastFix() {
        // 进入前没有定位：附近页自己定位一次，之后换排序、下拉刷新都用这次定位
        Ui.backend();
        Ui.login();
        main = Ui.main();
        // No location was set yet, because clearFix ran after the last test, so the home page's
        // location attempt ends in a toast.
        Ui.until("首页定位失败", () -> Ui.toast() != null);
        // Set only after that failure, so the only location the nearby page can obtain is this
        // one.
        setFix();
        NewRetailMainFragment shell = enterRetail();
        Ui.click(((ViewGroup) v(shell, R.id.bottom_bar)).getChildAt(1));
        NearStoreFragment near = shell.findChildFragment(NearStoreFragment.class);
        RecyclerView rv = v(near, R.id.view_main);
        // Three stores, with the nearest (200m) in row 0.
        Ui.until("店铺", () -> rows(rv) == 3 && Ui.texts(row(rv, 0)).contains("200m"));
        // Confirms that the nearby page stored its own location: "113.9450" from setFix reads back
        // as "113.945".
        assertEquals("113.945", TokenUtil.getLng());

        Ui.click(v(near, R.id.near_distance));
        Ui.until("离我最近", () -> Ui.texts(row(rv, 1)).contains("邻里百货"));
        assertTrue(v(near, R.id.near_distance).isSelected());
        // 月销随别的测试下的单变化，只看店名与距离
        assertTrue(Ui.texts(row(rv, 0)).matches("(?s)鲜果时光\n4.8\n月销 \\d+\n200m\n烟台红富士苹果.*"));
        // The three rows in distance order, kept so they can be compared after the sort and
        // refresh below.
        String[] d = {Ui.texts(row(rv, 0)), Ui.texts(row(rv, 1)), Ui.texts(row(rv, 2))};

        Ui.click(v(near, R.id.near_sale));
        Ui.until("销量最高", () -> Ui.texts(row(rv, 0)).contains("优品零食铺"));
        Ui.pullDown(v(near, R.id.sl_near));
        ClassicsHeader header = find(v(near, R.id.sl_near), ClassicsHeader.class);
        assertEquals(View.VISIBLE, header.getVisibility());
        Ui.until("刷新完", () -> header.getVisibility() == View.GONE);
        // Passes only if, after the refresh, row 0 is still the store that was third by distance,
        // which the sales sort put first. The refresh therefore kept the sales order.
        assertEquals(d[2], Ui.texts(row(rv, 0)));
        // No loading popup is left open once the refresh has finished.
        assertNull(popup(LoadingPopupView.class));
    }

    static NewHomePageFragment home(NewRetailMainFragment shell) {
        NewHomePageFragment home = shell.findChildFragment(NewHomePageFragment.class);
        // Waits for the fixed category and liked-goods counts (4 and 7) that the assertions in the
        // tests expect.
        Ui.until("首页分类", () -> rows(v(home, R.id.rv_category)) == 4 && rows(v(home, R.id.rv_like)) == 7);
        return home;
    }

    static String title(Fragment f) {
        return text(f, R.id.titlebar_title);
    }

    @Test
    public void n2_newRetailHome() {
        NewHomePageFragment home = home(openRetail());
        assertEquals("水果生鲜\n休闲零食\n粮油调味\n日用百货\n", Ui.texts(v(home, R.id.rv_category)));
        // The recommend strip is a plain ViewGroup, so its child count is checked directly rather
        // than through an adapter.
        Ui.until("推荐", () -> ((ViewGroup) v(home, R.id.ll_recommend)).getChildCount() == 4);
        assertTrue(Ui.texts(v(home, R.id.ll_recommend)).startsWith("烟台红富士苹果\n29.90\n缤纷果切盒"));
        // The countdown is two digits for each of hours, minutes and seconds.
        Ui.until("秒杀倒计时", () -> text(home, R.id.kill_countdown).matches("\\d\\d:\\d\\d:\\d\\d"));
        assertEquals(View.VISIBLE, v(home, R.id.cl_kill).getVisibility());
        assertTrue(Ui.texts(v(home, R.id.rv_kill)).contains("限购2件"));
        assertTrue(Ui.texts(row(v(home, R.id.rv_like), 0)).contains("烟台红富士苹果"));
        assertEquals("深圳市南山区", text(home, R.id.tv_location_value));
        Ui.click(v(home, R.id.img_close));
        // Closing hides the container that holds the location text, not the text view itself.
        assertEquals(View.GONE, ((View) v(home, R.id.tv_location_value).getParent()).getVisibility());

        Ui.pullDown(v(home, R.id.srl));
        ClassicsHeader header = find(v(home, R.id.srl), ClassicsHeader.class);
        assertEquals(View.VISIBLE, header.getVisibility());
        // After the refresh, the header is hidden and the liked list is rebuilt to the same 7
        // rows.
        Ui.until("刷新完", () -> header.getVisibility() == View.GONE && rows(v(home, R.id.rv_like)) == 7);
    }

    @Test
    public void n4_browseAllCategories() {
        NewHomePageFragment home = home(openRetail());
        Ui.click(v(home, R.id.check_all));
        AllCategoryFragment all =
                page(AllCategoryFragment.class);
        RecyclerView left = v(all, R.id.rv_category_title);
        assertEquals("水果生鲜\n休闲零食\n粮油调味\n日用百货\n", Ui.texts(left));
        // Row 0 carries the highlight colour when the page opens.
        assertEquals(0xFFFF501B, ((TextView) row(left, 0).findViewById(R.id.tv_sort)).getCurrentTextColor());

        SortDetailFragment detail =
                all.findChildFragment(SortDetailFragment.class);
        RecyclerView right = v(detail, R.id.rv);
        Ui.click(row(left, 2));
        // Tapping left row 2 moves the highlight there and gives row 0 the normal colour back.
        assertEquals(0xFFFF501B, ((TextView) row(left, 2).findViewById(R.id.tv_sort)).getCurrentTextColor());
        assertEquals(0xFF141F33, ((TextView) row(left, 0).findViewById(R.id.tv_sort)).getCurrentTextColor());
        // The right list shows every group at once, each heading followed by its subcategories, so
        // right row 1 is "水果", the row opened next.
        assertEquals("水果生鲜\n水果\n果切\n休闲零食\n坚果饼干\n粮油调味\n食用油\n日用百货\n纸品\n", Ui.texts(right));
        Ui.click(row(right, 1));
        CategoryGoodsFragment goods =
                page(CategoryGoodsFragment.class);
        assertEquals("水果", title(goods));
        Ui.until("水果", () -> rows(v(goods, R.id.view_main)) == 2);
    }

    /** 点已在顶部的分类后再拖右侧：高亮跟着顶部的分类走 */
    @Test
    @Config(qualifiers = "h240dp")
    public void n4_dragAfterTappingTheTopGroupMovesTheHighlight() {
        Ui.click(v(home(openRetail()), R.id.check_all));
        AllCategoryFragment all = page(AllCategoryFragment.class);
        RecyclerView left = v(all, R.id.rv_category_title);
        RecyclerView right = v(all.findChildFragment(SortDetailFragment.class), R.id.rv);
        Ui.click(row(left, 0));
        // Waits for the layout that follows the tap to finish, so row positions are final before
        // scrolling.
        Ui.until("右侧滚好", () -> !right.isLayoutRequested());
        // 拖到第二组(休闲零食)的标题到顶
        right.scrollBy(0, row(right, 2).getBottom());
        Ui.until("高亮休闲零食", () -> ((TextView) row(left, 1).findViewById(R.id.tv_sort)).getCurrentTextColor() == 0xFFFF501B);
        assertEquals(0xFF141F33, ((TextView) row(left, 0).findViewById(R.id.tv_sort)).getCurrentTextColor());
    }

    @Test
    public void n5_categoryGoodsSortRestartsFromPageOne() {
        NewHomePageFragment home = home(openRetail());
        Ui.click(row(v(home, R.id.rv_category), 0));
        CategoryGoodsFragment goods =
                page(CategoryGoodsFragment.class);
        RecyclerView rv = v(goods, R.id.view_main);
        assertEquals("水果生鲜", title(goods));
        // The category's default (recommended) list has 3 goods.
        Ui.until("推荐", () -> rows(rv) == 3);
        assertTrue(Ui.texts(row(rv, 0)).contains("烟台红富士苹果"));
        // 上拉翻到第 2 页(空)，再换“销量”：从第 1 页重新排
        goods.onLoadMore(v(goods, R.id.sl));
        Ui.until("第2页", () -> Ui.texts(rv).contains("缤纷果切盒") && popup(LoadingPopupView.class) == null);
        Ui.click(v(goods, R.id.tv_sales));
        Ui.until("销量", () -> Ui.texts(row(rv, 0)).contains("海南香蕉"));
        // Still 3 rows after the sort change: the list was reloaded from page 1, not appended to
        // the page already loaded.
        assertEquals(3, rows(rv));
        assertTrue(v(goods, R.id.tv_sales).isSelected());

        Ui.click(row(rv, 0));
        GoodsDetailsFragment g1 =
                page(GoodsDetailsFragment.class);
        Ui.until("商品", () -> text(g1, R.id.tv_title).equals("海南香蕉"));
    }

    @Test
    public void n6_flashSaleGoods() {
        NewHomePageFragment home = home(openRetail());
        Ui.click(v(home, R.id.tv_see_more_kill));
        KillGoodsFragment kill =
                page(KillGoodsFragment.class);
        RecyclerView rv = v(kill, R.id.view_main);
        // Also waits until the seconds field shows two digits, so the countdown has started.
        Ui.until("秒杀", () -> rows(rv) == 2 && text(kill, R.id.tv_second).matches("\\d\\d"));
        assertEquals("限时抢购", title(kill));
        String first = Ui.texts(row(rv, 0));
        for (String t : new String[]{"烟台红富士苹果", "19.90", "¥29.90", "40%", "已抢20件", "限购2件"}) {
            // The full row text is the failure message, so a missing part shows what the row
            // actually held.
            assertTrue(first, first.contains(t));
        }
        // Row 1 is fully sold (100%); it is the row tapped below that must not open details.
        assertTrue(Ui.texts(row(rv, 1)).contains("100%"));

        Ui.click(v(kill, R.id.titlebar_right));
        View rule = waitPopup(RuleDialog.class);
        assertEquals("每日0点开抢，售完即止，每人限购。", ((TextView) rule.findViewById(R.id.tv_rule)).getText().toString());
        Ui.click(rule.findViewById(R.id.tv_confirm));

        // Identity comparison: the flash-sale page must still be the top page after tapping the
        // sold-out row.
        Ui.click(row(rv, 1)); // 已抢完：不进详情
        assertTrue(top() == kill);
        Ui.click(row(rv, 0));
        KillGoodsDetailsFragment g2 =
                page(KillGoodsDetailsFragment.class);
        Ui.until("秒杀商品", () -> text(g2, R.id.tv_price).equals("¥19.90"));
    }

    @Test
    public void n7_specialtyPage() {
        NewHomePageFragment home = home(openRetail());
        Ui.click(v(home, R.id.img_plate_left));
        SpecialtyFragment sp =
                page(SpecialtyFragment.class);
        // The specialty page must be registered on the default EventBus while it is shown.
        assertTrue(EventBus.getDefault().isRegistered(sp));
        RecyclerView rv = v(sp, R.id.rv_specialty);
        Ui.until("活动商品", () -> rows(rv) == 2);
        assertEquals("海南香蕉\n¥12.80\n兑换码领取\n免费领取\n", Ui.texts(row(rv, 0)));
        Ui.click(v(sp, R.id.tv_title));
        View rule = waitPopup(RuleDialog.class);
        assertTrue(((TextView) rule.findViewById(R.id.tv_rule)).getText().toString().startsWith("领取后邀请好友助力"));
    }

    @Test
    public void q1_searchGoodsAndOpenResult() {
        NewHomePageFragment home = home(openRetail());
        Ui.click(v(home, R.id.ll_search));
        SearchGoodsFragment search =
                page(SearchGoodsFragment.class);
        Ui.until("猜你喜欢", () -> rows(v(search, R.id.view_main)) > 0);
        EditText edt = v(search, R.id.edt_search_store);
        edt.setText("苹果");
        // Sends the keyboard's search action, the same path as pressing search on the IME.
        edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchGoodsListFragment list =
                page(SearchGoodsListFragment.class);
        RecyclerView rv = v(list, R.id.view_main);
        Ui.until("结果", () -> rows(rv) == 1);
        assertEquals("搜索结果", title(list));
        Ui.click(row(rv, 0));
        GoodsDetailsFragment g1 =
                page(GoodsDetailsFragment.class);
        Ui.until("商品", () -> text(g1, R.id.tv_title).equals("烟台红富士苹果"));

        // 再打开搜索：关键词在历史里，点标签再搜一次
        main.onBackPressed();
        main.onBackPressed();
        main.onBackPressed();
        Ui.click(v(home, R.id.ll_search));
        SearchGoodsFragment again =
                page(SearchGoodsFragment.class);
        ViewGroup tags = v(again, R.id.flow_layout);
        // The earlier keyword is now the only history tag.
        Ui.until("历史", () -> Ui.texts(tags).equals("苹果\n"));
        Ui.click(tags.getChildAt(0));
        page(SearchGoodsListFragment.class);
    }

    @Test
    public void q2_searchStoresAndOpenResult() {
        NewRetailMainFragment shell = openRetail();
        Ui.click(((ViewGroup) v(shell, R.id.bottom_bar)).getChildAt(1));
        NearStoreFragment near = shell.findChildFragment(NearStoreFragment.class);
        Ui.click(v(near, R.id.near_search));
        SearchStoreFragment search =
                page(SearchStoreFragment.class);
        // The same three nearby stores that n3 lists.
        Ui.until("附近店铺", () -> rows(v(search, R.id.view_main)) == 3);
        assertEquals("附近店铺", text(search, R.id.tv_recommend_txt));
        EditText edt = v(search, R.id.edt_search_store);
        edt.setText("零食");
        edt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchStoreListFragment list =
                page(SearchStoreListFragment.class);
        RecyclerView rv = v(list, R.id.view_main);
        Ui.until("结果", () -> rows(rv) == 1);
        assertTrue(Ui.texts(row(rv, 0)).startsWith("优品零食铺"));
        Ui.click(row(rv, 0));
        page(StoreFragment.class);
    }

    @Test
    public void q3_clearSearchHistory() {
        // 之前搜过的商品和店铺
        NewRetailMainFragment shell = openRetail(apis -> {
            // These searches run through the API before the UI opens, and blockingFirst waits for
            // each reply. The search pages must still show them as history tags.
            apis.requestNewCategoryGoods("1", "10", "", "香蕉", "", "", "").blockingFirst();
            apis.requestNewNearbyStore("", "", "1", "1", "百货").blockingFirst();
        });

        Ui.click(v(home(shell), R.id.ll_search));
        SearchGoodsFragment goods =
                page(SearchGoodsFragment.class);
        ViewGroup tags = v(goods, R.id.flow_layout);
        Ui.until("商品历史", () -> Ui.texts(tags).equals("香蕉\n"));
        Ui.click(v(goods, R.id.img_delete_history));
        // Clearing goods history removes every tag.
        Ui.until("商品历史清空", () -> tags.getChildCount() == 0);
        main.onBackPressed();

        Ui.click(((ViewGroup) v(shell, R.id.bottom_bar)).getChildAt(1));
        Ui.click(v(shell.findChildFragment(NearStoreFragment.class), R.id.near_search));
        SearchStoreFragment stores =
                page(SearchStoreFragment.class);
        ViewGroup storeTags = v(stores, R.id.flow_layout);
        // Also waits for the loading popup to close, so the delete tap is not made while a load is
        // still running.
        Ui.until("店铺历史", () -> Ui.texts(storeTags).equals("百货\n")
                && popup(LoadingPopupView.class) == null);
        Ui.click(v(stores, R.id.img_delete));
        Ui.until("店铺历史清空、加载框关闭", () -> storeTags.getChildCount() == 0
                && popup(LoadingPopupView.class) == null);
        // Clearing store history must not log the user out.
        assertTrue(TokenUtil.isLogin());
    }
}
