/*
 * Maps a location error code to a short toast. Codes 4, 12 and 13 get specific advice, and any
 * other code is shown as a number.
 */
package com.lorritra.qitong.util;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 定位失败时按高德错误码提示原因
 */
public class LocateFailedUtil {

    public static void showError(int errorCode) {
        switch (errorCode) {
            case 4:
                ToastUtils.showShort("定位失败，网络连接异常，请检查网络");
                break;
            case 12:
                ToastUtils.showShort("定位失败，请开启定位权限");
                break;
            case 13:
                ToastUtils.showShort("定位失败，请打开GPS或连接WiFi后重试");
                break;
            default:
                ToastUtils.showShort("定位失败，错误码：" + errorCode);
                break;
        }
    }
}
