/*
 * Shows each string in the list as one row by putting it into the tv_update_details text view of
 * the layout passed in.
 */
package com.lorritra.qitong.ui.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;

import java.util.List;

public class UpdateDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UpdateDetailsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_update_details, item);
    }
}
