/*
 * Binds each store review row: the nickname, the creation-time text and the content, plus the star
 * value drawn into a StarLinearLayout.
 */
package com.lorritra.qitong.ui.newretail.store.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.model.bean.NewCommentBean;
import com.lorritra.qitong.widget.StarLinearLayout;

import java.util.List;

/**
 * 店铺评价列表
 */
public class StoreCommentAdapter extends BaseQuickAdapter<NewCommentBean.ItemBean, BaseViewHolder> {

    public StoreCommentAdapter(@Nullable List<NewCommentBean.ItemBean> data) {
        super(R.layout.item_store_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCommentBean.ItemBean item) {
        helper.setText(R.id.tv_comment_name, item.getNickname());
        // The time is shown exactly as create_time gives it, with no formatting in this adapter.
        helper.setText(R.id.tv_comment_time, item.getCreate_time());
        helper.setText(R.id.tv_comment_content, item.getContent());
        StarLinearLayout star = helper.getView(R.id.ll_comment_star);
        // The star value is passed on unchanged, with no range check in the adapter.
        star.drawStar(item.getStar());
    }
}
