package com.lorritra.qitong.model.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.lorritra.qitong.Ui;
import com.lorritra.qitong.model.bean.ErrandOrderDetailsBean;
import com.lorritra.qitong.model.bean.LoginBean;
import com.lorritra.qitong.model.bean.PriceDetailBean;
import com.lorritra.qitong.model.bean.ShopBean;
import com.lorritra.qitong.model.http.api.MainApis;
import com.lorritra.qitong.model.http.exception.ApiException;
import com.lorritra.qitong.model.http.response.BaseResponse;
import com.lorritra.qitong.util.RxUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;
import stub.backend.Backend;

/**
 * 替身后台的价格与状态规则，经由应用自己的 MainApis(按 HttpModule 组装，token 取自 SPUtils)调用
 */
@RunWith(RobolectricTestRunner.class)
public class MainApisRulesTest {

    private Backend backend;
    private MainApis apis;

    @Before
    public void setUp() {
        backend = Ui.backend();
        apis = Ui.apis();
    }

    // ---------------------------------------------------------------- 短信验证码

    @Test
    public void smsCodeMustMatchAndWorksOnlyOnce() {
        String mobile = signUp();
        ok(apis.fetchGetSmsCode(null, null, null, mobile, "2"));
        String code = backend.lastSmsCode(mobile);
        String wrong = code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10);
        assertEquals("验证码错误", refused(apis.fetchResetPassword(mobile, "xyz98765", wrong)).getMessage());
        data(apis.fetchResetPassword(mobile, "xyz98765", code));
        assertEquals("验证码错误", refused(apis.fetchResetPassword(mobile, "qwe13579", code)).getMessage());
        assertFalse(data(apis.fetchLoginResult(mobile, "xyz98765", null)).getToken().isEmpty());
    }

    // ---------------------------------------------------------------- 快递

    @Test
    public void expressPriceComesFromDistanceCompanyWeightAndPacking() {
        signUp();
        // 两地同经度、纬度差 0.9°，约 100.1 公里；中通 8 + 0.006 × 100.1
        assertEquals("8.60", data(apis.fetchExpressPrice("2", expressAddress("0", "22.5"), expressAddress("1", "23.4"))).getPrice());
        // 顺丰 12 + 0.01 × 100.1 + 续重 5 × (⌈2.3⌉ − 1) + 包装 2
        assertEquals("25.00", data(apis.fetchExpressOrderDetail(expressOrder())).getPredict_price());
    }

    @Test
    public void expressOrderAwaitsPaymentThenIsPaidThenDeliveredWhenTracked() {
        signUp();
        topUp("100");
        String id = expressOrder();
        assertEquals(3, data(apis.fetchExpressOrderDetail(id)).getOrder_status());
        ok(apis.fetchPayOrder("", "express", id, "balance"));
        assertEquals(4, data(apis.fetchExpressOrderDetail(id)).getOrder_status());
        assertTrue(data(apis.fetchLogisticsDetail(id)).getList().get(0).getContext().contains("已签收"));
        assertEquals(5, data(apis.fetchExpressOrderDetail(id)).getOrder_status());
    }

    @Test
    public void expressOrderCanBeCancelledOnlyBeforePayment() {
        signUp();
        topUp("100");
        String unpaid = expressOrder();
        ok(apis.fetchCancelExpressOrder(unpaid));
        assertEquals(6, data(apis.fetchExpressOrderDetail(unpaid)).getOrder_status());
        String paid = expressOrder();
        ok(apis.fetchPayOrder("", "express", paid, "balance"));
        assertEquals(40000, refused(apis.fetchCancelExpressOrder(paid)).getCode());
        assertEquals(4, data(apis.fetchExpressOrderDetail(paid)).getOrder_status());
    }

    // ---------------------------------------------------------------- 跑腿

    @Test
    public void errandPriceIsStartPlusStartedKmBeyondThreePlusKgAboveFiveLessThePacket() {
        signUp();
        // 纬度差 0.05° 约 5.6 公里：8 + 2 × (6 − 3) + 1 × (⌈7.2⌉ − 5)；新人红包 5 元
        PriceDetailBean price = data(apis.fetchErrandPrice("7.2", "114.0", "22.5", "114.0", "22.55", "now", "文件",
                redPacket("0")));
        assertEquals("17.00", price.getTotal_price());
        assertEquals("12.00", price.getPay_price());
    }

    @Test
    public void errandOrderIsPaidThenConfirmedAndThenCannotBeCancelled() {
        signUp();
        topUp("30");
        String id = errandOrder();
        assertEquals(1, errand(id).getStatus());
        assertEquals(40000, refused(apis.fetchConfirmOrderErrand(id)).getCode());
        ok(apis.fetchPayOrder("", "errand", id, "balance"));
        ErrandOrderDetailsBean paid = errand(id);
        assertEquals(2, paid.getStatus());
        assertFalse(paid.getRider_name().isEmpty());
        ok(apis.fetchConfirmOrderErrand(id));
        assertEquals(3, errand(id).getStatus());
        assertEquals(40000, refused(apis.fetchCancelOrderErrand(id)).getCode());
    }

    @Test
    public void cancellingAPaidErrandRefundsTheBalance() {
        signUp();
        topUp("30");
        String id = errandOrder();
        ok(apis.fetchPayOrder("", "errand", id, "balance"));
        assertEquals("13.00", balance());
        ok(apis.fetchCancelOrderErrand(id));
        assertEquals(4, errand(id).getStatus());
        assertEquals("30.00", balance());
    }

    // ---------------------------------------------------------------- 购物车

    @Test
    public void cartTotalsCountOnlySelectedLinesAfterAddingAndSubtracting() {
        signUp();
        data(apis.fetchCartAddOrSub("1", "1002", "1", "0", "", "2", null, null));
        ShopBean cart = data(apis.fetchCartAddOrSub("1", "1001", "1", "0", "12", "1", null, null));
        assertEquals("80.60", cart.getTotal_price());
        assertEquals("3", cart.getPay_count());
        cart = data(apis.fetchCartAddOrSub("1", "1002", "0", "0", "", "1", null, null));
        assertEquals("67.80", cart.getTotal_price());
        cart = data(apis.fetchSingleCalculate("1", "1001", "12", "0", "0", null));
        assertEquals("12.80", cart.getTotal_price());
        assertEquals("1", cart.getPay_count());
        assertFalse(cart.isIs_all_selected());
        cart = data(apis.fetchCartAddOrSub("1", "1002", "0", "0", "", "1", null, null));
        assertEquals("1", cart.getCart_count());
        assertEquals("购物车里没有该商品", refused(apis.fetchCartAddOrSub("1", "1002", "0", "0", "", "1", null, null)).getMessage());
    }

    // ---------------------------------------------------------------- 余额支付与红包

    @Test
    public void balancePayChargesTheBalanceAndWritesAnOutgoingFlowLine() {
        signUp();
        topUp("30");
        ok(apis.fetchPayOrder("", "express", expressOrder(), "balance"));
        assertEquals("5.00", balance());
        assertEquals("-25.00", data(apis.fetchPersonalWater("0", "1", "10")).getList().get(0).getTotal_price());
    }

    @Test
    public void balancePayIsRefusedWhenTooLowOrTheOrderIsNotPayable() {
        signUp();
        topUp("20");
        String id = expressOrder();
        assertEquals(41004, refused(apis.fetchPayOrder("", "express", id, "balance")).getCode());
        assertEquals("20.00", balance());
        assertEquals(41000, refused(apis.fetchPayOrder("", "express", "999999", "balance")).getCode());
        ok(apis.fetchCancelExpressOrder(id));
        assertEquals(41000, refused(apis.fetchPayOrder("", "express", id, "balance")).getCode());
        String someoneElses = expressOrder();
        signUp();
        assertEquals(41000, refused(apis.fetchPayOrder("", "express", someoneElses, "balance")).getCode());
    }

    @Test
    public void redPacketLowersTheAmountDueOnceAndAnExpiredOneIsRefused() {
        signUp();
        topUp("30");
        String id = expressOrder();
        String packet = redPacket("0");
        assertEquals("20.00", data(apis.fetchGetOrderPrice(packet, id)).getPay_amount());
        assertEquals("失效红包不可使用", refused(apis.fetchGetOrderPrice(redPacket("1"), id)).getMessage());
        ok(apis.fetchPayOrder(packet, "express", id, "balance"));
        assertEquals("10.00", balance());
        assertEquals("失效红包不可使用", refused(apis.fetchGetOrderPrice(packet, expressOrder())).getMessage());
    }

    // ---------------------------------------------------------------- 工具

    /** 用短信验证码注册一个新用户，像应用一样把 token 存进 SPUtils，返回手机号 */
    private String signUp() {
        String mobile = String.format("139%08d", System.nanoTime() % 100000000L);
        ok(apis.fetchGetSmsCode(null, null, null, mobile, "1"));
        LoginBean login = data(apis.fetchRegister(mobile, "abc12345", backend.lastSmsCode(mobile), null));
        SPUtils.getInstance().put("token", login.getToken());
        return mobile;
    }

    /** 支付宝充值，再由支付渠道通知到账 */
    private void topUp(String amount) {
        String payinfo = data(apis.fetchAccountPay(amount, "alipay", "0")).getPayinfo();
        backend.payNotify(payinfo.replaceAll(".*out_trade_no=([^&]*).*", "$1"));
    }

    private String balance() {
        return data(apis.fetchPersonalConfigInfo()).getBalance();
    }

    /** status 0 取可用的新人红包，1 取已失效的限时红包 */
    private String redPacket(String status) {
        return data(apis.fetchPersonalRedPacket(status, "1", "10")).getList().get(0).getId();
    }

    private String expressAddress(String type, String lat) {
        return data(apis.fetchAddAddress("广东省", "深圳市", "南山区", type, "114.0", lat, "科技园1号", "张三", "13800000001")).getId();
    }

    /** 顺丰、2.3 公斤、要包装，两地相距约 100.1 公里：25.00 元 */
    private String expressOrder() {
        BaseResponse<?> created = ok(apis.fetchOrderExpress(expressAddress("0", "22.5"), null, null, null, null, null,
                expressAddress("1", "23.4"), null, null, null, "2026-01-01", "10:00", "文件", "2.3", "1", null, "1", null,
                null, null, null));
        return (String) ((Map<?, ?>) created.getData()).get("order_id");
    }

    /** 帮我送，约 5.6 公里、7.2 公斤：17.00 元 */
    private String errandOrder() {
        return data(apis.fetchOrderErrand("文件", "now", "李四", "114.0", "22.5", "13800000002", "科技园", "1号", "7.2", "",
                "王五", "114.0", "22.55", "13800000003", "海岸城", "2号", "", "1")).getOrder_id();
    }

    private ErrandOrderDetailsBean errand(String id) {
        return data(apis.fetchOrderDetailErrand(id));
    }

    private static <T> T data(Flowable<BaseResponse<T>> call) {
        return call.compose(RxUtil.<T>handleResult()).blockingFirst();
    }

    private static <R extends BaseResponse> R ok(Flowable<R> call) {
        return call.compose(RxUtil.<R>handleBaseResponse()).blockingFirst();
    }

    private static <R extends BaseResponse> ApiException refused(Flowable<R> call) {
        TestSubscriber<R> ts = call.compose(RxUtil.<R>handleBaseResponse()).test();
        ts.assertError(ApiException.class);
        return (ApiException) ts.errors().get(0);
    }
}
