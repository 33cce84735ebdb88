// Stands in for AMap's com.amap.api.location.AMapLocationListener (not served by any registry here).
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
