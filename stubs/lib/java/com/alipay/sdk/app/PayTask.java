// Stands in for the Alipay SDK's com.alipay.sdk.app.PayTask (not served by any registry here). A billing
// stand-in: it takes no money and answers "not paid" (resultStatus 6001, the user left the payment). It has no
// paid answer of its own: only test code may hand one in through `answer`, which defaults to unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class PayTask {

    /** The answer to payV2 for an order string; null (the default) answers unpaid. Only tests set it. */
    public static volatile Function<String, Map<String, String>> answer;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Function<String, Map<String, String>> given = answer;
        if (given != null) {
            return given.apply(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
