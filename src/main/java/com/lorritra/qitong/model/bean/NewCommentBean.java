package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺评价列表
 */
public class NewCommentBean {
    private List<ItemBean> list;

    public List<ItemBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ItemBean {
    }
}
