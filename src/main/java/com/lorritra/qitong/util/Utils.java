/*
 * Provides null-safe string helpers; isValidString treats "  " as invalid because it trims first.
 */
package com.lorritra.qitong.util;

/**
 * 字符串工具
 */
public class Utils {

    /**
     * null 转为 ""
     */
    public static String getNotNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * 非 null 且去掉空白后不为空
     */
    public static boolean isValidString(String s) {
        return s != null && s.trim().length() > 0;
    }
}
