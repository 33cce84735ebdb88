/*
 * Renders each address book entry as name, mobile and a full address made by joining province,
 * city, district and street with no separator. Row clicks go to an optional OnAddressClickListener
 * set by the hosting page; with none set, tapping a row does nothing.
 */
package com.lorritra.qitong.ui.express.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.model.bean.AddressBookBean;

import java.util.List;

/**
 * 快递地址簿列表：姓名、电话、完整地址；编辑、删除按钮由页面处理，点行本身回调 OnAddressClickListener。
 */
public class AddressBookAdapter extends BaseQuickAdapter<AddressBookBean.ListBean, BaseViewHolder> {

    /**
     * Null by default and read at click time, so setting it after rows are bound still takes
     * effect for them.
     */
    private OnAddressClickListener onAddressClickListener;

    public AddressBookAdapter(int layoutResId, @Nullable List<AddressBookBean.ListBean> data) {
        super(layoutResId, data);
    }

    public void setOnAddressClickListener(OnAddressClickListener onAddressClickListener) {
        this.onAddressClickListener = onAddressClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBookBean.ListBean item) {
        helper.setText(R.id.tv_address_name, item.getName());
        helper.setText(R.id.tv_address_mobile, item.getMobile());
        helper.setText(R.id.tv_address_detail,
                item.getProvince() + item.getCity() + item.getDist() + item.getAddress());
        // 选择地址（地址簿选择时才设置监听）
        helper.itemView.setOnClickListener(v -> {
            // A new listener is attached on each bind and captures that bind's item, so a recycled
            // row reports the item it now shows.
            if (onAddressClickListener != null) {
                onAddressClickListener.onAddressClick(item);
            }
        });
    }

    public interface OnAddressClickListener {
        void onAddressClick(AddressBookBean.ListBean address);
    }
}
