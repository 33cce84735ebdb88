/*
 * Turns a list of StoreListBean into grouped RecyclerView rows. Each bean is a group with one
 * header and one child per goods item, and there are no footers. Recommend beans get a title
 * header and grid-cell children, while other beans get a store-name header and cart rows with
 * checkbox, count, delete and spec controls. When no non-recommend bean exists, an empty-cart
 * group comes first, so every group index is shifted by offset() before data is read. The update
 * methods compare item counts to choose between a targeted notify and a full rebuild.
 */
package com.lorritra.qitong.ui.newretail.shoppingcart.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.lorritra.qitong.R;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.model.bean.ShopGoodsBean;
import com.lorritra.qitong.model.bean.StoreListBean;
import com.lorritra.qitong.widget.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.lorritra.qitong.widget.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车分组列表：每个店铺一组（组头店名 + 商品），末尾可带一组“猜你喜欢”（recommend，两列的小格子）。
 * 没有任何店铺商品时最前面多一组空购物车提示。
 */
public class ShopAdapter extends GroupedRecyclerViewAdapter {
    /**
     * View-type ids for headers and children. The header ids also select layouts in
     * getHeaderLayout.
     */
    private static final int TYPE_STORE = 101;
    private static final int TYPE_GOODS = 102;
    /**
     * 猜你喜欢的格子，占两列中的一列
     */
    private static final int TYPE_RECOMMEND = 103;
    private static final int TYPE_RECOMMEND_TITLE = 104;
    private static final int TYPE_EMPTY = 105;

    /**
     * Each setter replaces this with the caller's list rather than a copy.
     */
    private List<StoreListBean> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemShopClickListener onItemShopClickListener;
    private OnEmptyClickListener onEmptyClickListener;
    private OnChangeListener onChangeListener;

    public ShopAdapter(Context context) {
        super(context);
    }

    public void setNewData(List<StoreListBean> list) {
        data = list;
        notifyDataChanged();
    }

    /**
     * 某个商品变化后刷新；组结构变了（商品被减没了）就整体刷新
     *
     * @param position 商品在列表中的位置
     */
    public void setItemChange(List<StoreListBean> list, int position) {
        // Example: a quantity change keeps the row count, so only that row is redrawn. If the
        // goods item is gone from the new list, the count drops and everything is rebuilt.
        int oldCount = getItemCount();
        data = list;
        if (oldCount == getItemCount()) {
            notifyItemChanged(position);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 删除单个商品后刷新
     */
    public void delSingleItem(List<StoreListBean> list, int storePosition, int goodsPosition) {
        int oldCount = getItemCount();
        data = list;
        // Exactly one row fewer, for example 7 before and 6 after, means only the goods row went.
        // Otherwise, for example when a store header vanishes too or the empty-cart group appears,
        // the whole list is rebuilt.
        if (getItemCount() == oldCount - 1) {
            notifyChildRemoved(storePosition, goodsPosition);
            // Rows from the store header to the end are rebound because their positions shifted
            // and the delete handlers hold bind-time indices. Example: header at 3 with 6 items
            // left rebinds 3 rows.
            notifyItemRangeChanged(getPositionForGroupHeader(storePosition), getItemCount() - getPositionForGroupHeader(storePosition));
        } else {
            notifyDataChanged();
        }
    }

    /**
     * 是否没有任何店铺商品（只剩猜你喜欢或什么都没有）
     */
    private boolean isEmptyCart() {
        // An empty list also counts as empty, so no data yields a single group, the empty-cart
        // header.
        for (StoreListBean bean : data) {
            if (!bean.isRecommend()) {
                return false;
            }
        }
        return true;
    }

    private int offset() {
        return isEmptyCart() ? 1 : 0;
    }

    private StoreListBean getStore(int groupPosition) {
        // Example: with an empty cart and one recommend bean, group 1 reads data[0].
        return data.get(groupPosition - offset());
    }

    private boolean isEmptyGroup(int groupPosition) {
        return groupPosition < offset();
    }

    @Override
    public int getGroupCount() {
        // Example: two stores plus recommend gives 3 groups, while a recommend bean alone gives 2,
        // the empty group then recommend.
        return data.size() + offset();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The empty-cart group never has children.
        return isEmptyGroup(groupPosition) ? 0 : getStore(groupPosition).getGoods().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderViewType(int groupPosition) {
        if (isEmptyGroup(groupPosition)) {
            return TYPE_EMPTY;
        }
        return getStore(groupPosition).isRecommend() ? TYPE_RECOMMEND_TITLE : TYPE_STORE;
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        return getStore(groupPosition).isRecommend() ? TYPE_RECOMMEND : TYPE_GOODS;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        switch (viewType) {
            case TYPE_EMPTY:
                return R.layout.item_shopcart_empty;
            case TYPE_RECOMMEND_TITLE:
                return R.layout.item_shopcart_recommend_title;
            default:
                return R.layout.item_shopcart_store;
        }
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return viewType == TYPE_RECOMMEND ? R.layout.item_shopcart_recommend : R.layout.item_shopcart_goods;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // Recommend titles need no binding and fall to the default branch.
        switch (getHeaderViewType(groupPosition)) {
            case TYPE_EMPTY:
                holder.get(R.id.tv_go_shopping).setOnClickListener(v -> {
                    if (onEmptyClickListener != null) {
                        onEmptyClickListener.onEmptyClick();
                    }
                });
                break;
            case TYPE_STORE:
                StoreListBean store = getStore(groupPosition);
                holder.setText(R.id.tv_store_name, store.getStore_name());
                holder.get(R.id.tv_store_name).setOnClickListener(v -> {
                    if (onItemShopClickListener != null) {
                        onItemShopClickListener.onShopClick(store.getStore_id());
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        StoreListBean store = getStore(groupPosition);
        ShopGoodsBean goods = store.getGoods().get(childPosition);
        ImageLoader.loadImg(mContext, goods.getGoods_image(), (ImageView) holder.get(R.id.img_goods));
        holder.setText(R.id.tv_goods_name, goods.getGoods_name());
        holder.setText(R.id.tv_goods_price, "¥" + goods.getGoods_price());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(goods.getGoods_id(), goods.getStore_id(),
                        store.isRecommend() ? "0" : goods.getGoods_type());
            }
        });
        // Recommend cells have no checkbox, count or controls, so binding stops here.
        if (store.isRecommend()) {
            return;
        }
        CheckBox cbGoods = holder.get(R.id.cb_goods);
        cbGoods.setChecked(goods.isSelected());
        holder.setText(R.id.tv_goods_spec, goods.getSpec_text());
        holder.setVisible(R.id.tv_goods_spec, goods.getSpec_text() != null && !goods.getSpec_text().isEmpty());
        holder.setText(R.id.tv_num, goods.getNum());
        // Without a change listener, cart rows show their state but their controls get no new
        // handlers.
        if (onChangeListener == null) {
            return;
        }
        // The position is read from the holder at click time, so it follows later moves. delGoods,
        // by contrast, uses the group and child indices captured when the row was bound.
        cbGoods.setOnClickListener(v -> onChangeListener.onChecked(holder.getAdapterPosition(), goods.getStore_id(),
                goods.getGoods_id(), goods.getSku_id(), cbGoods.isChecked(), goods.getCart_id()));
        holder.get(R.id.tv_add).setOnClickListener(v -> onChangeListener.add(holder.getAdapterPosition(), goods.getStore_id(),
                goods.getGoods_id(), goods.getSku_id(), goods.getCart_id()));
        holder.get(R.id.tv_reduce).setOnClickListener(v -> onChangeListener.reduce(holder.getAdapterPosition(), goods.getStore_id(),
                goods.getGoods_id(), goods.getSku_id(), goods.getCart_id()));
        holder.get(R.id.tv_delete).setOnClickListener(v -> onChangeListener.delGoods(groupPosition, childPosition,
                goods.getCart_id(), goods.getStore_id(), goods.getGoods_id()));
        // 最后一个参数是购物车id，随规格列表回传，改规格时发给服务器
        holder.get(R.id.tv_goods_spec).setOnClickListener(v -> onChangeListener.changeSku(goods.getStore_id(),
                goods.getGoods_id(), goods, goods.getCart_id()));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemShopClickListener(OnItemShopClickListener listener) {
        this.onItemShopClickListener = listener;
    }

    public void setOnEmptyClickListener(OnEmptyClickListener listener) {
        this.onEmptyClickListener = listener;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.onChangeListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String goodsId, String storeId, String goodsType);
    }

    public interface OnItemShopClickListener {
        void onShopClick(String storeId);
    }

    public interface OnEmptyClickListener {
        void onEmptyClick();
    }

    public interface OnChangeListener {
        void add(int position, String storeId, String goodsId, String skuId, String cartId);

        void reduce(int position, String storeId, String goodsId, String skuId, String cartId);

        void onChecked(int position, String storeId, String goodsId, String skuId, boolean selected, String cartId);

        void delGoods(int storePosition, int goodsPosition, String cartId, String storeId, String goodsId);

        void changeSku(String storeId, String goodsId, ShopGoodsBean bean, String cartId);
    }
}
