/*
 * Cart state returned by fetchCartList and by the cart-changing calls in MainApis
 * (fetchCartAddOrSub, fetchDelGoods, fetchSingleCalculate, fetchAllCalculate, fetchEditSku).
 * getStoreList stores an empty list when none was set.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class ShopBean {
    private List<StoreListBean> storeList;
    private String total_price;
    private String pay_count;
    private boolean is_all_selected;
    private String cart_count;

    public List<StoreListBean> getStoreList() {
        if (storeList == null) {
            storeList = new ArrayList<>();
        }
        return storeList;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getPay_count() {
        return pay_count;
    }

    /**
     * Reads false when the value was never set.
     */
    public boolean isIs_all_selected() {
        return is_all_selected;
    }

    public String getCart_count() {
        return cart_count;
    }
}
