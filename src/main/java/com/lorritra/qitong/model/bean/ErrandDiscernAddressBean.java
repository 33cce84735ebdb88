/*
 * Holds address parts split out of recognized text: district, detail, contact name and mobile,
 * address, province, city and coordinates, all as strings.
 */
package com.lorritra.qitong.model.bean;

/**
 * 跑腿地址识别结果
 */
public class ErrandDiscernAddressBean {
    /**
     * district and detail are separate from address, province and city; no getter combines them,
     * so callers join parts themselves.
     */
    private String district;
    private String detail;

    public String getDistrict() {
        return district;
    }

    public String getDetail() {
        return detail;
    }

    private String name;
    private String mobile;
    private String address;
    private String province;
    private String city;
    private String lng;
    private String lat;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }
}
