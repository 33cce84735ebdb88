/*
 * Payload of MainApis.fetchRedPacketPop: three Strings with getters only and no defaults, so any
 * of them may be null.
 */
package com.lorritra.qitong.model.bean;

/**
 * 首页红包弹窗
 */
public class RedPacketPopBean {
    private String title;
    private String price;
    private String type;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }
}
