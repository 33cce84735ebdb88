/*
 * List adapter for big-customer transaction records that fills each row with order number, start
 * time, end time and total price.
 */
package com.lorritra.qitong.ui.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.model.bean.BigCustomerWaterBean;

import java.util.List;

public class BigCustomerWaterAdapter extends BaseQuickAdapter<BigCustomerWaterBean.BigCustomerWaterItemBean, BaseViewHolder> {

    private int type;

    public BigCustomerWaterAdapter(int layoutResId, @Nullable List<BigCustomerWaterBean.BigCustomerWaterItemBean> data) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, BigCustomerWaterBean.BigCustomerWaterItemBean item) {
        // Each row is filled only from the item's own fields, with no per-adapter setting
        // involved.
        helper.setText(R.id.tv_fw_number_value, item.getOrder_no());
        helper.setText(R.id.tv_fw_order_time_value, item.getStart_time());
        helper.setText(R.id.tv_fw_order_complete_value, item.getEnd_time());
        // The total price is shown with the "/元" suffix appended.
        helper.setText(R.id.tv_fw_price, item.getTotal_price() + "/元");


    }

}
