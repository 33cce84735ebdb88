package com.lorritra.qitong.util;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        // Log.d 不接受 null 内容（如 e.getMessage() 为 null）
        Log.d(tag, String.valueOf(msg));
    }
}
