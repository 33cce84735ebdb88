/*
 * Holds carousel entries, each with an image, an int type, a title and a link.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播图
 */
public class BannerBean {
    private List<ListBean> list;

    /**
     * A missing list becomes a stored empty list, so callers can iterate with no null check.
     */
    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ListBean {
        private String image;
        private int type;
        private String title;
        private String link;

        public String getImage() {
            return image;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }
    }
}
