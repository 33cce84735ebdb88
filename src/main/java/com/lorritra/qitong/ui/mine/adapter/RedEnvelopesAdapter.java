/*
 * List adapter for red envelopes. Each row shows price, type and validity, and the background
 * depends on a status fixed when the adapter is constructed.
 */
package com.lorritra.qitong.ui.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.model.bean.RedEnvelopesBean;

import java.util.List;

/**
 * 红包
 */

public class RedEnvelopesAdapter extends BaseQuickAdapter<RedEnvelopesBean.ListBean, BaseViewHolder> {
    /**
     * 0 未用 1 过期
     */
    private int status ;

    /**
     * Status is set once here, so all rows in one adapter share the same background.
     */
    public RedEnvelopesAdapter(int layoutResId, @Nullable List<RedEnvelopesBean.ListBean> data,int status) {
        super(layoutResId, data);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, RedEnvelopesBean.ListBean item) {
        // The price is turned into text with String.valueOf before it is set.
        helper.setText(R.id.tv_money, String.valueOf(item.getPrice()));
        helper.setText(R.id.tv_title, item.getType());
        helper.setText(R.id.tv_time, item.getValidity());
        // Only status 0 gets the unused background; any other value, not just 1, gets the invalid
        // one.
        if (status==0){
            helper.setBackgroundResource(R.id.ll_parent, R.mipmap.img_red_envelopes_unused);
        }else {
            helper.setBackgroundResource(R.id.ll_parent, R.mipmap.img_red_envelopes_invalid);
        }
    }


}
