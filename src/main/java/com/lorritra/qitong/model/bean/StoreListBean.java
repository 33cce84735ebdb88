/*
 * One store group of the cart, listed by ShopBean.getStoreList, holding that store's ShopGoodsBean
 * lines. getGoods stores an empty list when the field is null.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车店铺
 */
public class StoreListBean {
    private String store_id;
    private String store_name;

    public String getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    /**
     * Unlike the store id and name, this can be changed afterwards through setRecommend.
     */
    private boolean recommend;
    private List<ShopGoodsBean> goods;

    public boolean isRecommend() {
        return recommend;
    }

    public List<ShopGoodsBean> getGoods() {
        if (goods == null) {
            goods = new ArrayList<>();
        }
        return goods;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    /**
     * Replaces the list reference without copying; passing null makes the next getGoods call
     * create a fresh empty list.
     */
    public void setGoods(List<ShopGoodsBean> goods) {
        this.goods = goods;
    }
}
