/*
 * Renders one earnings row per list bean. The buyer nickname and goods count go in as given, and
 * the two predicted earnings amounts get a yen sign in front, so 12.50 shows as ¥12.50. The layout
 * passed in must contain all four view ids.
 */
package com.lorritra.qitong.ui.newretail.retailmine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.model.bean.IncomeListBean;

import java.util.List;

public class IncomeAdapter extends BaseQuickAdapter<IncomeListBean.EarningsListBean.ListBean, BaseViewHolder> {
    public IncomeAdapter(int layoutResId, @Nullable List<IncomeListBean.EarningsListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeListBean.EarningsListBean.ListBean item) {
        helper.setText(R.id.tv_income_name, item.getNickname());
        helper.setText(R.id.tv_income_goods_amount, item.getGoods_count());
        helper.setText(R.id.tv_income_deal_number, "¥" + item.getPredict_earnings_make());
        helper.setText(R.id.tv_income_settle_number, "¥" + item.getPredict_earnings_settle());

    }
}
