/*
 * Shows nearby stores. Each row shows the store's logo, name, monthly sales, distance and rating,
 * plus a horizontal list of its recommended goods. When a goods cell inside a row is clicked, the
 * goods item is passed to the single listener set on this adapter.
 */
package com.lorritra.qitong.ui.newretail.nearstore.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorritra.qitong.R;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.model.bean.NewNearStoreBean;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.widget.RecycleViewDivider;

import java.util.List;

public class NearStoreAdapter extends BaseQuickAdapter<NewNearStoreBean.ItemBean, BaseViewHolder> {


    /**
     * Stays null until setOnItemGoodsClickListener is called, and goods clicks are ignored while
     * it is null.
     */
    private OnItemGoodsClickListener listener = null;

    public NearStoreAdapter(@Nullable List<NewNearStoreBean.ItemBean> data) {
        super(R.layout.item_near_store, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, NewNearStoreBean.ItemBean bean) {
        ImageLoader.loadRoundCorner(getContext(),bean.getStore_logo_image(), (ImageView) helper.getView(R.id.img_store_logo),5f);
        helper.setText(R.id.tv_store_name,bean.getStore_name());
        helper.setText(R.id.tv_monthly_sales,"月销 "+bean.getMonth_sales());
        helper.setText(R.id.tv_distance,bean.getDistance_text());
        helper.setText(R.id.tv_score,bean.getStar());

        // The nested list is recycled along with its row, so it may still carry the setup from a
        // previous store.
        RecyclerView recyclerView=helper.getView(R.id.recycler_view);


        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());

        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        // The divider spacing is 10dp converted to pixels and drawn in the white color resource.
        RecycleViewDivider divider=new RecycleViewDivider(getContext(),1, SystemUtil.dp2px(10f), ContextCompat.getColor(getContext(),R.color.color_white));

        // A recycled row already has its divider, so one is added only on the first bind;
        // otherwise the gaps would grow with each rebind.
        if(recyclerView.getItemDecorationCount()==0){
            recyclerView.addItemDecoration(divider);
        }
        recyclerView.setAnimation(null);
        // A new horizontal layout manager is set on every bind and replaces the previous one.
        recyclerView.setLayoutManager(linearLayoutManager);

        // A new inner adapter is built for each bind from the store's recommended goods.
        // getRecommend_goods_list() must not return null here.
        GoodsAdapter goodsAdapter=new GoodsAdapter(bean.getRecommend_goods_list().getList());
        recyclerView.setAdapter(goodsAdapter);
        // The listener field is read when a click happens, so a listener set after the rows are
        // bound still receives clicks.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(listener!=null){
                // getItem is called on the inner adapter, so the cast yields the goods item that
                // was clicked within this store's row.
                listener.onGoodsClick((NewNearStoreBean.Goods) adapter.getItem(position));
            }
        });

    }

    /**
     * Passing null stops goods clicks from being forwarded.
     */
    public void setOnItemGoodsClickListener(OnItemGoodsClickListener listener){
        this.listener = listener;
    }

    public interface OnItemGoodsClickListener{
        void onGoodsClick(NewNearStoreBean.Goods goods);
    }
}
