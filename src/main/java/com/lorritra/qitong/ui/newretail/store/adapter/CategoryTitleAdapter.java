/*
 * Binds the store's category names in a side list and highlights at most one row: the one whose
 * adapter position equals selectPosition.
 */
package com.lorritra.qitong.ui.newretail.store.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.model.bean.NewGoodsCategoryBean;

import java.util.List;

/**
 * 店铺商品页左侧的分类列表，选中的一项高亮
 */
public class CategoryTitleAdapter extends BaseQuickAdapter<NewGoodsCategoryBean.ItemBean, BaseViewHolder> {
    /**
     * -1 matches no position, so nothing is highlighted until selectPosition is called.
     */
    private int selectPosition = -1;

    public CategoryTitleAdapter(@Nullable List<NewGoodsCategoryBean.ItemBean> data) {
        super(R.layout.item_store_category_title, data);
    }

    public void selectPosition(int position) {
        selectPosition = position;
        // Every row is rebound because the old position is not stored, yet both the old and the
        // new row must repaint.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, NewGoodsCategoryBean.ItemBean item) {
        // Example: after selectPosition(2), the third row gets a white background with accent
        // text, and every other row gets the grey background with dark text.
        boolean selected = helper.getAdapterPosition() == selectPosition;
        helper.setText(R.id.tv_category_title, item.getName());
        helper.setTextColor(R.id.tv_category_title, ContextCompat.getColor(getContext(), selected ? R.color.color_FD4C17 : R.color.color_141F33));
        helper.itemView.setBackgroundColor(ContextCompat.getColor(getContext(), selected ? R.color.white : R.color.color_F5F7FA));
    }
}
