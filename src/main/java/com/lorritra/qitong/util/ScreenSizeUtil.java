/*
 * Reads the screen width in pixels and converts dp to px at the context's density.
 */
package com.lorritra.qitong.util;

import android.app.Activity;
import android.content.Context;

/**
 * 屏幕尺寸
 */
public class ScreenSizeUtil {

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int Dp2Px(Context context, float dp) {
        // Adding 0.5 before truncation rounds the result: 10.2 dp at density 3 is 30.6, giving 31.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
