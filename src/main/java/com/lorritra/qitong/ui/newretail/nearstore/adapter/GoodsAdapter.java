/*
 * Fills the small goods cells nested inside each nearby-store row. Each cell shows the main image
 * with rounded corners, the display price and the goods name.
 */
package com.lorritra.qitong.ui.newretail.nearstore.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.model.bean.NewNearStoreBean;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<NewNearStoreBean.Goods, BaseViewHolder> {


    public GoodsAdapter(List<NewNearStoreBean.Goods> list) {
        super(R.layout.item_goods, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, NewNearStoreBean.Goods bean) {
        // The corner radius of 5f is passed to ImageLoader, and the units it uses are decided
        // there.
        ImageLoader.loadRoundCorner(getContext(),bean.getMain_image(), (ImageView) helper.getView(R.id.img_goods),5f);
        helper.setText(R.id.tv_price,bean.getShow_price());
        helper.setText(R.id.tv_goods_title,bean.getGoods_name());
    }


}
