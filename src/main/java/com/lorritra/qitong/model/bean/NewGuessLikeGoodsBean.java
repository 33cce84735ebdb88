/*
 * Holds the guessed goods list; getList creates an empty list on first call, so callers never get
 * null.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 猜你喜欢
 */
public class NewGuessLikeGoodsBean {
    private List<ShopGoodsBean> list;

    public List<ShopGoodsBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
