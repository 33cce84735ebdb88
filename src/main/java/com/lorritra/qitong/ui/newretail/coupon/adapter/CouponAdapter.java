/*
 * Supplies the coupon list's rows: each String in the list gets one row inflated from
 * item_new_coupon, and convert writes no item values into that row.
 */
package com.lorritra.qitong.ui.newretail.coupon.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * A null list is passed straight to the base adapter, which owns the row data from then on.
     */
    public CouponAdapter(@Nullable List<String> data) {
        super(R.layout.item_new_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
