/*
 * Describes a two-level category tree: named top-level groups, each holding second-level entries
 * with an id and a name.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部分类（assets/sort.json）
 */
public class AllCategoryBean {
    private List<CategoryOneArrayBean> categoryOneArray;

    /**
     * Both list getters replace null with a stored empty list, so walking the tree never hits a
     * null list.
     */
    public List<CategoryOneArrayBean> getCategoryOneArray() {
        if (categoryOneArray == null) {
            categoryOneArray = new ArrayList<>();
        }
        return categoryOneArray;
    }

    public static class CategoryOneArrayBean {
        private String name;
        private List<CategoryTwoArrayBean> categoryTwoArray;

        public String getName() {
            return name;
        }

        /**
         * A group without second-level entries yields an empty list, not null.
         */
        public List<CategoryTwoArrayBean> getCategoryTwoArray() {
            if (categoryTwoArray == null) {
                categoryTwoArray = new ArrayList<>();
            }
            return categoryTwoArray;
        }
    }

    public static class CategoryTwoArrayBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
