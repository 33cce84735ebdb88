/*
 * Shows a list that mixes title rows and detail rows, each with its own layout chosen by view
 * type. Because the adapter is a BaseMultiItemQuickAdapter, every RightBean supplies its own type:
 * 0 for a title row and 1 for a detail row.
 */
package com.lorritra.qitong.ui.newretail.nearstore.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.model.bean.RightBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AllCategoryDetailAdapter  extends BaseMultiItemQuickAdapter<RightBean, BaseViewHolder> {


    public AllCategoryDetailAdapter(@Nullable List<RightBean> data) {
        super(data);
        // 0: title row, 1: detail row
        addItemType(0, R.layout.item_right_title);
        addItemType(1, R.layout.item_right_detail);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RightBean item) {
        // The view type comes from the item's own type, so a title row reads getTitleName and a
        // detail row reads getName. Any other type binds nothing.
        switch (helper.getItemViewType()){
            case 0:
                helper.setText(R.id.tv_title,item.getTitleName());
                break;
            case 1:
                helper.setText(R.id.tvName,item.getName());
                break;
        }
    }
}
