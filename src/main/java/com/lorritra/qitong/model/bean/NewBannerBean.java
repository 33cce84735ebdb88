/*
 * List of banner items, each just an image string.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 新零售轮播图
 */
public class NewBannerBean {
    private List<ItemBean> list;

    public List<ItemBean> getList() {
        // A missing list becomes a kept empty list, so binding zero items needs no null check.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ItemBean {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
