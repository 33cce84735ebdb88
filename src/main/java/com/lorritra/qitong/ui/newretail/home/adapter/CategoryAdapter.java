/*
 * Fills each row of a category list from a CategoryItemBean, loading its image into the icon view
 * through ImageLoader and showing its name as the title. It uses the item_new_retail_category row
 * layout.
 */
package com.lorritra.qitong.ui.newretail.home.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.model.bean.NewCategoryBean;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<NewCategoryBean.CategoryItemBean, BaseViewHolder> {

    public CategoryAdapter(@Nullable List<NewCategoryBean.CategoryItemBean> data) {
        super(R.layout.item_new_retail_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCategoryBean.CategoryItemBean item) {
        // convert runs every time a recycled row is rebound, so the image load is repeated for
        // each bind.
        ImageLoader.loadImg(getContext(), item.getImage(), (ImageView) helper.getView(R.id.img_category_icon));
        helper.setText(R.id.tv_category_title, item.getName());
    }
}
