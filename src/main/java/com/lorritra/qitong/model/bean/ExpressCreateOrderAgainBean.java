/*
 * Carries the data of an earlier express order: sender and receiver as address-book entries, plus
 * goods type, weight, an int is_pack, a remark and the chosen company's id and name.
 */
package com.lorritra.qitong.model.bean;

/**
 * 快递再来一单
 */
public class ExpressCreateOrderAgainBean {
    private AddressBookBean.ListBean sender;
    private AddressBookBean.ListBean receiver;
    private String goods_type;
    private String weight;
    private int is_pack;
    private String remark;
    private int company_id;
    private String company_name;

    /**
     * Unlike the list beans, the address getters have no null fallback, so data without a sender
     * or receiver yields null here.
     */
    public AddressBookBean.ListBean getSender() {
        return sender;
    }

    public AddressBookBean.ListBean getReceiver() {
        return receiver;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getWeight() {
        return weight;
    }

    public int getIs_pack() {
        return is_pack;
    }

    public String getRemark() {
        return remark;
    }

    public int getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }
}
