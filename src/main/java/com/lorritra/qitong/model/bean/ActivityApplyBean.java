/*
 * Holds a signup result whose nested data carries a receive id; data is null when absent.
 */
package com.lorritra.qitong.model.bean;

/**
 * 活动报名结果
 */
public class ActivityApplyBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String receive_id;

        public String getReceive_id() {
            return receive_id;
        }
    }
}
