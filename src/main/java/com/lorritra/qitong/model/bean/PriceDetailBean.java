/*
 * Price breakdown returned by both fetchPriceDetailBean and fetchErrandPrice in MainApis: two
 * totals plus name and price rows. getList stores and returns an empty list when none was set, so
 * rendering the rows never hits null.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑腿价格明细
 */
public class PriceDetailBean {
    private String total_price;
    private String pay_price;
    private List<ListBean> list;

    public String getTotal_price() {
        return total_price;
    }

    public String getPay_price() {
        return pay_price;
    }

    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ListBean {
        private String name;
        private String price;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
