/*
 * Binds each address-book entry to a list row, showing the name, the mobile number and one address
 * line built from the province, city, district and street address.
 */
package com.lorritra.qitong.ui.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.model.bean.AddressBookBean;

import java.util.List;

public class CommonlyUsedAddressAdapter extends BaseQuickAdapter<AddressBookBean.ListBean, BaseViewHolder> {

    public CommonlyUsedAddressAdapter(int layoutResId, @Nullable List<AddressBookBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBookBean.ListBean item) {
        helper.setText(R.id.tv_cua_name, item.getName());
        helper.setText(R.id.tv_cua_mobile, item.getMobile());
        // The parts are joined with no separator, and string concatenation turns a null part into
        // the text "null".
        helper.setText(R.id.tv_cua_address,
                item.getProvince() + item.getCity() + item.getDist() + item.getAddress());
    }
}
