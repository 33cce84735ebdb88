/*
 * Builds the time, signature and device-id values that go with a verification code request.
 */
package com.lorritra.qitong.util;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncryptUtils;

/**
 * 获取短信验证码请求的参数：时间戳、签名、设备号。
 * 签名 = MD5(time + SALT) 的小写十六进制。
 */
public class SendCodeUtil {
    public static final String SALT = "qitong_sms";

    /**
     * 当前时间（秒）
     */
    public static String getTime() {
        // Milliseconds divided by 1000 truncates, so 12,345 ms gives "12".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static String getSignature(String time) {
        return EncryptUtils.encryptMD5ToString(time + SALT).toLowerCase();
    }

    public static String getDeviceId() {
        return DeviceUtils.getAndroidID();
    }
}
