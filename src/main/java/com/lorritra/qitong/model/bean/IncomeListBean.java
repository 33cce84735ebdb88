/*
 * Groups an earnings summary with a list of per-user earnings rows; the summary and the rows are
 * separate nested objects, and either may be absent.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益明细
 */
public class IncomeListBean {
    private EarningsCountBean earnings_count;
    private EarningsListBean earnings_list;

    /**
     * No null fallback here, unlike the list getters, so callers must check both nested objects
     * before use.
     */
    public EarningsCountBean getEarnings_count() {
        return earnings_count;
    }

    public EarningsListBean getEarnings_list() {
        return earnings_list;
    }

    public static class EarningsCountBean {
        /**
         * All summary figures, counts included, are strings, so any numeric use means parsing and
         * handling null.
         */
        private String goods_count;
        private String predict_earnings_make_sum;
        private String predict_earnings_settle_sum;
        private String accumulative_total;

        public String getGoods_count() {
            return goods_count;
        }

        public String getPredict_earnings_make_sum() {
            return predict_earnings_make_sum;
        }

        public String getPredict_earnings_settle_sum() {
            return predict_earnings_settle_sum;
        }

        public String getAccumulative_total() {
            return accumulative_total;
        }
    }

    /**
     * Adds one more level: the rows sit in a list inside this object, not directly on the outer
     * bean.
     */
    public static class EarningsListBean {
        private List<EarningsListBean.ListBean> list;

        public List<EarningsListBean.ListBean> getList() {
            // Returns a stored empty list when the rows are absent, but the enclosing object
            // itself may still be null.
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public static class ListBean {
            private String nickname;
            private String goods_count;
            private String predict_earnings_make;
            private String predict_earnings_settle;

            public String getNickname() {
                return nickname;
            }

            public String getGoods_count() {
                return goods_count;
            }

            public String getPredict_earnings_make() {
                return predict_earnings_make;
            }

            public String getPredict_earnings_settle() {
                return predict_earnings_settle;
            }
        }
    }
}
