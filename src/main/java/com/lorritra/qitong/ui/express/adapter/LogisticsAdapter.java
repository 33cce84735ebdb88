/*
 * Shows one logistics trace entry per row, its time and its description text, copied straight from
 * each LogisticsBean.ListBean with no formatting; the layout and list come from the constructor.
 */
package com.lorritra.qitong.ui.express.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.model.bean.LogisticsBean;

import java.util.List;

/**
 * 物流轨迹：每行一条时间和描述
 */
public class LogisticsAdapter extends BaseQuickAdapter<LogisticsBean.ListBean, BaseViewHolder> {

    public LogisticsAdapter(int layoutResId, @Nullable List<LogisticsBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean.ListBean item) {
        helper.setText(R.id.tv_logistics_time, item.getTime());
        helper.setText(R.id.tv_logistics_context, item.getContext());
    }
}
