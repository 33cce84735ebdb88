/*
 * Keeps one process-wide holder for at most one loading popup. showLoading replaces any open
 * popup, closeLoading dismisses it now, and closeLoadingDelay dismisses it half a second later.
 */
package com.lorritra.qitong.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

/**
 * 全局唯一的加载弹窗
 */
public class LoadingUtils {

    private static LoadingUtils instance;
    private LoadingPopupView loadingPopup;

    public static LoadingUtils getInstance() {
        if (instance == null) {
            instance = new LoadingUtils();
        }
        return instance;
    }

    /**
     * 显示加载弹窗，已有的先关闭
     */
    public void showLoading(Context context, String text) {
        closeLoading();
        // The popup ignores outside touches, so only these methods close it.
        loadingPopup = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asLoading(text);
        loadingPopup.show();
    }

    public void closeLoading() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
            loadingPopup = null;
        }
    }

    /**
     * 稍后(500ms)关闭当前的加载弹窗；期间又显示的新弹窗不受影响
     */
    public void closeLoadingDelay() {
        final LoadingPopupView popup = loadingPopup;
        if (popup == null) {
            return;
        }
        // The field is cleared before the delay. A showLoading inside the 500 ms therefore keeps
        // its new popup, and closeLoading no longer reaches the old one.
        loadingPopup = null;
        new Handler(Looper.getMainLooper()).postDelayed(popup::dismiss, 500);
    }
}
