/*
 * List adapter for user transaction records that fills each row with order number, start time, end
 * time and total price.
 */
package com.lorritra.qitong.ui.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.model.bean.FlowingWaterBean;

import java.util.List;

public class UserFlowingWaterAdapter extends BaseQuickAdapter<FlowingWaterBean.ItemBean, BaseViewHolder> {

    private  int type;

    /**
     * The type passed in is stored on the adapter.
     */
    public UserFlowingWaterAdapter(int layoutResId, @Nullable List<FlowingWaterBean.ItemBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowingWaterBean.ItemBean item) {
        helper.setText(R.id.tv_fw_number_value,item.getOrder_no());
        helper.setText(R.id.tv_fw_order_time_value, item.getStart_time());
        helper.setText(R.id.tv_fw_order_complete_value, item.getEnd_time());
        // The total price is shown with the "/元" suffix appended.
        helper.setText(R.id.tv_fw_price, item.getTotal_price() + "/元");


    }

}
