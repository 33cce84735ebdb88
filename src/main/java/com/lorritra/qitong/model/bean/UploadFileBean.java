/*
 * Holds the url from an upload response; url may be null.
 */
package com.lorritra.qitong.model.bean;

/**
 * 上传文件结果
 */
public class UploadFileBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
