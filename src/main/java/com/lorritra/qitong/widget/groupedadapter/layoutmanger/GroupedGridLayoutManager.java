/*
 * Grid layout manager whose span sizes come from the grouped adapter given at construction;
 * getChildSpanSize can be overridden per group and child, and GridLayoutManager needs its result
 * to stay between 1 and the span count.
 */
package com.lorritra.qitong.widget.groupedadapter.layoutmanger;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorritra.qitong.widget.groupedadapter.adapter.GroupedRecyclerViewAdapter;

/**
 * 分组列表的网格布局：组头、组尾占满一行，子项占 getChildSpanSize 列（默认 1）
 */
public class GroupedGridLayoutManager extends GridLayoutManager {
    private final GroupedRecyclerViewAdapter mAdapter;

    public GroupedGridLayoutManager(Context context, int spanCount, GroupedRecyclerViewAdapter adapter) {
        super(context, spanCount);
        mAdapter = adapter;
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup walks the adapter's positions on every call, so it follows the
                // current data without extra bookkeeping.
                if (mAdapter.judgeType(position) == GroupedRecyclerViewAdapter.TYPE_CHILD) {
                    int groupPosition = mAdapter.getGroupPositionForPosition(position);
                    return getChildSpanSize(groupPosition, mAdapter.getChildPositionForPosition(groupPosition, position));
                }
                return getSpanCount();
            }
        });
    }

    public int getChildSpanSize(int groupPosition, int childPosition) {
        return 1;
    }
}
