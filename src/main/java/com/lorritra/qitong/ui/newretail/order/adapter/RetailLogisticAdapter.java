/*
 * Binds logistics track entries by writing each entry's content and time into the row layout the
 * caller passes in, which must contain both text views.
 */
package com.lorritra.qitong.ui.newretail.order.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.model.bean.NewOrderListBean;

import java.util.List;

/**
 * 新零售订单物流轨迹
 */
public class RetailLogisticAdapter extends BaseQuickAdapter<NewOrderListBean.TrackBean, BaseViewHolder> {

    public RetailLogisticAdapter(int layoutResId, @Nullable List<NewOrderListBean.TrackBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewOrderListBean.TrackBean item) {
        helper.setText(R.id.tv_logistics_context, item.getContent());
        helper.setText(R.id.tv_logistics_time, item.getTime());
    }
}
