/*
 * Renders one row per specification, and each row holds a FlowLayout of tag views, one per value,
 * rebuilt on every bind. The row at layout position i reads its selected value id from selectedIds
 * at index i, so the order of that list must match the order of the rows. A tag click reports the
 * row index and the value id to the listener, which updates the same List this adapter holds. Only
 * that row is then rebound, so it repaints with the new highlight.
 */
package com.lorritra.qitong.ui.newretail.shoppingcart.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.model.bean.SkuDataBean;
import com.lorritra.qitong.util.SystemUtil;
import com.yang.flowlayoutlibrary.FlowLayout;

import java.util.List;

/**
 * 规格选择：每行一个规格，行内每个规格值一个标签；selectedIds 第 i 个为第 i 行选中的规格值 id
 */
public class SkuAdapter extends BaseQuickAdapter<SkuDataBean.SpecDataBean.SpecAttrBean, BaseViewHolder> {
    /**
     * This is the caller's List itself, since the constructor keeps the reference. Changes the
     * listener writes into it are therefore seen on the next bind without passing anything back.
     */
    private List<String> selectedIds;
    private OnTagSelectListener listener;

    public SkuAdapter(int layoutResId, @Nullable List<SkuDataBean.SpecDataBean.SpecAttrBean> data, List<String> selectedIds) {
        super(layoutResId, data);
        this.selectedIds = selectedIds;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SkuDataBean.SpecDataBean.SpecAttrBean item) {
        int index = helper.getLayoutPosition();
        helper.setText(R.id.tv_sku_name, item.getName());
        FlowLayout flowLayout = helper.getView(R.id.flow_sku);
        // Rows are reused between binds, so the old tags must be removed first; otherwise every
        // rebind would append another full set.
        flowLayout.removeAllViews();
        // A row whose index is past the end of the list falls back instead of throwing
        // IndexOutOfBoundsException. Example: with two entries, the third row takes the fallback.
        String selectedId = index < selectedIds.size() ? selectedIds.get(index) : "";
        for (SkuDataBean.SpecDataBean.SpecAttrBean.ValuesBean value : item.getValues()) {
            TextView tag = new TextView(getContext());
            tag.setText(value.getName());
            tag.setPadding(SystemUtil.dp2px(12), SystemUtil.dp2px(5), SystemUtil.dp2px(12), SystemUtil.dp2px(5));
            // equals is called on the value's id, so each value must carry a non-null id.
            boolean selected = value.getId().equals(selectedId);
            tag.setSelected(selected);
            tag.setTextColor(selected ? Color.WHITE : Color.parseColor("#141F33"));
            tag.setBackgroundColor(selected ? Color.parseColor("#FD4C17") : Color.parseColor("#F5F7FA"));
            tag.setOnClickListener(v -> {
                // 由监听方更新 selectedIds（同一个 List），再按新选中刷新这一行
                if (listener != null) {
                    listener.onTagSelect(index, value.getId());
                }
                // This runs even when no listener is set; the row then redraws with its selection
                // unchanged.
                notifyItemChanged(index);
            });
            flowLayout.addView(tag);
        }
    }

    public interface OnTagSelectListener {
        void onTagSelect(int index, String id);
    }
}
