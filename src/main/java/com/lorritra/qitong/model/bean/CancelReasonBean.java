/*
 * Wraps one cancel-reason text set at construction; its selection flag starts false and nothing in
 * this class changes it.
 */
package com.lorritra.qitong.model.bean;

/**
 * 取消原因
 */
public class CancelReasonBean {
    private String cancelReason;
    private boolean reasonSelect;

    public CancelReasonBean(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public boolean isReasonSelect() {
        return reasonSelect;
    }
}
