/*
 * List of category icons, each with an id, a name and an image string.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页分类图标
 */
public class FreeBuyCategoryIconBean {
    private List<IconInfo> list;

    public List<IconInfo> getList() {
        // Null becomes a kept empty list, so looping over the result never fails on missing data.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class IconInfo {
        private String id;
        private String name;
        private String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
