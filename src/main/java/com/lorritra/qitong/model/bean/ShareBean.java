/*
 * Payload of MainApis.fetchShareContent, requested per type; all three Strings may be null.
 */
package com.lorritra.qitong.model.bean;

/**
 * 分享内容
 */
public class ShareBean {
    private String contentUrl;
    private String title;
    private String desc;

    public String getContentUrl() {
        return contentUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
