/*
 * Search history payload of MainApis.requestSearchHistoryList; getList swaps a null list for a
 * stored empty one, so an absent list reads as empty.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史
 */
public class NewSearchBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ListBean {
        private String search;

        public String getSearch() {
            return search;
        }
    }
}
