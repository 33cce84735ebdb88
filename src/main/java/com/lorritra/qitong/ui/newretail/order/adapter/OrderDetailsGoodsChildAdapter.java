/*
 * Binds each goods item into a cell showing its image with 10dp rounded corners, its name, and
 * unit price times quantity; the details page uses it for its goods row and the order list for
 * multi-goods rows.
 */
package com.lorritra.qitong.ui.newretail.order.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.model.bean.NewOrderListBean;
import com.lorritra.qitong.util.SystemUtil;

import java.util.List;

/**
 * 订单里横向排开的商品：图、名称、单价 x 数量
 */
public class OrderDetailsGoodsChildAdapter extends BaseQuickAdapter<NewOrderListBean.GoodsBean, BaseViewHolder> {

    public OrderDetailsGoodsChildAdapter(@Nullable List<NewOrderListBean.GoodsBean> data) {
        super(R.layout.item_order_goods_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewOrderListBean.GoodsBean item) {
        ImageLoader.loadRoundCorner(getContext(), item.getImages(), (ImageView) helper.getView(R.id.img_goods_logo), SystemUtil.dp2px(10));
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        // Example: price 12.5 and num 2 render as "¥12.5 x2".
        helper.setText(R.id.tv_goods_num, "¥" + item.getGoods_price() + " x" + item.getNum());
    }
}
