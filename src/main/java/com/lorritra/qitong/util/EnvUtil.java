/*
 * Holds the mutable server base HOST and lets switchHost flip it between two hosts read from
 * system properties.
 */
package com.lorritra.qitong.util;

import com.lorritra.qitong.app.Constants;

/**
 * 当前服务器地址，取自设置 qitong.host；调试时可切换到另一环境(设置 qitong.host2，
 * 未设置时为同一服务器的 localhost 写法)
 */
public class EnvUtil {

    private static final String HOST_MAIN = System.getProperty("qitong.host", "http://127.0.0.1:8080/");
    private static final String HOST_OTHER = System.getProperty("qitong.host2", HOST_MAIN.replace("127.0.0.1", "localhost"));

    public static String HOST = HOST_MAIN;

    /**
     * 在两个环境之间切换
     */
    public static void switchHost() {
        // If both hosts are equal, switching changes nothing. Constants.followHost runs only after
        // HOST is updated.
        HOST = HOST.equals(HOST_MAIN) ? HOST_OTHER : HOST_MAIN;
        Constants.followHost();
    }
}
