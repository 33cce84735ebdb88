/*
 * Store review list; each review has a nickname, an int star, content and a create-time string.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺评价列表
 */
public class NewCommentBean {
    private List<ItemBean> list;

    public List<ItemBean> getList() {
        // A kept empty list replaces null.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ItemBean {
        private String nickname;
        /**
         * star is an int, so a missing value reads as 0; no range is enforced here.
         */
        private int star;
        private String content;
        private String create_time;

        public String getNickname() {
            return nickname;
        }

        public int getStar() {
            return star;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

    }
}
