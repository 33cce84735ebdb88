/*
 * Binds order-list rows, choosing a single-goods or multi-goods layout by the item's type, and
 * fills in store, status text, total and goods count. Multi-goods rows get a nested horizontal
 * goods list that passes touches to the row. Each row shows the logistics link only when there is
 * an express number, plus one status button chosen from the order status.
 */
package com.lorritra.qitong.ui.newretail.order.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.model.bean.NewOrderListBean;
import com.lorritra.qitong.util.SystemUtil;

import java.util.List;

/**
 * 新零售订单列表：一件商品 / 多件商品两种行；tv_status_btn 按状态显示操作，tv_status_left 查看物流
 */
public class RetailOrderListAdapter extends BaseMultiItemQuickAdapter<NewOrderListBean.ItemBean, BaseViewHolder> {

    public RetailOrderListAdapter(@Nullable List<NewOrderListBean.ItemBean> data) {
        super(data);
        // Types 0 and 1 must match the item type each ItemBean reports; no layout is registered
        // for any other value.
        addItemType(0, R.layout.item_new_order_goods_only_one);
        addItemType(1, R.layout.item_new_order_goods_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewOrderListBean.ItemBean item) {
        helper.setText(R.id.tv_store_name, item.getStore_name());
        helper.setText(R.id.tv_order_state, item.getOrder_status_txt());
        helper.setText(R.id.tv_price, "¥" + item.getTotal_amount());
        helper.setText(R.id.tv_count, "共" + item.getGoods_count() + "件");
        if (helper.getItemViewType() == 0) {
            // The single-goods layout reads the first entry, so the goods list needs at least one
            // item.
            ImageLoader.loadRoundCorner(getContext(), item.getGoods_list().get(0).getImages(), (ImageView) helper.getView(R.id.img_goods_logo), SystemUtil.dp2px(10));
            helper.setText(R.id.tv_goods_title, item.getGoods_list().get(0).getGoods_name());
        } else {
            RecyclerView reGoods = helper.getView(R.id.re_goods);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            reGoods.setLayoutManager(linearLayoutManager);
            // A fresh layout manager and adapter are set on every bind, so a recycled row shows
            // only the current order's goods.
            reGoods.setAdapter(new OrderDetailsGoodsChildAdapter(item.getGoods_list()));
            // 触摸交给整行，点商品图也能进详情
            reGoods.setOnTouchListener((v, event) -> helper.itemView.onTouchEvent(event));
        }
        // 有快递单号才能查看物流
        helper.setGone(R.id.tv_status_left, TextUtils.isEmpty(item.getExpress_no()));
        // Statuses 0, 2 and 5 always show the button with their label, 3 shows evaluate only while
        // Is_evaluate is 0, and every other status hides it; setGone(id, true) hides. Each branch
        // sets visibility because rows are recycled.
        switch (item.getOrder_status()) {
            case 0:
                helper.setText(R.id.tv_status_btn, "立即支付");
                helper.setGone(R.id.tv_status_btn, false);
                break;
            case 2:
                helper.setText(R.id.tv_status_btn, "确认收货");
                helper.setGone(R.id.tv_status_btn, false);
                break;
            case 3:
                helper.setText(R.id.tv_status_btn, "去评价");
                helper.setGone(R.id.tv_status_btn, item.getIs_evaluate() != 0);
                break;
            case 5:
                helper.setText(R.id.tv_status_btn, "取消售后");
                helper.setGone(R.id.tv_status_btn, false);
                break;
            default:
                helper.setGone(R.id.tv_status_btn, true);
                break;
        }
    }
}
