/*
 * Event object carrying one boolean result, fixed at construction and read back through isAuth.
 */
package com.lorritra.qitong.ui.main.event;

/**
 * 实名认证结果，认证通过后首页继续下单
 */
public class RealNameAuthEvent {
    private boolean auth;

    public RealNameAuthEvent(boolean auth) {
        this.auth = auth;
    }

    public boolean isAuth() {
        return auth;
    }
}
