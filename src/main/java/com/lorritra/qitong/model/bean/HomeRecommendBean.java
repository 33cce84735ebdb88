/*
 * Wraps a list of shared shop goods entries, returned as a stored empty list when none arrived.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页推荐
 */
public class HomeRecommendBean {
    private List<ShopGoodsBean> list;

    public List<ShopGoodsBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
