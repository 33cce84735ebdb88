/*
 * Shows toast messages, long through show and short through shortShow.
 */
package com.lorritra.qitong.util;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Toast
 */
public class ToastUtil {

    public static void show(String msg) {
        ToastUtils.showLong(msg);
    }

    public static void shortShow(String msg) {
        ToastUtils.showShort(msg);
    }
}
