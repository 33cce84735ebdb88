/*
 * Same list shape as the errand type bean, except that id is an int and each entry also carries an
 * int admin_id.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 快递公司
 */
public class ExpressBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        // The empty fallback is stored on the first call, so anything a caller adds to it stays in
        // this bean.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ListBean {
        private int id;
        private String name;
        private int admin_id;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getAdmin_id() {
            return admin_id;
        }
    }
}
