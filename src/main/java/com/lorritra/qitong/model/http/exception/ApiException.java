/*
 * Unchecked exception that pairs a server status code with its message, so callers can branch on
 * getCode.
 */
package com.lorritra.qitong.model.http.exception;

/**
 * 服务器返回的业务错误：code 不为 200 时抛出，message 为服务器的 msg
 */
public class ApiException extends RuntimeException {

    private int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
