/*
 * Supplies rows in the item_new_kill_goods layout for a list of strings. convert binds nothing, so
 * every row shows the layout's static content and the strings only decide how many rows there are.
 */
package com.lorritra.qitong.ui.newretail.home.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;

import java.util.List;

/**
 * 秒杀商品
 */
public class KillGoodsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public KillGoodsAdapter(@Nullable List<String> data) {
        super(R.layout.item_new_kill_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
