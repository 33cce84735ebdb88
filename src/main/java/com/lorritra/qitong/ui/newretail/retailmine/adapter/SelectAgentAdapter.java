/*
 * Lists agents for picking one, showing each agent's name, the distance with "km" appended (3.2
 * becomes 3.2km), and a selected or unselected icon chosen from the bean's isSelected flag. Both
 * branches set the icon, so a recycled row never keeps the previous row's icon, and a changed flag
 * needs an adapter refresh to show.
 */
package com.lorritra.qitong.ui.newretail.retailmine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.model.bean.SelectAgentBean;

import java.util.List;

public class SelectAgentAdapter extends BaseQuickAdapter<SelectAgentBean.ListBean, BaseViewHolder> {
    public SelectAgentAdapter(int layoutResId, @Nullable List<SelectAgentBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectAgentBean.ListBean item) {
        helper.setText(R.id.agent_name, item.getAgent_name());
        helper.setText(R.id.agent_distance, item.getDistance()+"km");
        if (item.isSelected()) {
            helper.setImageResource(R.id.selectImg, R.mipmap.agent_select);
        } else {
            helper.setImageResource(R.id.selectImg, R.mipmap.agent_unselect);

        }

    }
}
