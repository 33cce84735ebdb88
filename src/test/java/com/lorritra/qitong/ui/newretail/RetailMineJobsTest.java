/*
 * Drives the retail "mine" screens through Robolectric the way a user would: each test logs in,
 * opens the retail section from the main activity, switches to the fourth bottom tab, then clicks
 * entries, fills forms and waits for the expected page to reach the top of the fragment stack.
 * Server-side preconditions such as orders, collections, real-name records and audits are created
 * directly through MainApis, and the Backend object supplies SMS codes and payment notifications.
 * The helpers share the main, mine, mobile, backend and apis fields, so mine() (or a helper that
 * calls it) must run before any page lookup.
 */
package com.lorritra.qitong.ui.newretail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorritra.qitong.R;
import com.lorritra.qitong.Ui;
import com.lorritra.qitong.model.http.api.MainApis;
import com.lorritra.qitong.ui.main.activity.MainActivity;
import com.lorritra.qitong.ui.newretail.retailmine.MyCollectionFragment;
import com.lorritra.qitong.ui.newretail.retailmine.fragment.ApplyLicenseFragment;
import com.lorritra.qitong.ui.newretail.retailmine.fragment.ApplyRealNameFragment;
import com.lorritra.qitong.ui.newretail.retailmine.fragment.ApplyResultFragment;
import com.lorritra.qitong.ui.newretail.retailmine.fragment.ApplyShopFragment;
import com.lorritra.qitong.ui.newretail.retailmine.fragment.ApplySupplierResultFragment;
import com.lorritra.qitong.ui.newretail.retailmine.fragment.IncomeFragment;
import com.lorritra.qitong.ui.newretail.retailmine.fragment.LongImageFragment;
import com.lorritra.qitong.ui.newretail.retailmine.fragment.RetailMineFragment;
import com.lorritra.qitong.ui.newretail.retailmine.fragment.SelectAgentFragment;
import com.lorritra.qitong.ui.web.fragment.H5Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;
import stub.backend.Backend;

/**
 * 新零售「我的」(RM1–RM9)：从首页的新零售入口进「我的」，像用户那样点、填、看
 */
@RunWith(RobolectricTestRunner.class)
public class RetailMineJobsTest {

    /** 1×1 的 PNG，当作相册里选中的照片 */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
    /**
     * Identity number used for the real-name record made through the API and expected in the ID
     * field once the front of the card is recognised; rm9 also sends it in both audit requests.
     */
    private static final String ID = "11010519491231002X";

    /**
     * Set by mine(); while it is null no login has happened yet, which is what open() and
     * realName() check before doing their own setup.
     */
    private MainActivity main;
    /**
     * Page behind the fourth bottom tab, taken from the shell's mFragments array so its views can
     * still be read after other pages are pushed on top.
     */
    private RetailMineFragment mine;
    /**
     * Number returned by Ui.login(); the default nickname is 用户 plus its characters from index 7
     * on, which for an 11-digit number are the last four digits.
     */
    private String mobile;
    /**
     * Taken before login so tests can later read the SMS code sent to mobile and send payment
     * notifications for pending trades.
     */
    private Backend backend;
    /** 应用自己的接口(取 SPUtils 里的 token)；Ui.apis() 每次都会清掉登录信息，所以登录前取好一份 */
    private MainApis apis;

    /**
     * Runs after every test so a location set by address() does not carry over into the next test;
     * the keys are the same five that address() sets.
     */
    @After
    public void clearLocation() {
        for (String key : new String[]{"amap.lng", "amap.lat", "amap.province", "amap.city", "amap.district"}) {
            System.clearProperty(key);
        }
    }

    // ---------------------------------------------------------------- 各个用户任务

    @Test
    public void rm1_seeRetailProfile() {
        // A fresh login has no orders, so all three income figures are expected at ¥0.00.
        mine();
        assertEquals("用户" + mobile.substring(7), text(mine, R.id.tv_name));
        assertEquals("¥0.00", text(mine, R.id.all_income_value));
        assertEquals("¥0.00", text(mine, R.id.today_income_value));
        assertEquals("¥0.00", text(mine, R.id.month_income_value));
        // 没有申请过：申请店铺进空白表单
        Ui.click(mine.getView().findViewById(R.id.retail_apply_shop));
        // The form page is not on top right after the click, so the test waits for it before
        // reading the title and first label.
        Ui.until("申请店铺表单", () -> top() instanceof ApplyShopFragment);
        assertEquals("申请店铺", text(R.id.tv_title));
        assertEquals("店铺名称", text(R.id.name_key));
    }

    @Test
    public void rm2_seeMyIncome() {
        mine();
        // 今天买了两袋香蕉(到店自提)并付了款：收益 25.60 的 5%，订单没完成还没结算
        String order = apis.requestCreateOrderBuyNow("1002", "2", null, null, null, null, "1", "1", "")
                .blockingFirst().getData().getOrder_id();
        // Paying only creates a pending trade; the test settles it by sending the notify for the
        // newest trade, which is why the last element of pendingTrades is used.
        apis.fetchPayOrder("", "newshoporder", order, "aliPay").blockingFirst();
        List<String> trades = backend.pendingTrades();
        backend.payNotify(trades.get(trades.size() - 1));
        open(R.id.cl_income, IncomeFragment.class);
        assertEquals("我的收益", Ui.texts(view()).split("\n")[0]);
        // view_main is the income list; find() does not look inside RecyclerViews, so the page's
        // own list is returned, not a view from a row.
        RecyclerView rv = (RecyclerView) find(R.id.view_main);
        Ui.until("今日收益", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, find(R.id.income_today_line).getVisibility());
        assertEquals("¥0.00", text(R.id.tv_income_all_value));
        assertEquals("2", text(R.id.total_goods_value));
        // Worked number: 25.60 × 5% = 1.28, shown both in the totals and in the single row, while
        // the settled figure stays ¥0.00.
        assertEquals("¥1.28", text(R.id.total_deal_value));
        assertEquals("¥0.00", text(R.id.total_settle_value));
        View row = row(rv, 0);
        assertEquals("用户" + mobile.substring(7), ((TextView) row.findViewById(R.id.tv_income_name)).getText().toString());
        assertEquals("¥1.28", ((TextView) row.findViewById(R.id.tv_income_deal_number)).getText().toString());
        // Switching to yesterday moves both the selected state and the underline; the only order
        // was placed today, so the list reloads to its empty text.
        Ui.click(find(R.id.income_yesterday));
        assertTrue(find(R.id.income_yesterday).isSelected());
        assertFalse(find(R.id.income_today).isSelected());
        assertEquals(View.VISIBLE, find(R.id.income_yesterday_line).getVisibility());
        assertEquals(View.GONE, find(R.id.income_today_line).getVisibility());
        Ui.until("暂无收益", () -> Ui.texts(view()).contains("暂无收益"));
        Ui.click(find(R.id.income_rule));
        // The rule link opens a web page fragment.
        Ui.until("提现规则", () -> top() instanceof H5Fragment);
    }

    @Test
    public void rm3_seeAndRemoveCollectedGoods() {
        mine();
        // Both goods are collected before the page opens, so its first load already returns two
        // rows.
        apis.requestCollectionAdd("1001", "1", "1").blockingFirst();
        apis.requestCollectionAdd("1002", "1", "1").blockingFirst();
        open(R.id.retail_collect, MyCollectionFragment.class);
        RecyclerView rv = (RecyclerView) find(R.id.view_main);
        Ui.until("两件收藏", () -> rv.getAdapter().getItemCount() == 2);
        assertTrue(Ui.texts(rv).contains("烟台红富士苹果"));
        // 搜索：只留名字里有关键字的
        Ui.click(find(R.id.img_search));
        assertEquals(View.VISIBLE, find(R.id.img_mantle).getVisibility());
        EditText search = (EditText) find(R.id.edt_search);
        search.setText("香蕉");
        // onEditorAction with IME_ACTION_SEARCH submits the query as the keyboard's search key
        // would; once results arrive the mask shown when search began is hidden again.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.until("搜索结果", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, find(R.id.img_mantle).getVisibility());
        // Cancelling the search brings the full list of two back.
        Ui.click(find(R.id.tv_cancel));
        Ui.until("全部收藏", () -> rv.getAdapter().getItemCount() == 2);
        // 编辑：不选就取消收藏要提示；选一件取消
        Ui.click(find(R.id.tv_edit));
        assertEquals("完成", text(R.id.tv_edit));
        // With nothing selected, removal only shows a toast.
        Ui.click(find(R.id.tv_cancel_collection));
        assertEquals("请选择要取消收藏的商品", Ui.toast());
        View row = row(rv, 0);
        // The title is read before the click so the test can later check that this goods item is
        // gone from the list.
        String removed = ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
        Ui.click(row);
        // row() is called again so the selection is read after the list has been laid out anew.
        assertTrue(row(rv, 0).findViewById(R.id.img_select).isSelected());
        Ui.click(find(R.id.tv_cancel_collection));
        // Waiting on the toast and the row count together makes sure the list has actually
        // reloaded, not just shown the message.
        Ui.until("取消收藏成功", () -> "取消收藏成功".equals(Ui.toast()) && rv.getAdapter().getItemCount() == 1);
        // A successful removal leaves edit mode: the button reads 编辑 again and the bottom bar is
        // hidden.
        assertEquals("编辑", text(R.id.tv_edit));
        assertEquals(View.GONE, find(R.id.ct_bottom).getVisibility());
        assertFalse(Ui.texts(rv).contains(removed));
        // 全选后全部取消：暂无收藏
        Ui.click(find(R.id.tv_edit));
        // Select all followed by removal empties the list, leaving the empty text.
        Ui.click(find(R.id.tv_select_all));
        Ui.click(find(R.id.tv_cancel_collection));
        Ui.until("暂无收藏", () -> Ui.texts(view()).contains("暂无收藏"));
    }

    @Test
    public void rm4_applyToOpenShop() {
        // shopForm logs in through open() when needed; the returned form is kept so the test can
        // check it stays attached after the next page is pushed.
        ApplyShopFragment form = shopForm(1);
        Ui.click(find(R.id.apply_next));
        // An empty form fails on the first field checked, the name.
        assertEquals("请输入您的姓名", Ui.toast());
        fillShop(false);
        ((EditText) find(R.id.shop_code_value)).setText("000000".equals(code()) ? "111111" : "000000");
        // The code typed above always differs from the issued one: it is 111111 when the issued
        // code is 000000 and 000000 otherwise.
        Ui.click(find(R.id.apply_next));
        Ui.until("验证码错误", () -> "验证码错误".equals(Ui.toast()));
        ((EditText) find(R.id.shop_code_value)).setText(code());
        Ui.click(find(R.id.apply_next));
        // With the right code the real-name page is pushed; the form assertion below shows it
        // stays on the stack underneath.
        Ui.until("上传身份证", () -> top() instanceof ApplyRealNameFragment);
        assertEquals("申请店铺", text(R.id.tv_title));
        // With only platform supply chosen the real-name step is the last one, so its button reads
        // 提交.
        assertEquals("提交", text(R.id.apply_next));
        assertTrue(form.isAdded());
    }

    @Test
    public void rm4_shopTypeDialogShowsFetchedListWhenReopened() {
        shopForm(1);
        Ui.click(find(R.id.shop_type_value));
        Ui.until("类型弹窗", () -> dialog(R.id.rv_shop_type) != null);
        Dialog first = dialog(R.id.rv_shop_type);
        Ui.until("三种类型", () -> ((RecyclerView) first.findViewById(R.id.rv_shop_type)).getAdapter().getItemCount() == 3);
        // 没点确定就关掉，再打开还是取回的三种类型
        first.dismiss();
        // Reopening after a dismiss without confirming must still list the three types already
        // fetched.
        Ui.click(find(R.id.shop_type_value));
        Ui.until("类型弹窗", () -> dialog(R.id.rv_shop_type) != null);
        RecyclerView types = dialog(R.id.rv_shop_type).findViewById(R.id.rv_shop_type);
        Ui.until("三种类型", () -> types.getAdapter().getItemCount() == 3);
        // Ui.texts ends each text with a newline, hence the trailing one.
        assertEquals("水果生鲜\n休闲零食\n日用百货\n", Ui.texts(types));
        // Rows 0 and 2 are toggled on; confirming writes the chosen names in list order joined by
        // a comma.
        Ui.click(row(types, 0));
        Ui.click(row(types, 2));
        Ui.click(dialog(R.id.rv_shop_type).findViewById(R.id.tv_shop_type_confirm));
        assertEquals("水果生鲜,日用百货", text(R.id.shop_type_value));
    }

    @Test
    public void rm5_applyToBecomeSupplier() {
        shopForm(2);
        assertEquals("申请供货商", text(R.id.tv_title));
        assertEquals("姓名", text(R.id.name_key));
        // The supplier variant hides the shop-only block and labels the name field 姓名 instead of
        // 店铺名称.
        assertEquals(View.GONE, find(R.id.supplier).getVisibility());
        // 协议里的第二个链接：一件代发协议长图
        TextView rule = (TextView) find(R.id.apply_rule);
        // The agreement text holds two clickable spans; calling onClick on the second one with the
        // TextView is how the test taps that link.
        ClickableSpan[] links = ((Spannable) rule.getText()).getSpans(0, rule.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(rule);
        Ui.until("一件代发协议", () -> top() instanceof LongImageFragment);
        assertEquals("一件代发协议", text(R.id.tv_title));
        // Back from the long image returns to the same form.
        Ui.click(find(R.id.iv_back));
        Ui.until("回到表单", () -> top() instanceof ApplyShopFragment);
        // The form is still empty, so the name check fires first.
        Ui.click(find(R.id.apply_next));
        assertEquals("请输入您的姓名", Ui.toast());
        fillSupplier();
        Ui.until("上传身份证", () -> top() instanceof ApplyRealNameFragment);
        assertEquals("申请供货商", text(R.id.tv_title));
        assertEquals("提交", text(R.id.apply_next));
    }

    @Test
    public void rm6_uploadIdCardAndSubmit() {
        // The real-name record must exist before the front photo is uploaded; without it
        // recognition fails, as the rejection test shows.
        realName("张三");
        shopForm(2);
        fillSupplier();
        Ui.until("上传身份证", () -> top() instanceof ApplyRealNameFragment);
        // Without photos the first check is the front of the card.
        Ui.click(find(R.id.apply_next));
        assertEquals("请重新上传身份证正面", Ui.toast());
        // photo() returns the loading dialog so the test can check it closes after recognition.
        Dialog front = photo(R.id.id_front);
        Ui.until("身份证正面识别", () -> "张三".equals(text(R.id.real_name_value)));
        assertEquals(ID, text(R.id.real_id_value));
        // Recognition filled name and ID, and the loading dialog has closed.
        assertFalse(front.isShowing());
        Ui.click(find(R.id.apply_next));
        assertEquals("请重新上传身份证反面", Ui.toast());
        Dialog back = photo(R.id.id_back);
        Ui.until("反面上传", () -> !back.isShowing());
        Ui.click(find(R.id.apply_next));
        // Submitting returns to the retail shell, and the supplier application (type 2) now has
        // audit status 0.
        Ui.until("回到新零售", () -> top() instanceof NewRetailMainFragment);
        assertEquals("0", apis.fetchApplyAuditStatus("2").blockingFirst().getData().getAudit_status());
    }

    @Test
    public void rm6_frontRejectedWithoutRealName() {
        shopForm(2);
        fillSupplier();
        Ui.until("上传身份证", () -> top() instanceof ApplyRealNameFragment);
        Dialog front = photo(R.id.id_front);
        // No real-name record exists in this test, so recognition of the front ends with this
        // toast.
        Ui.until("识别失败", () -> "未能识别身份证信息，请先完成实名认证".equals(Ui.toast()));
        // 上传中... 要关掉，用户还能再选照片
        assertFalse(front.isShowing());
        // The name field stays empty after a failed recognition.
        assertEquals("", text(R.id.real_name_value));
    }

    @Test
    public void rm7_chooseAgent() {
        shopForm(1);
        Ui.click(find(R.id.shop_agent_value));
        // The agent list depends on the shop address, so without one the click only shows a toast.
        assertEquals("请先选择店铺地址", Ui.toast());
        address("科技园");
        Ui.click(find(R.id.shop_agent_value));
        Ui.until("选择运营商", () -> top() instanceof SelectAgentFragment);
        RecyclerView rv = (RecyclerView) find(R.id.view_main);
        Ui.until("运营商列表", () -> rv.getAdapter().getItemCount() == 3);
        String texts = Ui.texts(rv);
        // The message argument prints the full list text if the check fails; km shows that each
        // agent comes with a distance.
        assertTrue(texts, texts.contains("南山运营中心") && texts.contains("km"));
        Ui.click(row(rv, 1));
        // The name is read from the selected row and must appear on the form after confirming.
        String name = ((TextView) row(rv, 1).findViewById(R.id.agent_name)).getText().toString();
        Ui.click(find(R.id.agent_next));
        Ui.until("回到表单", () -> top() instanceof ApplyShopFragment);
        assertEquals(name, text(R.id.shop_agent_value));
    }

    @Test
    public void rm8_uploadLicenceAndSubmit() {
        // Real name is recorded up front so the front photo can be recognised later.
        realName("李四");
        shopForm(1);
        fillShop(true);
        ((EditText) find(R.id.shop_code_value)).setText(code());
        Ui.click(find(R.id.apply_next));
        Ui.until("上传身份证", () -> top() instanceof ApplyRealNameFragment);
        // With own supply also chosen, the real-name page reads 下一步 and leads on to the licence
        // page instead of submitting.
        assertEquals("下一步", text(R.id.apply_next));
        photo(R.id.id_front);
        Ui.until("身份证正面识别", () -> "李四".equals(text(R.id.real_name_value)));
        Dialog back = photo(R.id.id_back);
        Ui.until("反面上传", () -> !back.isShowing());
        Ui.click(find(R.id.apply_next));
        Ui.until("营业执照", () -> top() instanceof ApplyLicenseFragment);
        // The licence page checks image, then validity period, then number; each later click fixes
        // one and hits the next toast.
        Ui.click(find(R.id.apply_complete));
        assertEquals("请上传营业执照", Ui.toast());
        Dialog license = photo(R.id.iv_license);
        Ui.until("执照上传", () -> !license.isShowing());
        Ui.click(find(R.id.apply_complete));
        assertEquals("请选择营业执照有效期", Ui.toast());
        // Choosing the long-term option marks it selected and satisfies the validity check.
        Ui.click(find(R.id.cl_long));
        assertTrue(find(R.id.iv_long).isSelected());
        Ui.click(find(R.id.apply_complete));
        assertEquals("请输入营业执照号码", Ui.toast());
        ((EditText) find(R.id.et_id)).setText("91440300MA5ABCDE1X");
        Ui.click(find(R.id.apply_complete));
        Ui.until("回到新零售", () -> top() instanceof NewRetailMainFragment);
        // Shop applications use type 1; the new one reads audit status 0.
        assertEquals("0", apis.fetchApplyAuditStatus("1").blockingFirst().getData().getAudit_status());
    }

    @Test
    public void rm9_seeApplicationResult() {
        mine();
        // The supplier application (last argument 2) uses matching names, 王五 on the card and in
        // the real-name record.
        realName("王五");
        apis.fetchApplyAudit("王五", mobile, "广东省", "深圳市", "南山区", "f.jpg", "b.jpg", "王五", ID,
                null, null, null, null, null, null, null, null, null, "2").blockingFirst();
        // 身份证上的名字与实名不一致的开店申请：审核第二次读到时驳回
        apis.fetchApplyAudit("店", mobile, "广东省", "深圳市", "南山区", "f.jpg", "b.jpg", "赵六", ID,
                null, null, null, "科技园", "22.54", "113.93", "1", "1", "1", "1").blockingFirst();
        // Reading the shop status once here makes the page's own read the second one, which is the
        // read that rejects.
        apis.fetchApplyAuditStatus("1").blockingFirst();

        // The first visit to the supplier entry shows 已提交 with no copy button.
        Ui.click(mine.getView().findViewById(R.id.retail_apply_supplier));
        Ui.until("已提交", () -> top() instanceof ApplySupplierResultFragment);
        assertEquals("已提交", text(R.id.tv_apply));
        assertEquals(View.GONE, find(R.id.tv_copy).getVisibility());
        Ui.click(find(R.id.iv_back));
        Ui.until("我的", () -> top() instanceof NewRetailMainFragment);

        // Opening the same entry again shows 申请成功 with the account, a non-empty secret and the
        // store manager link.
        Ui.click(mine.getView().findViewById(R.id.retail_apply_supplier));
        Ui.until("申请成功", () -> top() instanceof ApplySupplierResultFragment && "申请成功".equals(text(R.id.tv_apply)));
        assertEquals("申请供货商", text(R.id.tv_title));
        assertEquals("请前往供应商网站登录，上传你的商品", text(R.id.tv_apply_des));
        assertEquals(mobile, text(R.id.tv_account_value));
        assertFalse(text(R.id.tv_secret_value).isEmpty());
        assertTrue(text(R.id.tv_apply_jump).endsWith("h5/store-manager"));
        Ui.click(find(R.id.tv_copy));
        // Copying the account details reports success in a toast.
        assertEquals("复制成功", Ui.toast());
        Ui.click(find(R.id.iv_back));
        Ui.until("我的", () -> top() instanceof NewRetailMainFragment);

        // The shop entry shows the rejection with its reason, and its button reopens the blank
        // shop form.
        Ui.click(mine.getView().findViewById(R.id.retail_apply_shop));
        Ui.until("申请驳回", () -> top() instanceof ApplyResultFragment);
        assertEquals("申请驳回", text(R.id.tv_apply));
        assertEquals("身份证信息与实名认证信息不一致", text(R.id.tv_apply_des));
        Ui.click(find(R.id.tv_apply_jump));
        Ui.until("重新申请", () -> top() instanceof ApplyShopFragment);
        assertEquals("申请店铺", text(R.id.tv_title));
    }

    // ---------------------------------------------------------------- 小帮手

    /** 登录，首页点新零售，再点底部的「我的」 */
    private RetailMineFragment mine() {
        // Fetching apis after login would clear the session just created, so backend and apis come
        // first and login last.
        backend = Ui.backend();
        apis = Ui.apis();
        mobile = Ui.login();
        main = Ui.main();
        Ui.click(main.findViewById(R.id.tv_new_retail));
        Ui.until("新零售", () -> top() instanceof NewRetailMainFragment);
        NewRetailMainFragment retail = (NewRetailMainFragment) top();
        // The bottom bar is filled after the shell shows; waiting for four children keeps
        // getChildAt(3) from returning null.
        Ui.until("底部栏", () -> ((ViewGroup) retail.getView().findViewById(R.id.bottom_bar)).getChildCount() == 4);
        Ui.click(((ViewGroup) retail.getView().findViewById(R.id.bottom_bar)).getChildAt(3));
        // Index 3 matches the fourth tab just clicked.
        mine = (RetailMineFragment) retail.mFragments[3];
        // Waits for visibility and the loaded nickname so later reads see server data, not the
        // empty layout.
        Ui.until("我的", () -> mine.isVisible() && text(mine, R.id.tv_name).startsWith("用户"));
        return mine;
    }

    /** 在「我的」里点一个入口，等那一页到顶 */
    private void open(int entry, Class<?> page) {
        // Logs in lazily so a test can start with open(); a test that already ran mine() keeps its
        // session.
        if (main == null) {
            mine();
        }
        Ui.click(mine.getView().findViewById(entry));
        // The page's simple class name serves as the wait label.
        Ui.until(page.getSimpleName(), () -> page.isInstance(top()));
    }

    /** 打开空白的申请表单：1 店铺，2 供货商 */
    private ApplyShopFragment shopForm(int type) {
        // Type 1 opens the shop entry, any other value the supplier entry; both lead to
        // ApplyShopFragment.
        open(type == 1 ? R.id.retail_apply_shop : R.id.retail_apply_supplier, ApplyShopFragment.class);
        return (ApplyShopFragment) top();
    }

    /** 店铺表单：名称、手机号、地址、类型、运营商、验证码、货源(平台，或再加自有) */
    private void fillShop(boolean ownSource) {
        ((EditText) find(R.id.name_value)).setText("好邻居果蔬");
        ((EditText) find(R.id.mobile_value)).setText(mobile);
        // Sets the location, then picks a map point named 科技园店.
        address("科技园店");
        // The type dialog loads its list asynchronously, so the count wait must come before a row
        // is clicked.
        Ui.click(find(R.id.shop_type_value));
        Ui.until("类型弹窗", () -> dialog(R.id.rv_shop_type) != null);
        RecyclerView types = dialog(R.id.rv_shop_type).findViewById(R.id.rv_shop_type);
        Ui.until("类型", () -> types.getAdapter().getItemCount() == 3);
        Ui.click(row(types, 0));
        Ui.click(dialog(R.id.rv_shop_type).findViewById(R.id.tv_shop_type_confirm));
        // The agent page and its three rows must both be ready before row 0 is chosen.
        Ui.click(find(R.id.shop_agent_value));
        Ui.until("运营商", () -> top() instanceof SelectAgentFragment
                && ((RecyclerView) find(R.id.view_main)).getAdapter().getItemCount() == 3);
        Ui.click(row((RecyclerView) find(R.id.view_main), 0));
        Ui.click(find(R.id.agent_next));
        // Waits for the form and a filled agent field so the agent choice is known to have been
        // applied.
        Ui.until("回到表单", () -> top() instanceof ApplyShopFragment && !text(R.id.shop_agent_value).isEmpty());
        // Requests the SMS code; callers type it with code() afterwards.
        getCode();
        // Platform supply is always chosen; own supply adds the licence step later in the flow.
        Ui.click(find(R.id.platform_source));
        if (ownSource) {
            Ui.click(find(R.id.other_source));
        }
    }

    /** 供货商表单：姓名、手机号、所在地区、验证码，点下一步 */
    private void fillSupplier() {
        ((EditText) find(R.id.name_value)).setText("张三");
        ((EditText) find(R.id.mobile_value)).setText(mobile);
        // Region is picked through the same map flow as a shop address.
        address("南山区");
        getCode();
        ((EditText) find(R.id.shop_code_value)).setText(code());
        // Ends on the next click; callers wait for the real-name page themselves.
        Ui.click(find(R.id.apply_next));
    }

    private void getCode() {
        // Waits for the success toast so code() reads a code the backend has already issued.
        Ui.click(find(R.id.apply_get_code));
        Ui.until("获取验证码成功", () -> "获取验证码成功".equals(Ui.toast()));
    }

    private String code() {
        // Latest SMS code the backend holds for the logged-in number; call only after getCode().
        return backend.lastSmsCode(mobile);
    }

    /** 地址行 → 地图选点(高德替身按 amap.* 定位)，填地点名称后确定 */
    private void address(String poi) {
        // Set before the click so the map page reads this location when it opens; clearLocation()
        // removes them after the test.
        System.setProperty("amap.lng", "113.9305");
        System.setProperty("amap.lat", "22.5400");
        System.setProperty("amap.province", "广东省");
        System.setProperty("amap.city", "深圳市");
        System.setProperty("amap.district", "南山区");
        Ui.click(find(R.id.shop_address_value));
        // The area line joins province, city and district with no separator, giving 广东省深圳市南山区.
        Ui.until("定位", () -> text(R.id.tv_poi_area).equals("广东省深圳市南山区"));
        ((EditText) find(R.id.edt_poi_name)).setText(poi);
        Ui.click(find(R.id.tv_poi_sure));
        // The address field shows the place name typed, not the area.
        Ui.until("回到表单", () -> top() instanceof ApplyShopFragment && poi.equals(text(R.id.shop_address_value)));
    }

    /** 经接口完成实名认证(数据准备) */
    private void realName(String name) {
        if (main == null) {
            mine();
        }
        // Asserting code 200 stops the test here if the record fails, not at a later recognition
        // step.
        assertEquals(200, apis.fetchPersonalRealAuth(name, ID, mobile).blockingFirst().getCode());
    }

    /** 点拍照/选图的位置，允许权限，相册替身把缓存目录里的一张小图交回 */
    private Dialog photo(int id) {
        // Both permissions are granted first so the click goes straight to the picker.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Ui.click(find(id));
        // The picker is started for a result; its intent must be GET_CONTENT and is reused below
        // to deliver the result.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The view id in the file name gives front, back and licence photos separate files.
        File file = new File(main.getCacheDir(), "photo_" + id + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.getDecoder().decode(PNG));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The dialog count is taken before the result is delivered so the wait spots the new
        // loading dialog, not an earlier one.
        int shown = ShadowDialog.getShownDialogs().size();
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Ui.until("上传中...", () -> ShadowDialog.getShownDialogs().size() > shown);
        Dialog loading = ShadowDialog.getLatestDialog();
        // The dialog's only text, trimmed of the trailing newline, must be the uploading message.
        assertEquals("上传中...", Ui.texts(loading.getWindow().getDecorView()).trim());
        return loading;
    }

    /** 正开着的、含这个视图的弹窗 */
    private static Dialog dialog(int id) {
        // isShowing is checked so a dialog dismissed earlier, such as the first type dialog in the
        // reopen test, is not returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    private Fragment top() {
        // Walks from the last fragment back, skipping any being removed, so a page leaving after
        // back is not reported; returns null if no SupportFragment remains.
        List<Fragment> pages = main.getSupportFragmentManager().getFragments();
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (pages.get(i) instanceof SupportFragment && !pages.get(i).isRemoving()) {
                return pages.get(i);
            }
        }
        return null;
    }

    private View view() {
        return top().getView();
    }

    /** 这一页上的视图(列表行里同 id 的不算) */
    private View find(int id) {
        // Searches only the top page's view tree.
        return find(view(), id);
    }

    /**
     * Depth-first search that returns a RecyclerView whose id matches but never enters one, so a
     * row view with the same id is never returned instead of the page's own view.
     */
    private static View find(View v, int id) {
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup && !(v instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String text(int id) {
        // Casts to TextView, so the id must name a text view on the top page.
        return ((TextView) find(id)).getText().toString();
    }

    private static String text(Fragment f, int id) {
        // Looks the id up in the given fragment, whether or not it is on top.
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /** 列表第 i 行(先让列表排好版) */
    private static View row(RecyclerView rv, int i) {
        // Measures and lays out at a fixed 1080 by 1920 so holders exist for visible positions;
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // itemView would then throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }
}
