/*
 * Flattens groups into one RecyclerView list. Every position lookup walks the groups from the
 * start using the abstract counts, so nothing is cached and the results follow the data as soon as
 * it changes. getItemViewType records which part each view type belongs to, and onCreateViewHolder
 * reads that record to choose the header, footer or child layout.
 */
package com.lorritra.qitong.widget.groupedadapter.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorritra.qitong.widget.groupedadapter.holder.BaseViewHolder;

/**
 * 分组列表适配器：每组依次是组头（可无）、若干子项、组尾（可无），铺成一个列表。
 * 子类给出组数、每组子项数、各部分的布局和绑定；view type 可按组/子项重写，各部分的 type 不要重复。
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * These part codes are what judgeType returns, and they are also the default view types.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    protected Context mContext;
    /**
     * view type -> 所属部分（TYPE_HEADER / TYPE_FOOTER / TYPE_CHILD）
     */
    private final SparseIntArray typeKinds = new SparseIntArray();

    public GroupedRecyclerViewAdapter(Context context) {
        this.mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public int getHeaderViewType(int groupPosition) {
        return TYPE_HEADER;
    }

    public int getFooterViewType(int groupPosition) {
        return TYPE_FOOTER;
    }

    public int getChildViewType(int groupPosition, int childPosition) {
        return TYPE_CHILD;
    }

    /**
     * 一组在列表中占的项数
     */
    public int countGroupItem(int groupPosition) {
        // A group with a header, 3 children and no footer takes 4 positions.
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition) + (hasFooter(groupPosition) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += countGroupItem(i);
        }
        return count;
    }

    /**
     * 列表位置属于哪一部分：TYPE_HEADER / TYPE_FOOTER / TYPE_CHILD
     */
    public int judgeType(int position) {
        int groupPosition = getGroupPositionForPosition(position);
        // For a group starting at 5 with a header, 2 children and a footer, position 5 is the
        // header, 6 and 7 are children, and 8 is the footer.
        int offset = position - getPositionForGroupHeader(groupPosition);
        if (hasHeader(groupPosition) && offset == 0) {
            return TYPE_HEADER;
        }
        if (hasFooter(groupPosition) && offset == countGroupItem(groupPosition) - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_CHILD;
    }

    /**
     * 列表位置所在的组，超出范围为 -1
     */
    public int getGroupPositionForPosition(int position) {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += countGroupItem(i);
            // Running totals: with group sizes 4 and 3, positions 0-3 map to group 0 and 4-6 to
            // group 1.
            if (position < count) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 列表位置在组内是第几个子项
     */
    public int getChildPositionForPosition(int groupPosition, int position) {
        // Subtracts the header slot, so for a group starting at 4 with a header, position 5 is
        // child 0.
        return position - getPositionForGroupHeader(groupPosition) - (hasHeader(groupPosition) ? 1 : 0);
    }

    /**
     * 一组第一项（有组头时即组头）的列表位置
     */
    public int getPositionForGroupHeader(int groupPosition) {
        int count = 0;
        for (int i = 0; i < groupPosition; i++) {
            count += countGroupItem(i);
        }
        return count;
    }

    /**
     * 子项的列表位置
     */
    public int getPositionForChild(int groupPosition, int childPosition) {
        // Inverse of getChildPositionForPosition: the group start, plus one for a header, plus the
        // child index.
        return getPositionForGroupHeader(groupPosition) + (hasHeader(groupPosition) ? 1 : 0) + childPosition;
    }

    @Override
    public int getItemViewType(int position) {
        int kind = judgeType(position);
        int groupPosition = getGroupPositionForPosition(position);
        int viewType;
        if (kind == TYPE_HEADER) {
            viewType = getHeaderViewType(groupPosition);
        } else if (kind == TYPE_FOOTER) {
            viewType = getFooterViewType(groupPosition);
        } else {
            viewType = getChildViewType(groupPosition, getChildPositionForPosition(groupPosition, position));
        }
        // The map keeps one part per type, so a later put for the same type wins.
        typeKinds.put(viewType, kind);
        return viewType;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int kind = typeKinds.get(viewType);
        int layout;
        if (kind == TYPE_HEADER) {
            layout = getHeaderLayout(viewType);
        } else if (kind == TYPE_FOOTER) {
            layout = getFooterLayout(viewType);
        } else {
            layout = getChildLayout(viewType);
        }
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Part and group come from the position rather than the holder's type, so binding matches
        // the current data.
        int kind = judgeType(position);
        int groupPosition = getGroupPositionForPosition(position);
        if (kind == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, groupPosition);
        } else if (kind == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, groupPosition);
        } else {
            onBindChildViewHolder(holder, groupPosition, getChildPositionForPosition(groupPosition, position));
        }
    }

    /**
     * 数据整体变化后刷新
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void notifyChildChanged(int groupPosition, int childPosition) {
        // The position is computed from the data as it stands, so call this after the child is
        // updated in place.
        notifyItemChanged(getPositionForChild(groupPosition, childPosition));
    }

    /**
     * 子项已从数据中删除、所在组仍保留时调用
     */
    public void notifyChildRemoved(int groupPosition, int childPosition) {
        // Computed after removal, this still gives the child's old slot because the earlier groups
        // and children are unchanged.
        notifyItemRemoved(getPositionForChild(groupPosition, childPosition));
    }
}
