/*
 * Binds each errand address book entry to one list row, showing name, mobile and a single line
 * made of address followed by detail.
 */
package com.lorritra.qitong.ui.errand.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.model.bean.ErrandAddressBookBean;

import java.util.List;

/**
 * 跑腿地址簿列表：姓名、电话、地址+门牌；编辑、删除按钮由页面处理
 */
public class ErrandAddressBookAdapter extends BaseQuickAdapter<ErrandAddressBookBean.ListBean, BaseViewHolder> {

    public ErrandAddressBookAdapter(int layoutResId, @Nullable List<ErrandAddressBookBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ErrandAddressBookBean.ListBean item) {
        helper.setText(R.id.tv_address_name, item.getName());
        helper.setText(R.id.tv_address_mobile, item.getMobile());
        // Address and detail are joined with no separator, so "Main St" and "Room 5" show as "Main
        // StRoom 5". A null part appears as the text "null".
        helper.setText(R.id.tv_address_detail, item.getAddress() + item.getDetail());
    }
}
