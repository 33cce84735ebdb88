/*
 * Holds one process-wide tag in a static string, starting at "0", which any caller can replace
 * through setCurrentTag.
 */
package com.lorritra.qitong.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 分类详情列表的分组头装饰；currentTag 记录左侧分类当前选中的位置
 */
public class ItemHeaderDecoration extends RecyclerView.ItemDecoration {
    private static String currentTag = "0";

    public static void setCurrentTag(String tag) {
        currentTag = tag;
    }
}
