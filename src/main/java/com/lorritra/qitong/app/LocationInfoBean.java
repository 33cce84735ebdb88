/*
 * Immutable holder for one location. Coordinates are kept as strings and there are no setters, so
 * a new fix replaces the whole bean through App.setLocationInfoBean.
 */
package com.lorritra.qitong.app;

/**
 * 最近一次定位结果：经度、纬度、地址
 */
public class LocationInfoBean {
    private String lng;
    private String lat;
    private String address;

    public LocationInfoBean(String lng, String lat, String address) {
        this.lng = lng;
        this.lat = lat;
        this.address = address;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public String getAddress() {
        return address;
    }
}
