/*
 * User summary from MainApis.fetchRetailUserInfo: avatar, nickname and an EarningsInfo group of
 * three String figures.
 */
package com.lorritra.qitong.model.bean;

/**
 * 新零售我的信息
 */
public class RetailUserInfoBean {
    private String avatar;
    private String nickname;
    private EarningsInfo earnings_info;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Returns null when absent; unlike the list getters elsewhere, no default object is created.
     */
    public EarningsInfo getEarnings_info() {
        return earnings_info;
    }

    public static class EarningsInfo {
        private String accumulated;
        private String estimate_today;
        private String estimate_month;

        public String getAccumulated() {
            return accumulated;
        }

        public String getEstimate_today() {
            return estimate_today;
        }

        public String getEstimate_month() {
            return estimate_month;
        }
    }
}
