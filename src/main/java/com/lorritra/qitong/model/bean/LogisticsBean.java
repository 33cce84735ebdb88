/*
 * Tracking result for an express shipment: company icon and name, a code string, and a list of
 * entries each with a time and a context.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 快递物流详情
 */
public class LogisticsBean {
    private ExpressInfo express_info;
    private String code;
    private List<ListBean> list;

    /**
     * Returns null when the company info is absent; only the list has an empty fallback.
     */
    public ExpressInfo getExpress_info() {
        return express_info;
    }

    public String getCode() {
        return code;
    }

    public List<ListBean> getList() {
        // A stored empty list stands in for a missing track list.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ExpressInfo {
        private String icon;
        private String name;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }
    }

    public static class ListBean {
        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
