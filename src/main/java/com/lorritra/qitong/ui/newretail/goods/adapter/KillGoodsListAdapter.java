/*
 * Renders a list of time-limited sale goods in two layouts chosen by each item's type: an
 * ongoing-sale row and a finished-sale row. BaseMultiItemQuickAdapter maps the type each bean
 * reports to the layout registered in the constructor, and convert fills the views for whichever
 * layout the holder was built from.
 */
package com.lorritra.qitong.ui.newretail.goods.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.model.bean.KillGoodsBean;

import java.util.List;

public class KillGoodsListAdapter extends BaseMultiItemQuickAdapter<KillGoodsBean.ItemBean, BaseViewHolder> {
    /**
     * These values double as item view types, so the type each KillGoodsBean.ItemBean reports must
     * be 0 or 1; each value is registered with its layout just below.
     */
    public final static int KILL_STATUS_START = 0;//淘货中
    public final static int KILL_STATUS_OVER = 1;//淘货结束
    public KillGoodsListAdapter(@Nullable List<KillGoodsBean.ItemBean> data) {
        super(data);
        addItemType(KILL_STATUS_START, R.layout.item_new_kill_list_goods);
        addItemType(KILL_STATUS_OVER, R.layout.item_new_kill_list_goods_over);
    }

    @Override
    protected void convert(BaseViewHolder helper, KillGoodsBean.ItemBean item) {
        int itemViewType = helper.getItemViewType();
        switch (itemViewType){
            case KILL_STATUS_START:
                ((ProgressBar)helper.getView(R.id.progressBar)).setProgress(Integer.parseInt(item.getPlan()));
                helper.setText(R.id.tv_proportion, item.getPlan()+"%");
                helper.setText(R.id.tv_sale, "已抢"+item.getGoods_sales()+"件");
                ImageLoader.load(getContext(),item.getMain_image(),helper.getView(R.id.img_goods));
                helper.setText(R.id.tv_price, item.getGoods_price());
                helper.setText(R.id.tv_title, item.getGoods_name());
                helper.setText(R.id.tv_purchase_limit, "限购"+item.getPurchase()+"件");
                // A purchase limit of exactly "0" hides the limit label; any other value, such as
                // "2", shows "限购2件".
                helper.setGone(R.id.tv_purchase_limit,item.getPurchase().equals("0"));
                helper.setText(R.id.tv_original_price, "¥"+item.getOriginal_price());
                ((TextView)helper.getView(R.id.tv_original_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // An empty or null original price hides the struck-through label, even though its
                // text was set to "¥" plus that value above.
                helper.setGone(R.id.tv_original_price,TextUtils.isEmpty(item.getOriginal_price()));
                break;
            // The finished layout reuses the same view ids but shows no sales count or purchase
            // limit.
            case KILL_STATUS_OVER:
                ((ProgressBar)helper.getView(R.id.progressBar)).setProgress(Integer.parseInt(item.getPlan()));
                helper.setText(R.id.tv_proportion, item.getPlan()+"%");
                ImageLoader.load(getContext(),item.getMain_image(),helper.getView(R.id.img_goods));
                helper.setText(R.id.tv_price, item.getGoods_price());
                helper.setText(R.id.tv_title, item.getGoods_name());
                helper.setText(R.id.tv_original_price, "¥"+item.getOriginal_price());
                ((TextView)helper.getView(R.id.tv_original_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                helper.setGone(R.id.tv_original_price,TextUtils.isEmpty(item.getOriginal_price()));
                break;
        }
    }
}
