/*
 * Agents to choose from, returned by MainApis.fetchGetAgent for a lng and lat pair. getList stores
 * an empty list when none was set.
 */
package com.lorritra.qitong.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 可选代理商
 */
public class SelectAgentBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public static class ListBean {
        private String id;
        private String agent_name;
        private String distance;
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public String getDistance() {
            return distance;
        }

        /**
         * Local UI state that is false by default and changes only through setSelected; nothing
         * here limits the list to a single selection, so clearing other rows is up to the caller.
         */
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
