/*
 * Groups small Android helpers: dp-to-px with the system density, a clipboard copy, a password
 * format check and opening the dialer.
 */
package com.lorritra.qitong.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

/**
 * 系统相关工具
 */
public class SystemUtil {

    public static int dp2px(float dp) {
        // Resources.getSystem() lets this run without a Context.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 复制文字到剪贴板
     */
    public static void copyToClipBoard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 密码必须为8-20位，同时包含字母和数字
     */
    public static boolean isPassword(String password) {
        // The lookaheads reject all-digit and all-letter strings: "abcd1234" passes, "12345678"
        // fails, and "abc_1234" fails on the underscore. A null password throws.
        return password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$");
    }

    /**
     * 打开拨号界面（号码为 null 时抛出异常）
     */
    public static void toDialActivity(Context context, String phone) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed. NEW_TASK lets a
        // non-Activity context start it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void dialMobile(Context context, String mobile) {
        toDialActivity(context, mobile);
    }
}
