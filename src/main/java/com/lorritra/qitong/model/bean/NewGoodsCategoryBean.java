/*
 * List of store goods categories, each with a name and an id.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺商品分类
 */
public class NewGoodsCategoryBean {
    private List<ItemBean> list;

    public List<ItemBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ItemBean {
        private String name;

        public String getName() {
            return name;
        }

        /**
         * Declared after getName, but the order of fields in the source has no effect on the
         * object.
         */
        private String id;

        public String getId() {
            return id;
        }
    }
}
