/*
 * Fills each row of the retail address list from one entry: the name and mobile joined by two
 * spaces, then the full address, then a default badge.
 */
package com.lorritra.qitong.ui.newretail.address.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.model.bean.RetailAddressListBean;

import java.util.List;

/**
 * 新零售收货地址列表；img_update 编辑
 */
public class AddressAdapter extends BaseQuickAdapter<RetailAddressListBean.ListBean, BaseViewHolder> {

    public AddressAdapter(@Nullable List<RetailAddressListBean.ListBean> data) {
        super(R.layout.item_retail_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RetailAddressListBean.ListBean item) {
        helper.setText(R.id.tv_address_name, item.getName() + "  " + item.getMobile());
        helper.setText(R.id.tv_address_detail, item.getFull_address());
        // The badge is hidden unless is_default is the string "1"; because equals is called on the
        // literal, a null value also hides it and does not throw.
        helper.setGone(R.id.tv_address_default, !"1".equals(item.getIs_default()));
    }
}
