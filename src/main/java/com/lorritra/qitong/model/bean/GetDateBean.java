/*
 * Two-level list of selectable times: each day entry holds its own list of times, and each time
 * has a value string and a separate show string.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 可选时间
 */
public class GetDateBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ListBean {
        private String day;
        private List<TimesBean> times;

        public String getDay() {
            return day;
        }

        public List<TimesBean> getTimes() {
            // The inner times list gets the same stored empty fallback as the outer list, so both
            // levels can be looped over without null checks.
            if (times == null) {
                times = new ArrayList<>();
            }
            return times;
        }

        public static class TimesBean {
            private String value;
            private String show;

            public String getValue() {
                return value;
            }

            public String getShow() {
                return show;
            }
        }
    }
}
