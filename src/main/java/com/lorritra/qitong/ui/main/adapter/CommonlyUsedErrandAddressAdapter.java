/*
 * Binds each errand address-book entry to the same row ids as the common address list, showing the
 * name, the mobile number and the address followed by its detail.
 */
package com.lorritra.qitong.ui.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.model.bean.ErrandAddressBookBean;

import java.util.List;

public class CommonlyUsedErrandAddressAdapter extends BaseQuickAdapter<ErrandAddressBookBean.ListBean, BaseViewHolder> {

    public CommonlyUsedErrandAddressAdapter(int layoutResId, @Nullable List<ErrandAddressBookBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ErrandAddressBookBean.ListBean item) {
        helper.setText(R.id.tv_cua_name, item.getName());
        helper.setText(R.id.tv_cua_mobile, item.getMobile());
        // The two parts are joined with no space, so address "X Road" and detail "5F" show as "X
        // Road5F", and a null part shows as "null".
        helper.setText(R.id.tv_cua_address,
                item.getAddress() + item.getDetail());
    }
}
