/*
 * Shows a list of category names and highlights one selected row. The highlight uses different
 * text and background colors, and the caller chooses the row through setCheckedPosition.
 */
package com.lorritra.qitong.ui.newretail.nearstore.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AllCategoryTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int checkedPosition=0;
    public AllCategoryTitleAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public void setCheckedPosition(int checkedPosition){
        this.checkedPosition=checkedPosition;
        // A full refresh is needed because the previously highlighted row must also redraw with
        // the normal colors.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_sort,item);
        TextView tvName=helper.getView(R.id.tv_sort);
        // Rows are compared by layout position, not by name. After setCheckedPosition(2), only the
        // third row gets the highlight text and background, and every other row gets the plain
        // colors. Duplicate names therefore do not matter.
        if(checkedPosition==helper.getLayoutPosition()){
            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF501B));
            tvName.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F5F7FA));
        }else{
            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_141F33));
            tvName.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_white));
        }
    }
}
