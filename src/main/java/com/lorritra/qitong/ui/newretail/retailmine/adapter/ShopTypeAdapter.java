/*
 * Lists shop categories as selectable labels and reads the current picks back as text. convert
 * sets each row's selected state from its bean. getSelectIds and getSelectNames walk the whole
 * data list in order and join the selected categories' ids or names with commas.
 */
package com.lorritra.qitong.ui.newretail.retailmine.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.model.bean.ShopCategoryBean;

import java.util.List;

public class ShopTypeAdapter extends BaseQuickAdapter<ShopCategoryBean.ListBean, BaseViewHolder> {
    public ShopTypeAdapter(int layoutResId, @Nullable List<ShopCategoryBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCategoryBean.ListBean item) {
        helper.setText(R.id.item_select_tv, item.getCategory_name());
        if (item.isSelected()) {
            helper.getView(R.id.item_select_tv).setSelected(true);
        } else {
            helper.getView(R.id.item_select_tv).setSelected(false);
        }
    }

    /**
     * Selected ids 3 and 7 give "3,7": the trailing comma is trimmed, and an empty builder returns
     * "" before substring could be called with an end of -1.
     */
    public String getSelectIds() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelected()) {
                stringBuilder.append(getData().get(i).getCategory_id());
                stringBuilder.append(",");
            }
        }
        if (TextUtils.isEmpty(stringBuilder)) return "";
        return stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
    }

    /**
     * Names are joined the same way, so once joined, a name that itself contains a comma reads the
     * same as two separate names.
     */
    public String getSelectNames() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelected()) {
                stringBuilder.append(getData().get(i).getCategory_name());
                stringBuilder.append(",");
            }
        }
        if (TextUtils.isEmpty(stringBuilder)) return "";
        return stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
    }
}
