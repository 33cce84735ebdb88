/*
 * Holds one row of a multi-type list: the row type is fixed at construction, and the displayed
 * object is attached afterwards through setObj.
 */
package com.lorritra.qitong.model2.a_set_of_recycler_view;

/**
 * 一行数据：行类型（对应某个 TypeItem 的 viewType）加上该行要显示的对象。
 */
public class ItemBean {
    private int viewType;
    /**
     * Stays null until setObj is called, so a row built only from a viewType carries no content.
     */
    private Object obj;

    public ItemBean(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
