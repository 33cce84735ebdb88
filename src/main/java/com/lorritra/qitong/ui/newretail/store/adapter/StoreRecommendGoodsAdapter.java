/*
 * Binds each recommended product of a store: the image through ImageLoader, the name, and
 * show_price behind a yuan sign. The add view gets no listener in this class, so its clicks are
 * handled elsewhere.
 */
package com.lorritra.qitong.ui.newretail.store.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.model.bean.NewStoreInfoBean;

import java.util.List;

/**
 * 店铺推荐商品（横向）；img_add 加入购物车
 */
public class StoreRecommendGoodsAdapter extends BaseQuickAdapter<NewStoreInfoBean.GoodsItem, BaseViewHolder> {

    public StoreRecommendGoodsAdapter(@Nullable List<NewStoreInfoBean.GoodsItem> data) {
        super(R.layout.item_store_recommend_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewStoreInfoBean.GoodsItem item) {
        ImageLoader.loadImg(getContext(), item.getMain_image(), (ImageView) helper.getView(R.id.img_goods));
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        // The price is show_price with only the yuan sign added; no rounding or formatting happens
        // here.
        helper.setText(R.id.tv_goods_price, "¥" + item.getShow_price());
    }
}
