/*
 * Holds what a pending activity order shows before payment: a delivery address, one goods entry,
 * freight and the amount to pay. Nested objects are not created on demand and may be null.
 */
package com.lorritra.qitong.model.bean;

/**
 * 活动订单待支付信息
 */
public class ActivityOrderSubmitBean {
    private AddressBean address;
    private GoodsBean goods;
    /**
     * Money amounts are kept as strings exactly as received; no arithmetic or formatting happens
     * here.
     */
    private String freight;
    private String pay_amount;

    public AddressBean getAddress() {
        return address;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public String getFreight() {
        return freight;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public static class AddressBean {
        private String id;
        private String name;
        private String mobile;
        private String full_address;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getFull_address() {
            return full_address;
        }
    }

    public static class GoodsBean {
        private String goods_name;
        private String main_image;
        private String goods_price;
        /**
         * Quantity is also a string, so callers parse it before counting.
         */
        private String num;

        public String getGoods_name() {
            return goods_name;
        }

        public String getMain_image() {
            return main_image;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getNum() {
            return num;
        }
    }
}
