/*
 * Adapts a list of ItemBean rows to RecyclerView. Each row's viewType picks the TypeItem subclass
 * to build, and binding hands the whole ItemBean to that view.
 */
package com.lorritra.qitong.model2.a_set_of_recycler_view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorritra.qitong.model2.a_set_of_recycler_view.items.ItemHomeFreeBuyIcon;
import com.lorritra.qitong.model2.a_set_of_recycler_view.items.ItemLRText;

import java.util.List;

/**
 * 多类型列表适配器：每个 ItemBean 的 viewType 决定用哪种 TypeItem 显示。
 */
public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.ViewHolder> {
    private List<ItemBean> list;

    /**
     * Keeps the caller's list itself, not a copy. Later edits to it show only after the usual
     * RecyclerView notify calls.
     */
    public TypeAdapter(List<ItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getViewType();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 是运行时生成的 id，不是常量，所以用 if 判断而不是 switch
        TypeItem item;
        // Only ItemHomeFreeBuyIcon's viewType gets its own view. Any other value, including an
        // unknown one, falls through to ItemLRText.
        if (viewType == ItemHomeFreeBuyIcon.viewType) {
            item = new ItemHomeFreeBuyIcon(parent.getContext());
        } else {
            item = new ItemLRText(parent.getContext());
        }
        // Rows are built in code rather than inflated into the parent, so they start without
        // LayoutParams. This gives each row full width and its own content height.
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((TypeItem) holder.itemView).setItemContent(position, list.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks for a position in it.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TypeItem itemView) {
            super(itemView);
        }
    }
}
