/*
 * List adapter for big-customer operator entries that shows each shop name, its distance and a
 * selection mark. selectPosition keeps at most one item marked as selected and redraws the list.
 */
package com.lorritra.qitong.ui.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.model.bean.BigCustomerBean;

import java.util.List;

public class BigCustomerAdapter extends BaseQuickAdapter<BigCustomerBean.BigCustomerItemBean, BaseViewHolder> {
    public BigCustomerAdapter(int layoutResId, @Nullable List<BigCustomerBean.BigCustomerItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BigCustomerBean.BigCustomerItemBean item) {
        helper.setText(R.id.tv_operators_name, item.getAgentShop());
        // The distance value is shown with a "km" suffix appended.
        helper.setText(R.id.tv_operators_distance, item.getDistance() + "km");
        // Both branches set the state explicitly because row views are reused, and a recycled row
        // would otherwise keep the previous item's selection.
        if (item.isSelect()) {
            helper.getView(R.id.img_operators_selected).setSelected(true);
        } else {
            helper.getView(R.id.img_operators_selected).setSelected(false);
        }

    }

    // 选中指定位置的 item，其余取消选中
    public void selectPosition(int position) {
        // Every item is cleared first, so only the requested one stays selected.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(false);
        }
        // A position outside the data list makes List.get throw IndexOutOfBoundsException.
        getData().get(position).setSelect(true);
        // The whole list is redrawn so the old and the new selected rows both update.
        notifyDataSetChanged();
    }


}
