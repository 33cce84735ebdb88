/*
 * Fills one row per goods parameter, putting the parameter's key and its value into two text views
 * of the layout passed to the constructor.
 */
package com.lorritra.qitong.ui.newretail.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.model.bean.NewGoodsDetailsBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GoodsParamAdapter extends BaseQuickAdapter<NewGoodsDetailsBean.GoodsParam, BaseViewHolder> {
    public GoodsParamAdapter(int layoutResId, @Nullable List<NewGoodsDetailsBean.GoodsParam> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, NewGoodsDetailsBean.GoodsParam item) {
        // Values are shown as the bean returns them, with no formatting or fallback for empty
        // strings.
        helper.setText(R.id.tv_param_key, item.getGoods_params_key());
        helper.setText(R.id.tv_param_value,item.getGoods_params_val());
    }
}
