/*
 * Carries whether an Alipay recharge succeeded, and only the constructor sets that flag.
 */
package com.lorritra.qitong.ui.mine.event;

/**
 * 支付宝充值结果
 */
public class AliPayRechargeEvent {
    private boolean paySuccess;

    public AliPayRechargeEvent(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }

    public boolean isPaySuccess() {
        return paySuccess;
    }
}
