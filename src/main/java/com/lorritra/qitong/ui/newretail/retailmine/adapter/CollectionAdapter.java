/*
 * Lists collected goods and keeps a per-item selection used for bulk actions. isSelectGoods
 * switches every row between browse and select mode, sIndex toggles one item, selectAll sets or
 * clears all of them, and ids() turns the selected items into a comma-separated id string. Each
 * mutator calls notifyDataSetChanged so that convert redraws every row from the beans' flags.
 */
package com.lorritra.qitong.ui.newretail.retailmine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.model.bean.CollectionBean;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<CollectionBean.ItemBean, BaseViewHolder> {

    /**
     * When true, rows show the img_select marker; out-of-stock rows hide it anyway.
     */
    private boolean isSelect = false;


    public CollectionAdapter(@Nullable List<CollectionBean.ItemBean> data) {
        super(R.layout.item_collection_goods_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CollectionBean.ItemBean item) {
        ImageLoader.loadImg(getContext(), item.getMain_image(), (ImageView) helper.getView(R.id.img_goods_icon));
        helper.setText(R.id.tv_title, item.getGoods_name());
        helper.setText(R.id.tv_price, item.getGoods_price());
        helper.setText(R.id.tv_goods_count, "库存" + item.getStock_num());
        helper.setText(R.id.tv_monthly_sales, "月销" + item.getSales());
        helper.setText(R.id.tv_goods_attr, item.getSimple_content());
        if (isSelect) {
            helper.setGone(R.id.img_select, false);
        } else {
            helper.setGone(R.id.img_select, true);
        }
        // Runs after the mode check so that a stock of zero or less overrides it: the marker is
        // hidden, and the mantle overlay and its text are shown.
        if (item.getStock_num() > 0) {
            helper.setGone(R.id.img_mantle, true);
            helper.setGone(R.id.tv_mantle_txt, true);
        } else {
            helper.setGone(R.id.img_select, true);
            helper.setGone(R.id.img_mantle, false);
            helper.setGone(R.id.tv_mantle_txt, false);
        }

        if (item.isSelect()) {
            helper.getView(R.id.img_select).setSelected(true);
        } else {
            helper.getView(R.id.img_select).setSelected(false);
        }

    }
    public void isSelectGoods(boolean isGone){
        isSelect = isGone;
        notifyDataSetChanged();
    }

    /**
     * index must be a valid position in getData(), or get throws.
     */
    public void sIndex(int index){
        if (getData().get(index).isSelect()){
            getData().get(index).setSelect(false);
        }else {
            getData().get(index).setSelect(true);
        }
        notifyDataSetChanged();
    }
    /**
     * Marks every item, including out-of-stock ones whose marker stays hidden, so ids() then
     * includes them.
     */
    public void selectAll(boolean b){
        if (b){
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setSelect(true);
            }
        }else {
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Selected items 12 and 40 give "12,40": each id is followed by a comma, and the last comma is
     * cut off. With nothing selected the buffer is empty and "" is returned before substring could
     * get an end of -1.
     */
    public String ids(){
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelect()){
                sb.append(getData().get(i).getGoods_collect_id());
                sb.append(",");
            }
        }
        if (sb.length()==0) return "";
        return sb.substring(0,sb.length()-1).toString();
    }
}
