// Stands in for the Alipay SDK's com.alipay.sdk.app.AuthTask (not served by any registry here): sign-in with
// Alipay always succeeds (resultStatus 9000, result_code 200). The auth_code is the system property
// alipay.auth_code, or else a code made from the auth info string (the same string gives the same code).
package com.alipay.sdk.app;

import android.app.Activity;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        String authCode = System.getProperty("alipay.auth_code");
        if (authCode == null || authCode.isEmpty()) {
            authCode = UUID.nameUUIDFromBytes(String.valueOf(authInfo).getBytes(StandardCharsets.UTF_8))
                    .toString().replace("-", "");
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "success=\"true\"&auth_code=\"" + authCode + "\"&result_code=\"200\"");
        result.put("memo", "");
        return result;
    }
}
