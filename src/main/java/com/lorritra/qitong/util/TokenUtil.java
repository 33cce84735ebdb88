/*
 * Reads login fields saved under fixed SPUtils keys and reads the app's last location. It checks
 * login by whether a token is stored.
 */
package com.lorritra.qitong.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.lorritra.qitong.app.App;
import com.lorritra.qitong.ui.login.avtivity.LoginActivity;

/**
 * 登录信息(SPUtils)与最近一次定位(App.getLocationInfoBean)的读取
 */
public class TokenUtil {

    public static String getToken() {
        return SPUtils.getInstance().getString("token");
    }

    public static String getUserId() {
        return SPUtils.getInstance().getString("user_id");
    }

    public static String getMobile() {
        return SPUtils.getInstance().getString("mobile");
    }

    public static String getAlias() {
        return SPUtils.getInstance().getString("alias");
    }

    /**
     * 最近一次定位的经度，未定位时为空串
     */
    public static String getLng() {
        // Reads the location bean held by App on each call, so it reflects the newest stored fix.
        return App.getInstance().getLocationInfoBean().getLng();
    }

    /**
     * 最近一次定位的纬度，未定位时为空串
     */
    public static String getLat() {
        return App.getInstance().getLocationInfoBean().getLat();
    }

    public static boolean isLogin() {
        // TextUtils.isEmpty treats null and "" alike, so either counts as logged out.
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * 未登录时打开登录页
     */
    public static boolean isLogin(Context context) {
        if (isLogin()) {
            return true;
        }
        // Opens LoginActivity and returns false, so a caller can stop the action that needed a
        // login.
        context.startActivity(new Intent(context, LoginActivity.class));
        return false;
    }
}
