/*
 * Models the free-claim activity response: one activity holding a rule text, a single type record
 * and a list of item entries. Each item carries ids, display strings and an optional claim record
 * with an int status and an order id. All types are getter-only, so their values can only be
 * filled by reflection, such as JSON parsing. Only the item list is created on demand; the other
 * nested objects stay null when absent.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 免费领活动
 */
public class ActivityBean {
    private ActivityInfo activity;

    public ActivityInfo getActivity() {
        return activity;
    }

    public static class ActivityInfo {
        private String rule;
        private List<NewShopActivityPlus> newshopactivityplus;
        private NewShopActivity newshopactivity;

        public String getRule() {
            return rule;
        }

        /**
         * A missing list is replaced by an empty one and stored, so callers can loop with no null
         * check and later calls return that same list.
         */
        public List<NewShopActivityPlus> getNewshopactivityplus() {
            if (newshopactivityplus == null) {
                newshopactivityplus = new ArrayList<>();
            }
            return newshopactivityplus;
        }

        public NewShopActivity getNewshopactivity() {
            return newshopactivity;
        }
    }

    public static class NewShopActivity {
        private String receive_type;

        public String getReceive_type() {
            return receive_type;
        }
    }

    public static class NewShopActivityPlus {
        /**
         * Not created on demand; null when the item has no claim record.
         */
        private FreeReceive free_receive;
        private String activity_id;
        private String newshop_activity_id;
        private String newshop_activity_plus_id;
        private String share_images;
        private String goods_name;
        private String main_image;
        private String goods_price;

        public String getMain_image() {
            return main_image;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public FreeReceive getFree_receive() {
            return free_receive;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public String getNewshop_activity_id() {
            return newshop_activity_id;
        }

        public String getNewshop_activity_plus_id() {
            return newshop_activity_plus_id;
        }

        public String getShare_images() {
            return share_images;
        }

        public String getGoods_name() {
            return goods_name;
        }
    }

    public static class FreeReceive {
        private String receive_id;
        /**
         * Reads 0 when the field is absent.
         */
        private int status;
        private String order_id;

        public String getReceive_id() {
            return receive_id;
        }

        public int getStatus() {
            return status;
        }

        public String getOrder_id() {
            return order_id;
        }
    }
}
