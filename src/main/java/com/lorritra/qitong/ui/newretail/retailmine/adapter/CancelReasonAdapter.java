/*
 * Shows a list of cancel reasons: each row writes the reason text into item_tv_reason and sets
 * that view's selected state from isReasonSelect, so a change to a bean's flag only shows after
 * the adapter is refreshed.
 */
package com.lorritra.qitong.ui.newretail.retailmine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.model.bean.CancelReasonBean;

import java.util.List;

public class CancelReasonAdapter extends BaseQuickAdapter<CancelReasonBean, BaseViewHolder> {


    public CancelReasonAdapter(int layoutResId, @Nullable List<CancelReasonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CancelReasonBean item) {
        holder.getView(R.id.item_tv_reason).setSelected(item.isReasonSelect());
        holder.setText(R.id.item_tv_reason,item.getCancelReason());
    }
}
