/*
 * Shows the shopping cart as a grouped two-column list of stores and their goods, with city
 * delivery and express delivery tabs, and lets the user change quantities, select items, swap
 * SKUs, delete goods and check out. Each user action goes to the injected presenter, and most
 * success callbacks replace cartList with the returned store list, append a guess-you-like group
 * through setRecommendData, and refresh the adapter and the bottom bar through setBottomData.
 * Loading starts with the likes request, and its success or failure callback then requests the
 * cart list, so recommendations are in place before the cart is drawn. isCityDelivery is shared by
 * every request to pick the flow type, and isEdit switches the bottom button between checkout and
 * delete.
 */
package com.lorritra.qitong.ui.newretail.shoppingcart.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.contract.ShoppingCartContract;
import com.lorritra.qitong.model.bean.ConfirmOrderBean;
import com.lorritra.qitong.model.bean.NewGuessLikeGoodsBean;
import com.lorritra.qitong.model.bean.ShopBean;
import com.lorritra.qitong.model.bean.ShopGoodsBean;
import com.lorritra.qitong.model.bean.SkuDataBean;
import com.lorritra.qitong.model.bean.SkuDetailBean;
import com.lorritra.qitong.model.bean.StoreListBean;
import com.lorritra.qitong.presenter.shopcart.ShoppingCartPresenter;
import com.lorritra.qitong.ui.newretail.NewRetailMainFragment;
import com.lorritra.qitong.ui.newretail.goods.GoodsDetailsFragment;
import com.lorritra.qitong.ui.newretail.goods.KillGoodsDetailsFragment;
import com.lorritra.qitong.ui.newretail.order.ConfirmOrderFragment;
import com.lorritra.qitong.ui.newretail.shoppingcart.adapter.ShopAdapter;
import com.lorritra.qitong.ui.newretail.shoppingcart.dialog.DelConfirmDialog;
import com.lorritra.qitong.ui.newretail.shoppingcart.dialog.SkuDialog;
import com.lorritra.qitong.ui.newretail.shoppingcart.event.CartEditEvent;
import com.lorritra.qitong.ui.newretail.shoppingcart.event.EnterShopCartEvent;
import com.lorritra.qitong.ui.newretail.shoppingcart.event.SkuChangeEvent;
import com.lorritra.qitong.ui.newretail.shoppingcart.event.TagChangeEvent;
import com.lorritra.qitong.ui.newretail.store.StoreFragment;
import com.lorritra.qitong.util.LoadingUtils;
import com.lorritra.qitong.util.TokenUtil;
import com.lorritra.qitong.widget.groupedadapter.layoutmanger.GroupedGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract's response view so the presenter can call back the fetch success methods
 * below, and OnRefreshListener for pull to refresh.
 */
public class ShoppingCartFragment extends BaseFragment<ShoppingCartPresenter> implements ShoppingCartContract.ResponseView, OnRefreshListener {

    @BindView(R.id.rv_shopping_cart)
    RecyclerView rv;
    @BindView(R.id.sr)
    SmartRefreshLayout sr;
    @BindView(R.id.all_cb)
    CheckBox allCb;
    @BindView(R.id.all_selected_goods_count)
    TextView allCount;
    @BindView(R.id.all_count_price)
    TextView allPrice;
    @BindView(R.id.edit_tv)
    TextView editTv;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.city_delivery)
    TextView cityDelivery;
    @BindView(R.id.city_delivery_line)
    View cityDeliveryLine;
    @BindView(R.id.express_delivery)
    TextView expressDelivery;
    @BindView(R.id.express_delivery_line)
    View expressDeliveryLine;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Store groups now shown; replaced by each response and, when likes are loaded, ending with
     * one extra recommend group added by setRecommendData.
     */
    private List<StoreListBean> cartList = new ArrayList<>();
    private ShopAdapter shopAdapter;
    /**
     * Guess-you-like goods from the last likes request; cleared when that request fails so no
     * recommend group is appended.
     */
    private List<ShopGoodsBean> likeList = new ArrayList<>();
    /**
     * When true the bottom button reads delete and opens the confirm dialog instead of checkout;
     * reset to false after any successful delete.
     */
    private boolean isEdit = false;
    /**
     * Built on the first SKU list response and reused with new data afterwards.
     */
    private SkuDialog skuDialog;
    /**
     * Pay count from the last response, kept so leaving edit mode can restore the checkout label,
     * e.g. "3" gives 去结算(3).
     */
    private String payCount = "0";
    private DelConfirmDialog delConfirmDialog;
    /**
     * Picks the flow type for cart requests, "0" when true and "1" when false; settlement sends
     * "0" or "2" instead.
     */
    private boolean isCityDelivery = true;
    private boolean haveBack;
    /**
     * Store and goods positions of the item whose delete was last requested from the adapter, read
     * when the response removes only that item.
     */
    private int delStorePosition, delGoodsPosition;

    /**
     * Packs the arguments read back in initEventAndData: haveBack shows the back arrow, and
     * position 0 opens the city delivery tab while any other value opens express delivery.
     */
    public static ShoppingCartFragment newInstance(boolean haveBack, int position) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("haveBack", haveBack);
        bundle.putInt("position", position);
        ShoppingCartFragment fragment = new ShoppingCartFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    protected void initEventAndData() {
        // Needed for the @Subscribe handlers below; undone in onDestroy.
        EventBus.getDefault().register(this);
        haveBack = getArguments().getBoolean("haveBack");
        int position = getArguments().getInt("position");
        ivBack.setVisibility(haveBack ? View.VISIBLE : View.GONE);
        // setDeliveryType also shows loading and requests the cart list for the chosen tab.
        if (position == 0) {
            isCityDelivery = true;
            setDeliveryType(true);
        } else {
            isCityDelivery = false;
            setDeliveryType(false);
        }
        // The dialog cannot be dismissed by tapping outside; confirming sends a delete with the
        // dialog's id and empty store and goods ids, without setting the saved delete positions.
        delConfirmDialog = (DelConfirmDialog) new XPopup.Builder(mActivity).dismissOnTouchOutside(false)
                .asCustom(new DelConfirmDialog(mActivity));
        delConfirmDialog.setOnDelClickListener(delId -> mPresenter.fetchDelGoods(delId, isCityDelivery ? "0" : "1", "",""));
        sr.setRefreshHeader(new ClassicsHeader(mActivity));
        sr.setRefreshFooter(new ClassicsFooter(mActivity));
        // Only pull to refresh is used; onRefresh reloads likes, which in turn reloads the cart.
        sr.setEnableLoadMore(false);
        sr.setOnRefreshListener(this);
        shopAdapter = new ShopAdapter(mActivity);
        shopAdapter.setOnItemClickListener(this::openGoodsDetail);
        shopAdapter.setOnItemShopClickListener(this::openStore);
        shopAdapter.setOnEmptyClickListener(this::goNear);
        // Row actions map to presenter calls tagged with the current flow type; add and reduce
        // differ only in the "1" or "0" flag, and the row position goes through the presenter back
        // to the success callback so only that row is redrawn.
        shopAdapter.setOnChangeListener(new ShopAdapter.OnChangeListener() {
            @Override
            public void add(int position, String storeId, String goodsId, String skuId, String cartId) {
                mPresenter.fetchCartAddOrSub(storeId, goodsId, "1", skuId, position, isCityDelivery ? "0" : "1", cartId);
            }

            @Override
            public void reduce(int position, String storeId, String goodsId, String skuId, String cartId) {
                mPresenter.fetchCartAddOrSub(storeId, goodsId, "0", skuId, position, isCityDelivery ? "0" : "1", cartId);
            }

            @Override
            public void onChecked(int position, String storeId, String goodsId, String skuId, boolean selected, String cartId) {
                mPresenter.fetchSingleCalculate(storeId, goodsId, skuId, selected ? "1" : "0", position, isCityDelivery ? "0" : "1", cartId);
            }

            @Override
            public void delGoods(int storePosition, int goodsPosition, String cartId, String storeId, String goodsId) {
                // Saved before the request because fetchDelGoodsSuccess gets only the response and
                // an isItem flag, not the positions.
                delStorePosition = storePosition;
                delGoodsPosition = goodsPosition;
                mPresenter.fetchDelGoods(cartId, isCityDelivery ? "0" : "1", storeId, goodsId);
            }

            @Override
            public void changeSku(String storeId, String goodsId, ShopGoodsBean bean, String skuId) {
                mPresenter.fetchSkuList(goodsId, bean, storeId, skuId);
            }
        });
        rv.setItemAnimator(null);
        rv.setAdapter(shopAdapter);
        // Two spans per row: children whose view type is 103 take one span and so sit two to a
        // row, while all other children fill the whole row.
        GroupedGridLayoutManager manager = new GroupedGridLayoutManager(mActivity, 2, shopAdapter) {
            @Override
            public int getChildSpanSize(int groupPosition, int childPosition) {
                return shopAdapter.getChildViewType(groupPosition, childPosition) == 103 ? 1 : 2;
            }
        };
        rv.setLayoutManager(manager);
        // fetchGuessLikeSuccess or fetchGuessLikeFailed then requests the cart list, so the likes
        // are ready first.
        mPresenter.fetchGuessLike("");
    }

    @Override
    public void showErrorMsg(String message) {
        super.showErrorMsg(message);
        sr.finishRefresh();
        LoadingUtils.getInstance().closeLoading();
    }

    @OnClick({R.id.all_cb, R.id.edit_tv, R.id.all_selected_goods_count, R.id.city_delivery, R.id.express_delivery, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mActivity.onBackPressed();
                break;
            case R.id.all_selected_goods_count:
                // Ignores rapid repeat taps so a second dialog or settlement request is not
                // started.
                if (isFastClick()) {
                    return;
                }
                // In edit mode the button deletes through the confirm dialog; otherwise it
                // requests settlement with the stored location and "0" for city delivery or "2"
                // for express.
                if (isEdit) {
                    delConfirmDialog.showDialog("");
                } else {
                    LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                    String longitude = TokenUtil.getLng();
                    String latitude = TokenUtil.getLat();
                    mPresenter.requestShopCartSettlement("", "", longitude, latitude, isCityDelivery ? "0" : "2");
                }
                break;
            case R.id.edit_tv:
                // Toggling edit mode only changes labels and hides the total; no request is made.
                isEdit = !isEdit;
                allCount.setSelected(isEdit);
                editTv.setText(isEdit ? "完成" : "编辑");
                allCount.setText(isEdit ? "删除" : "去结算(" + payCount + ")");
                allPrice.setVisibility(isEdit ? View.GONE : View.VISIBLE);
                break;
            case R.id.all_cb:
                // Sends the box state after the tap, "1" to select all or "0" to clear all; the
                // response then sets the box from is_all_selected.
                mPresenter.fetchAllCalculate(allCb.isChecked() ? "1" : "0", isCityDelivery ? "0" : "1");
                break;
            case R.id.city_delivery:
                // Switching tab reloads the cart for that flow; the flag is set first so later
                // requests match the shown tab.
                isCityDelivery = true;
                setDeliveryType(true);
                break;
            case R.id.express_delivery:
                isCityDelivery = false;
                setDeliveryType(false);
                break;
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void fetchCartListSuccess(ShopBean bean) {
        // Full reload path: ends the refresh, appends the recommend group before handing the list
        // to the adapter, then updates the bottom bar.
        sr.finishRefresh();
        cartList = bean.getStoreList();
        setRecommendData();
        shopAdapter.setNewData(cartList);
        setBottomData(bean);
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void cancelLoading() {
        super.cancelLoading();
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void fetchCartAddOrSubSuccess(ShopBean bean, int position) {
        // Same rebuild as a full load, but setItemChange uses the position passed through the
        // request to redraw just that row.
        cartList = bean.getStoreList();
        setRecommendData();
        shopAdapter.setItemChange(cartList, position);
        setBottomData(bean);
    }

    @Override
    public void fetchSingleCalculateSuccess(ShopBean bean, int position) {
        // Selecting one item changes totals too, so the bottom bar is refreshed along with the
        // row.
        cartList = bean.getStoreList();
        setRecommendData();
        shopAdapter.setItemChange(cartList, position);
        setBottomData(bean);
    }

    @Override
    public void fetchAllCalculateSuccess(ShopBean bean) {
        cartList = bean.getStoreList();
        setRecommendData();
        shopAdapter.setNewData(cartList);
        setBottomData(bean);
    }

    @Override
    public void fetchDelGoodsSuccess(ShopBean bean, boolean isItem) {
        // A successful delete leaves edit mode and restores the bottom bar; isItem chooses between
        // removing the saved single position and redrawing the whole list.
        cartList = bean.getStoreList();
        setRecommendData();
        isEdit = false;
        allCount.setSelected(false);
        editTv.setText("编辑");
        allPrice.setVisibility(View.VISIBLE);
        setBottomData(bean);
        if (isItem) {
            shopAdapter.delSingleItem(cartList, delStorePosition, delGoodsPosition);
        } else {
            shopAdapter.setNewData(cartList);
        }
    }

    @Override
    public void fetchGuessLikeSuccess(NewGuessLikeGoodsBean bean) {
        // Keeps the likes for setRecommendData and then loads the cart, so the recommend group is
        // there from the first draw.
        likeList = bean.getList();
        mPresenter.fetchCartList(isCityDelivery ? "0" : "1");
    }

    @Override
    public void fetchGuessLikeFailed() {
        // On failure the cart still loads, only without a recommend group.
        likeList.clear();
        mPresenter.fetchCartList(isCityDelivery ? "0" : "1");
    }

    @Override
    public void fetchSkuListSuccess(SkuDataBean bean, ShopGoodsBean shopGoodsBean, String skuId) {
        // Built once with the spec attributes, goods and current SKU; later calls refill and show
        // the same instance.
        if (skuDialog == null) {
            skuDialog = (SkuDialog) new XPopup.Builder(mActivity).enableDrag(false)
                    .asCustom(new SkuDialog(mActivity, bean.getSpecData().getSpec_attr(), shopGoodsBean, skuId)).show();
        } else {
            skuDialog.setAllData(bean.getSpecData().getSpec_attr(), shopGoodsBean, skuId);
            skuDialog.show();
        }
    }

    @Override
    public void fetchSkuDetailSuccess(SkuDetailBean bean) {
        // Passes details for the tag just chosen into the SKU dialog.
        skuDialog.setData(bean);
    }

    @Override
    public void fetchEditSkuSuccess(ShopBean bean) {
        cartList = bean.getStoreList();
        setRecommendData();
        shopAdapter.setNewData(cartList);
        setBottomData(bean);
    }

    @Override
    public void requestShopCartSettlementSuccess(ConfirmOrderBean bean) {
        LoadingUtils.getInstance().closeLoading();
        if (getParentFragment() instanceof NewRetailMainFragment) {
            if (isCityDelivery) {
                ((NewRetailMainFragment) getParentFragment()).startForResult(ConfirmOrderFragment.newInstance(1, 3, GsonUtils.toJson(bean)), 996);
            } else {
                ((NewRetailMainFragment) getParentFragment()).startForResult(ConfirmOrderFragment.newInstance(1, 2, GsonUtils.toJson(bean)), 996);
            }
        } else {
            if (isCityDelivery) {
                start(ConfirmOrderFragment.newInstance(1, 3, GsonUtils.toJson(bean)));
            } else {
                start(ConfirmOrderFragment.newInstance(1, 2, GsonUtils.toJson(bean)));
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.fetchGuessLike("");
    }

    /**
     * Updates the total and select-all box and stores pay_count; with total_price "12.50" and
     * pay_count "2" outside edit mode the bar shows 合计：￥12.50 and 去结算(2).
     */
    private void setBottomData(ShopBean bean) {
        allPrice.setText("合计：￥" + bean.getTotal_price());
        payCount = bean.getPay_count();
        allCb.setChecked(bean.isIs_all_selected());
        allCount.setText(isEdit ? "删除" : "去结算(" + payCount + ")");
    }

    /**
     * Appends one group flagged as recommend, holding the likes, after the real stores; it must
     * run before the list reaches the adapter, and adds nothing when likeList is empty.
     */
    private void setRecommendData() {
        if (likeList.size() != 0) {
            StoreListBean bean = new StoreListBean();
            bean.setRecommend(true);
            bean.setGoods(likeList);
            cartList.add(bean);
        }
    }

    /**
     * goodsType "0" opens ordinary goods details and any other type opens the kill goods page with
     * that type; the parent NewRetailMainFragment starts it when present, otherwise this fragment
     * does, both with request code 996.
     */
    private void openGoodsDetail(String goodsId, String storeId, String goodsType) {
        if (getParentFragment() instanceof NewRetailMainFragment) {
            if (goodsType.equals("0")) {
                ((NewRetailMainFragment) getParentFragment()).startForResult(GoodsDetailsFragment.newInstance(goodsId, storeId), 996);
            } else {
                ((NewRetailMainFragment) getParentFragment()).startForResult(KillGoodsDetailsFragment.newInstance(goodsId, storeId, goodsType), 996);
            }
        } else {
            if (goodsType.equals("0")) {
                startForResult(GoodsDetailsFragment.newInstance(goodsId, storeId), 996);
            } else {
                startForResult(KillGoodsDetailsFragment.newInstance(goodsId, storeId, goodsType), 996);
            }
        }
    }

    /**
     * Opens the store page through the parent NewRetailMainFragment when present, otherwise from
     * this fragment, with request code 996.
     */
    private void openStore(String storeId) {
        if (getParentFragment() instanceof NewRetailMainFragment) {
            ((NewRetailMainFragment) getParentFragment()).startForResult(StoreFragment.newInstance(storeId), 996);
        } else {
            startForResult(StoreFragment.newInstance(storeId), 996);
        }
    }

    /**
     * From the empty cart it posts EnterShopCartEvent; outside NewRetailMainFragment it first
     * starts NewRetailMainFragment.newInstance(0).
     */
    private void goNear() {
        if (getParentFragment() instanceof NewRetailMainFragment) {
            EventBus.getDefault().post(new EnterShopCartEvent());
        } else {
            start(NewRetailMainFragment.newInstance(0), 2);
            EventBus.getDefault().post(new EnterShopCartEvent());
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        mPresenter.fetchCartList(isCityDelivery ? "0" : "1");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEditVisible(CartEditEvent event) {
        editTv.setVisibility(event.isEditVisible() ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTag(TagChangeEvent event) {
        mPresenter.fetchSkuDetail(event.getShopGoodsBean().getGoods_id(), event.getSkuId(), "0");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeSku(SkuChangeEvent event) {
        String flow_type = isCityDelivery ? "0" : "1";
        ShopGoodsBean bean = event.getShopGoodsBean();
        mPresenter.fetchEditSku(bean.getGoods_id(), event.getStoreId(), event.getSkuId(), bean.getSpec_sku_id(), flow_type);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mPresenter.fetchCartList(isCityDelivery ? "0" : "1");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LoadingUtils.getInstance().closeLoading();
    }

    /**
     * Shows loading, highlights the chosen tab and its underline, and loads the cart with "0" for
     * city or "1" for express; callers set isCityDelivery too so later requests use the same flow.
     */
    private void setDeliveryType(boolean cityDelivery) {
        LoadingUtils.getInstance().showLoading(mActivity, "加载中...");
        this.cityDelivery.setSelected(cityDelivery);
        this.expressDelivery.setSelected(!cityDelivery);
        cityDeliveryLine.setVisibility(cityDelivery ? View.VISIBLE : View.GONE);
        expressDeliveryLine.setVisibility(cityDelivery ? View.GONE : View.VISIBLE);
        mPresenter.fetchCartList(cityDelivery ? "0" : "1");
    }
}
