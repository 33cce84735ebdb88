/*
 * Binds each express order row: order number and logistics number with their labels, a status
 * label, sender and receiver addresses, and a pay button. statusText maps the numeric order status
 * to its label, and the pay button is shown only for status 3.
 */
package com.lorritra.qitong.ui.express.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.model.bean.ExpressOrderListBean;

import java.util.List;

/**
 * 快递订单列表：订单编号、物流单号、状态、寄收地址；待支付(3)的订单显示支付按钮
 */
public class OrderListAdapter extends BaseQuickAdapter<ExpressOrderListBean.ListBean, BaseViewHolder> {

    public OrderListAdapter(int layoutResId, @Nullable List<ExpressOrderListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressOrderListBean.ListBean item) {
        helper.setText(R.id.item_order_tv_order_num, "订单编号：" + item.getOrder_number());
        // 没有物流单号时不显示
        helper.setGone(R.id.item_order_tv_express_num, TextUtils.isEmpty(item.getLogistics_number()));
        // The text is set even when the view is hidden, so a reused row shows the right number
        // once an order with one makes it visible again.
        helper.setText(R.id.item_order_tv_express_num, "物流单号：" + item.getLogistics_number());
        helper.setText(R.id.item_order_tv_status, statusText(item.getOrder_status()));
        helper.setText(R.id.item_order_tv_post_address, item.getDeliver_address());
        helper.setText(R.id.item_order_tv_receive_address, item.getReceiver_address());
        // Example: status 3 gives setGone false, so the button shows; status 1, 2, 4, 5 or 6 hides
        // it.
        helper.setGone(R.id.tv_pay, item.getOrder_status() != 3);
    }

    /**
     * 状态码同订单详情：1待接单 2已接单 3待支付 4已支付 5已完成 6已取消
     */
    private String statusText(int status) {
        switch (status) {
            case 1:
                return "待接单";
            case 2:
                return "已接单";
            case 3:
                return "待支付";
            case 4:
                return "已支付";
            case 5:
                return "已完成";
            case 6:
                return "已取消";
            default:
                // Any other code leaves the status label empty instead of failing.
                return "";
        }
    }
}
