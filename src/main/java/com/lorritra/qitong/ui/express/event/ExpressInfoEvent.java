/*
 * Carries one of three kinds of express-order input as an event object: a time pair, product
 * weight and goods type, or a chosen express company with its admin id. The int kind tells a
 * receiver which constructor filled the object, and so which getters hold values; the rest stay
 * null or zero.
 */
package com.lorritra.qitong.ui.express.event;

public class ExpressInfoEvent {

    /**
     * Kind codes are passed as the first constructor argument and read back through
     * getExpressInfoType.
     */
    public static final int EXPRESS_TIME = 0;

    public static final int EXPRESS_PRODUCT_INFO = 1;

    public static final int EXPRESS_COMPANY = 2;

    private int expressInfoType;
    private String valueTime;
    private String showTime;
    private String weight;
    private String goodsType;

    private int expressId;
    private String expressName;
    private int adminId;

    public ExpressInfoEvent(int expressInfoType, String valueTime, String showTime, int arriveAddress) {
        this.expressInfoType = expressInfoType;
        this.valueTime = valueTime;
        this.showTime = showTime;
    }

    /**
     * Fills only the product fields; the time and company fields keep their defaults.
     */
    public ExpressInfoEvent(int expressInfoType, String weight, String goodsType) {
        this.expressInfoType = expressInfoType;
        this.weight = weight;
        this.goodsType = goodsType;
    }

    /**
     * Fills the company fields; the time and product strings stay null.
     */
    public ExpressInfoEvent(int expressInfoType, int expressId, String expressName, int adminId) {
        this.expressInfoType = expressInfoType;
        this.expressId = expressId;
        this.expressName = expressName;
        this.adminId = adminId;
    }

    public String getValueTime() {
        return valueTime;
    }

    public String getShowTime() {
        return showTime;
    }

    public int getExpressId() {
        return expressId;
    }

    public String getWeight() {
        return weight;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public int getExpressInfoType() {
        return expressInfoType;
    }

    public String getExpressName() {
        return expressName;
    }

    public int getAdminId() {
        return adminId;
    }
}
