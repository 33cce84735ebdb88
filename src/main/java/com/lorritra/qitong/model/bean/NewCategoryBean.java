/*
 * List of categories, each with an id, an image and a name, all strings.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 新零售分类
 */
public class NewCategoryBean {
    private List<CategoryItemBean> list;

    public List<CategoryItemBean> getList() {
        // The empty list is created once and kept, so callers that add to the result change this
        // bean's list.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class CategoryItemBean {
        private String id;
        private String image;
        private String name;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }
    }
}
