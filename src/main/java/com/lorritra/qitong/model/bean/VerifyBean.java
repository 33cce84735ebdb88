/*
 * Result of MainApis.fetchIdCardUpdate, which posts an image and a type; it has four String
 * fields, each of which may be null.
 */
package com.lorritra.qitong.model.bean;

/**
 * 身份证识别结果
 */
public class VerifyBean {
    private String name;
    private String idCard;
    private String img;
    private String show_path;

    public String getName() {
        return name;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getImg() {
        return img;
    }

    public String getShow_path() {
        return show_path;
    }
}
