/*
 * Fills "guess you like" rows on the home page from ShopGoodsBean items, using the same row layout
 * as the category goods adapter. Each row gets the main image, name, price, short description and
 * monthly sales.
 */
package com.lorritra.qitong.ui.newretail.home.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.model.bean.ShopGoodsBean;

import java.util.List;

/**
 * 首页 猜你喜欢适配器
 */
public class HomePageGuessGoodsAdapter extends BaseQuickAdapter<ShopGoodsBean, BaseViewHolder> {


    public HomePageGuessGoodsAdapter(@Nullable List<ShopGoodsBean> data) {
        super(R.layout.item_new_home_page_like_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsBean item) {
        ImageLoader.loadImg(getContext(), item.getMain_image(), (ImageView) helper.getView(R.id.img_goods_pic));
        helper.setText(R.id.tv_title, item.getGoods_name());
        helper.setText(R.id.tv_price, item.getGoods_price());
        helper.setText(R.id.tv_other, item.getSimple_content());
        // Unlike the category goods adapter, this label has no space, so 12 is shown as "月销12".
        helper.setText(R.id.tv_sales, "月销" + item.getSales());
    }
}
