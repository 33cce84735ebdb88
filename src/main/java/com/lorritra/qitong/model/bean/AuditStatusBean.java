/*
 * Holds an application's review status string, an optional rejection text and an info record with
 * a manager URL and login strings; info stays null when the response has none.
 */
package com.lorritra.qitong.model.bean;

/**
 * 开店申请审核状态
 */
public class AuditStatusBean {
    private String audit_status;
    private InfoBean info;
    private String reject;

    public String getAudit_status() {
        return audit_status;
    }

    public InfoBean getInfo() {
        return info;
    }

    public String getReject() {
        return reject;
    }

    /**
     * Getter-only, so its values come from reflection-based filling.
     */
    public static class InfoBean {
        private String store_manager_url;
        private String username;
        private String password;

        public String getStore_manager_url() {
            return store_manager_url;
        }

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }
    }
}
