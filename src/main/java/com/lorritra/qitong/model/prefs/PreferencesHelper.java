package com.lorritra.qitong.model.prefs;

/**
 * 本地存储接口。页面直接使用 SPUtils，这里没有方法。
 */
public interface PreferencesHelper {
}
