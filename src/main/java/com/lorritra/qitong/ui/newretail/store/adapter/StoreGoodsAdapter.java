/*
 * Binds each product of a store category: the image through ImageLoader, the name, and show_price
 * behind a yuan sign. Nothing in this class handles clicks on the add-to-cart view.
 */
package com.lorritra.qitong.ui.newretail.store.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.model.bean.NewGoodsBean;

import java.util.List;

/**
 * 店铺某分类下的商品；img_add_cart 加入购物车
 */
public class StoreGoodsAdapter extends BaseQuickAdapter<NewGoodsBean.GoodsItemBean, BaseViewHolder> {

    public StoreGoodsAdapter(@Nullable List<NewGoodsBean.GoodsItemBean> data) {
        super(R.layout.item_store_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewGoodsBean.GoodsItemBean item) {
        ImageLoader.loadImg(getContext(), item.getMain_image(), (ImageView) helper.getView(R.id.img_goods));
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        // This binds show_price rather than any other price field, with no formatting beyond the
        // prefix.
        helper.setText(R.id.tv_goods_price, "¥" + item.getShow_price());
    }
}
