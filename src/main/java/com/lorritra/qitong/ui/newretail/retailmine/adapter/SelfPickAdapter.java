/*
 * Shows orders as rows of two kinds. View type 0 uses a layout with one goods image and title, and
 * view type 1 a layout with a horizontal nested list of all the goods. Both kinds fill in the
 * store name, status text, total and goods count, then decide the action button from the order
 * status. The context passed in is used only to load the rounded image in type 0 rows; type 1 rows
 * use getContext() for their layout manager.
 */
package com.lorritra.qitong.ui.newretail.retailmine.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.model.bean.NewOrderListBean;
import com.lorritra.qitong.ui.newretail.order.adapter.OrderDetailsGoodsChildAdapter;
import com.lorritra.qitong.util.SystemUtil;

import java.util.List;

public class SelfPickAdapter extends BaseMultiItemQuickAdapter<NewOrderListBean.ItemBean, BaseViewHolder> {
    private Context context;

    public SelfPickAdapter(Context context, List<NewOrderListBean.ItemBean> data) {
        super(data);
        this.context = context;
        // Types 0 and 1 are the only layouts registered, and convert switches on the same two
        // values.
        addItemType(0, R.layout.item_new_order_goods_only_one);
        addItemType(1, R.layout.item_new_order_goods_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewOrderListBean.ItemBean item) {
        // The holder's view type comes from the bound item and selects the layout registered in
        // the constructor; any other value falls to the empty default and the row is left
        // unfilled.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_store_name, item.getStore_name());
                helper.setText(R.id.tv_order_state, item.getOrder_status_txt());
                // Reads only the first goods entry, so a type 0 order needs a non-empty goods list
                // or get(0) throws. The corner radius is 10dp converted to pixels.
                ImageLoader.loadRoundCorner(context, item.getGoods_list().get(0).getImages(), (ImageView) helper.getView(R.id.img_goods_logo), SystemUtil.dp2px(10));
                helper.setText(R.id.tv_goods_title, item.getGoods_list().get(0).getGoods_name());
                helper.setText(R.id.tv_price, "¥" + item.getTotal_amount());
                helper.setText(R.id.tv_count, "共" + item.getGoods_count() + "件");
                // Status 0 offers payment, status 3 offers a review only while is_evaluate is 0,
                // and status 5 withdraws the after-sale request; every other path hides the
                // button, which a recycled row needs since it may still show the last one.
                switch (item.getOrder_status()) {
                    case 0:
                        helper.setText(R.id.tv_status_btn, "立即支付");
                        helper.setGone(R.id.tv_status_btn, false);
                        break;
                    case 3:
                        if (item.getIs_evaluate() == 0) {
                            helper.setText(R.id.tv_status_btn, "去评价");
                            helper.setGone(R.id.tv_status_btn, false);
                        } else {
                            helper.setGone(R.id.tv_status_btn, true);
                        }
                        break;
                    case 5:
                        helper.setText(R.id.tv_status_btn, "取消售后");
                        helper.setGone(R.id.tv_status_btn, false);
                        break;
                    default:
                        helper.setGone(R.id.tv_status_btn, true);
                }
                break;
            case 1:
                helper.setText(R.id.tv_store_name, item.getStore_name());
                helper.setText(R.id.tv_order_state, item.getOrder_status_txt());
                helper.setText(R.id.tv_price, "￥" + item.getTotal_amount());
                helper.setText(R.id.tv_count, "共" + item.getGoods_count() + "件");
                // Same status rules as the single-goods branch above, so a change to one branch
                // has to be made in the other as well.
                switch (item.getOrder_status()) {
                    case 0:
                        helper.setText(R.id.tv_status_btn, "立即支付");
                        helper.setGone(R.id.tv_status_btn, false);
                        break;
                    case 3:
                        if (item.getIs_evaluate() == 0) {
                            helper.setText(R.id.tv_status_btn, "去评价");
                            helper.setGone(R.id.tv_status_btn, false);
                        } else {
                            helper.setGone(R.id.tv_status_btn, true);
                        }
                        break;
                    case 5:
                        helper.setText(R.id.tv_status_btn, "取消售后");
                        helper.setGone(R.id.tv_status_btn, false);
                        break;
                    default:
                        helper.setGone(R.id.tv_status_btn, true);
                }
                // A new child adapter and horizontal layout manager are created on every bind,
                // replacing whatever a recycled row held, so the nested list always shows this
                // order's goods.
                RecyclerView reGoods = helper.getView(R.id.re_goods);
                OrderDetailsGoodsChildAdapter childAdapter = new OrderDetailsGoodsChildAdapter(item.getGoods_list());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                reGoods.setLayoutManager(linearLayoutManager);
                reGoods.setAdapter(childAdapter);
                // pass touches on to the row so the item itself stays clickable
                reGoods.setOnTouchListener((v, event) -> helper.itemView.onTouchEvent(event));
                break;
            default:
        }
    }
}
