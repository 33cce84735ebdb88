/*
 * WebView with JavaScript and DOM storage on and a plain WebViewClient. It has only the (Context,
 * AttributeSet) constructor, the one used when a view is inflated from layout XML.
 */
package com.lorritra.qitong.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * H5 页面容器（系统 WebView）：开启 JS 和本地存储，页面内链接在本控件中打开
 */
public class X5WebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }
}
