// Stands in for AMap's location service (com.amap.api.location.AMapLocationClient; not served by any registry
// here). A plain stand-in for the device and the AMap service: startLocation answers on the main thread, a
// moment later, with the fix set by the system properties amap.lng, amap.lat, amap.province, amap.city and
// amap.district. Without amap.lng / amap.lat it answers error code 13 (no location source available).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private static final int ERROR_NO_FIX = 13;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private AMapLocationListener mListener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void startLocation() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(this::answer);
    }

    public void stopLocation() {
        mHandler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    private void answer() {
        if (mListener != null) {
            mListener.onLocationChanged(locate());
        }
        if (!mOption.onceLocation) {
            mHandler.postDelayed(this::answer, mOption.interval);
        }
    }

    private static AMapLocation locate() {
        try {
            double lng = Double.parseDouble(System.getProperty("amap.lng", ""));
            double lat = Double.parseDouble(System.getProperty("amap.lat", ""));
            return new AMapLocation(0, "success", lat, lng, System.getProperty("amap.province", ""),
                    System.getProperty("amap.city", ""), System.getProperty("amap.district", ""));
        } catch (NumberFormatException e) {
            return new AMapLocation(ERROR_NO_FIX, "定位失败，没有可用的定位信息（未设置 amap.lng / amap.lat）",
                    0, 0, "", "", "");
        }
    }
}
