/*
 * List adapter for the grid of buttons on the mine screen that sets each button's label and icon
 * from a MineButtonBean.
 */
package com.lorritra.qitong.ui.mine.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.model.bean.MineButtonBean;

import java.util.List;

public class MineButtonAdapter extends BaseQuickAdapter<MineButtonBean, BaseViewHolder> {
    private Context context;
    public MineButtonAdapter(Context context, int layoutResId, @Nullable List<MineButtonBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineButtonBean item) {
        helper.setText(R.id.tv_button, item.getButtonName());
        // getButtonIcon supplies an image resource id for the icon view.
        helper.setImageResource(R.id.img_icon, item.getButtonIcon());

    }

}
