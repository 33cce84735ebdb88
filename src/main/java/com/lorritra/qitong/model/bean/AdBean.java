/*
 * Holds the single image string of a launch ad; it is null when absent.
 */
package com.lorritra.qitong.model.bean;

/**
 * 开屏广告
 */
public class AdBean {

    private String image;

    public String getImage() {
        return image;
    }
}
