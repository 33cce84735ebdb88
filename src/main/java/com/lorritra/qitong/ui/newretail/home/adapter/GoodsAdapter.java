/*
 * Fills rows of a goods list from NewCategoryGoods items, using the same like-goods row layout as
 * the guess-you-like adapter. Each row shows the main image, name, a monthly-sales label, a short
 * description and the price.
 */
package com.lorritra.qitong.ui.newretail.home.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.model.bean.NewCategoryGoods;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<NewCategoryGoods.ItemBean, BaseViewHolder> {

    public GoodsAdapter(@Nullable List<NewCategoryGoods.ItemBean> data) {
        super(R.layout.item_new_home_page_like_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCategoryGoods.ItemBean item) {
        ImageLoader.loadImg(getContext(), item.getMain_image(), (ImageView) helper.getView(R.id.img_goods_pic));
        helper.setText(R.id.tv_title, item.getGoods_name());
        // The sales count is prefixed with "月销 " (monthly sales) and a space, so 12 is shown as
        // "月销 12".
        helper.setText(R.id.tv_sales, "月销 " + item.getSales());
        helper.setText(R.id.tv_other, item.getSimple_content());
        // Appending "" turns the price into a String whatever its type, so the CharSequence
        // overload of setText is used.
        helper.setText(R.id.tv_price, item.getGoods_price() + "");
    }
}
