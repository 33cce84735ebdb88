package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表
 */
public class RetailAddressListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ListBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
