package com.lorritra.qitong.model.bean;

import java.util.List;

/**
 * 购物车店铺
 */
public class StoreListBean {
    private boolean recommend;
    private List<ShopGoodsBean> goods;

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public void setGoods(List<ShopGoodsBean> goods) {
        this.goods = goods;
    }
}
