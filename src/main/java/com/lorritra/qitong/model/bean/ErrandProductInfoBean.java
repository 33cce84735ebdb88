/*
 * Wraps a list of entries, each carrying a string id, a name and an int is_default, all read-only
 * once filled.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑腿物品类型
 */
public class ErrandProductInfoBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        // Swaps a null list for an empty one and keeps it, so callers never get null and see the
        // same instance on each call.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ListBean {
        private String id;
        private String name;
        private int is_default;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getIs_default() {
            return is_default;
        }
    }
}
