/*
 * Shows recommended goods, each as a rounded main image with its name and price, in the fixed
 * item_goods_details_goods layout; only the data list is taken from the caller.
 */
package com.lorritra.qitong.ui.newretail.goods.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.model.bean.ShopGoodsBean;

import java.util.List;

public class RecommendGoodsAdapter extends BaseQuickAdapter<ShopGoodsBean, BaseViewHolder> {
    public RecommendGoodsAdapter(@Nullable List<ShopGoodsBean> data) {
        super(R.layout.item_goods_details_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsBean item) {
        // The image goes through the rounded loader, unlike the plain ImageLoader.load used by the
        // sale list adapter.
        ImageLoader.loadRoundImage(getContext(),item.getMain_image(),helper.getView(R.id.goods_pic));
        helper.setText(R.id.tv_goods_title,item.getGoods_name());
        helper.setText(R.id.tv_price,item.getGoods_price());
    }
}
