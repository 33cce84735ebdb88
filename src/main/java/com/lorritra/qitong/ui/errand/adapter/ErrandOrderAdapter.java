/*
 * Binds errand orders to list rows: fixed text fields first, then two action buttons whose
 * visibility and labels follow the order status.
 */
package com.lorritra.qitong.ui.errand.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.model.bean.ErrandOrderBean;

import java.util.List;

/**
 * 跑腿订单列表：订单号、状态、取送地址、金额，底部两个按钮随状态变
 * 状态 1 待支付：取消订单 / 去支付；2 配送中：取消订单 / 确认收货；3 已完成、4 已取消：再来一单（只有帮我送的单）
 */
public class ErrandOrderAdapter extends BaseQuickAdapter<ErrandOrderBean.ListBean, BaseViewHolder> {

    public ErrandOrderAdapter(int layoutResId, @Nullable List<ErrandOrderBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ErrandOrderBean.ListBean item) {
        helper.setText(R.id.tv_order_no, "订单编号：" + item.getOrder_no());
        helper.setText(R.id.tv_order_status, item.getStatus_text());
        // Example: product "Docs" with weight 2 shows "Docs/2kg".
        helper.setText(R.id.tv_order_product, item.getProduct_name() + "/" + item.getWeight() + "kg");
        helper.setText(R.id.tv_order_send, "取：" + item.getSend_address());
        helper.setText(R.id.tv_order_receive, "送：" + item.getReceive_address());
        helper.setText(R.id.tv_order_price, "¥" + item.getPay_price());
        // Every branch sets the visibility of both buttons, because recycled rows would otherwise
        // keep the previous order's state.
        switch (item.getStatus()) {
            case 1:
                helper.setGone(R.id.tv_order_left, false);
                helper.setText(R.id.tv_order_left, "取消订单");
                helper.setGone(R.id.tv_order_right, false);
                helper.setText(R.id.tv_order_right, "去支付");
                break;
            case 2:
                helper.setGone(R.id.tv_order_left, false);
                helper.setText(R.id.tv_order_left, "取消订单");
                helper.setGone(R.id.tv_order_right, false);
                helper.setText(R.id.tv_order_right, "确认收货");
                break;
            // Any status other than 1 or 2 lands here, not only 3 and 4. The left button is
            // hidden, and the right one shows only when order_type equals "1". For example, status
            // 3 with order_type "2" hides both buttons.
            default:
                helper.setGone(R.id.tv_order_left, true);
                helper.setGone(R.id.tv_order_right, !"1".equals(item.getOrder_type()));
                helper.setText(R.id.tv_order_right, "再来一单");
                break;
        }
    }
}
