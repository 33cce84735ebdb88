/*
 * Immutable row for a multi-type list: the constructor sets all four values once and there are no
 * setters. getItemType returns whatever itemType the caller passed, and the adapter uses it to
 * choose the row layout.
 */
package com.lorritra.qitong.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 全部分类右侧列表项
 */
public class RightBean implements MultiItemEntity {
    private int itemType;
    private String titleName;
    private String name;
    private String id;

    public RightBean(int itemType, String titleName, String name, String id) {
        this.itemType = itemType;
        this.titleName = titleName;
        this.name = name;
        this.id = id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
