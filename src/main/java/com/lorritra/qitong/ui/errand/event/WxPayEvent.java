/*
 * Carries one immutable flag telling subscribers whether a WeChat payment succeeded.
 */
package com.lorritra.qitong.ui.errand.event;

/**
 * 微信支付结果，由 WXPayEntryActivity 发出
 */
public class WxPayEvent {

    private boolean paySuccess;

    public WxPayEvent(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }

    public boolean isPaySuccess() {
        return paySuccess;
    }
}
