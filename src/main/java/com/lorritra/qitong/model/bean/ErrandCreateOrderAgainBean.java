/*
 * Holds the data for repeating an errand order: sender and receiver entries that reuse the errand
 * address-book entry type, plus product, weight and remark strings. Neither address is created on
 * demand, so both may be null.
 */
package com.lorritra.qitong.model.bean;

/**
 * 跑腿再来一单
 */
public class ErrandCreateOrderAgainBean {
    private ErrandAddressBookBean.ListBean send;
    private ErrandAddressBookBean.ListBean receive;
    private String product_name;
    private String weight;
    private String remark;

    public ErrandAddressBookBean.ListBean getSend() {
        return send;
    }

    public ErrandAddressBookBean.ListBean getReceive() {
        return receive;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getWeight() {
        return weight;
    }

    public String getRemark() {
        return remark;
    }
}
