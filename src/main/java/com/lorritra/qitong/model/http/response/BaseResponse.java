/*
 * Generic envelope pairing a status code and message with a payload of type T; it has no setters.
 */
package com.lorritra.qitong.model.http.response;

/**
 * 服务器统一返回格式 {"code": 200, "msg": "...", "data": ...}，code 为 200 表示成功
 */
public class BaseResponse<T> {

    /**
     * Stays 0 unless something assigns it.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
