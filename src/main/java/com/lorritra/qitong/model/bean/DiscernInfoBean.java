/*
 * Holds contact and address parts split out of one recognition result: name, mobile, region,
 * street and coordinates, all as strings.
 */
package com.lorritra.qitong.model.bean;

/**
 * 快递地址识别结果
 */
public class DiscernInfoBean {
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String dist;
    private String address;
    /**
     * Coordinates stay strings and are null when absent; no parsing occurs here.
     */
    private String lng;
    private String lat;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDist() {
        return dist;
    }

    public String getAddress() {
        return address;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }
}
