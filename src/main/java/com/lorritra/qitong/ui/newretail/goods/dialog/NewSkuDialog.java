/*
 * Bottom popup for choosing a goods specification and quantity, then reporting the choice over
 * EventBus. setAllData sets the buttons for the calling context, splits the current SKU id into
 * one entry per spec row, and loads name, price and image. Each tag picked in SkuAdapter replaces
 * its row's entry and posts the joined id so another part of the app can look up that SKU; setData
 * then refreshes price and image. Plus and minus clicks move a quantity capped by any purchase
 * limit, and the confirm buttons post an add-to-cart or buy-now event before dismissing.
 */
package com.lorritra.qitong.ui.newretail.goods.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lorritra.qitong.R;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.model.bean.SkuDataBean;
import com.lorritra.qitong.model.bean.SkuDetailBean;
import com.lorritra.qitong.model.bean.SkuGoodsInfoBean;
import com.lorritra.qitong.ui.newretail.goods.event.GoodsAddCartEvent;
import com.lorritra.qitong.ui.newretail.goods.event.GoodsBuyNowEvent;
import com.lorritra.qitong.ui.newretail.goods.event.SkuChangeUpdateGoodsInfoEvent;
import com.lorritra.qitong.ui.newretail.shoppingcart.adapter.SkuAdapter;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.widget.RecycleViewDivider;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewSkuDialog extends BottomPopupView implements View.OnClickListener {
    private Context context;
    private TextView tvReduce, tvCount, tvAdd,tvName,tvPrice;
    private ImageView ivGoods;
    /**
     * Quantity to order; minus never takes it below 1, and setAllData does not reset it, so the
     * count carries over when new data is set.
     */
    private int defaultCount = 1;
    private RecyclerView rv;
    private List<SkuDataBean.SpecDataBean.SpecAttrBean> list;
    private SkuAdapter skuAdapter;
    private int source;
    /**
     * Selected spec value ids, one per spec row, in the same order as list; stays null if no spec
     * rows were ever given.
     */
    private List<String> skuList;
    private SkuGoodsInfoBean skuGoodsInfoBean = null;
    /**
     * Per-order purchase cap; -1 means none, and any value below 1 lets the plus button grow the
     * count without bound.
     */
    private int limit = -1;
    private  TextView tv_add_cart, tv_confirm;




    /**
     * @param source  0表示商品详情，1表示加入购物车,2表示立即购买
     */
    public NewSkuDialog(@NonNull Context context, int source, List<SkuDataBean.SpecDataBean.SpecAttrBean> list,SkuGoodsInfoBean skuGoodsInfoBean) {
        super(context);
        this.context = context;
        this.source = source;
        this.list = list;
        this.skuGoodsInfoBean = skuGoodsInfoBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_add_cart = (TextView) findViewById(R.id.tv_add_cart);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_add_cart.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        tvAdd = (TextView) findViewById(R.id.tv_add);
        tvCount = (TextView) findViewById(R.id.tv_count_value);
        tvReduce = (TextView) findViewById(R.id.tv_reduce);
        tvAdd.setOnClickListener(this);
        tvCount.setOnClickListener(this);
        tvReduce.setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
        ivGoods = (ImageView) findViewById(R.id.iv_sku);
        tvName = (TextView) findViewById(R.id.sku_tv_name);
        tvPrice = (TextView) findViewById(R.id.sku_price);
        rv = (RecyclerView) findViewById(R.id.rv_sku);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.addItemDecoration(new RecycleViewDivider(
                context, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(15.0F), ContextCompat.getColor(context, R.color.white)));
        // setAllData writes to the views found above, so calling it before onCreate has run would
        // reach unset view fields.
        setAllData(source,list, skuGoodsInfoBean);
    }

    public void setAllData(int source,List<SkuDataBean.SpecDataBean.SpecAttrBean> list, SkuGoodsInfoBean skuGoodsInfoBean) {
        this.skuGoodsInfoBean = skuGoodsInfoBean;
        this.source = source;
        // Source 0 shows both cart and buy buttons; 1 and 2 show a single "确认" button whose action
        // onClick picks by source. Any other value leaves both buttons as the layout declares
        // them.
        switch (source) {
            case 0:
                tv_add_cart.setVisibility(View.VISIBLE);
                tv_add_cart.setText("加入购物车");
                tv_confirm.setVisibility(View.VISIBLE);
                tv_confirm.setText("立即购买");
                break;
            case 1:
                tv_add_cart.setVisibility(View.GONE);
                tv_confirm.setVisibility(View.VISIBLE);
                tv_confirm.setText("确认");
                break;
            case 2:
                tv_add_cart.setVisibility(View.GONE);
                tv_confirm.setVisibility(View.VISIBLE);
                tv_confirm.setText("确认");
                break;
        }

        if (list!=null&&list.size()>0) {
            // The SKU id is split on underscores, so "12_34" becomes ["12", "34"]; Arrays.asList
            // gives a fixed-size list, so set works on it but add or remove would throw.
            skuList = Arrays.asList(skuGoodsInfoBean.getGoodsSkuId().split("_"));
            skuAdapter = new SkuAdapter(R.layout.item_sku, list,skuList);//根据skuId将其中的tag选中
            skuAdapter.setOnTagSelectListener(new SkuAdapter.OnTagSelectListener() {
                @Override
                public void onTagSelect(int index, String id) {
                    // Replaces the pick for one spec row and posts the whole id, so with ["12",
                    // "34"] and id "56" chosen at index 1 the event carries "12_56".
                    skuList.set(index,id);
                    EventBus.getDefault().post(new SkuChangeUpdateGoodsInfoEvent(skuGoodsInfoBean.getGoodsId(), formatSkuId(skuList)));
                }
            });
            rv.setAdapter(skuAdapter);
            rv.setVisibility(View.VISIBLE);
        } else {
            rv.setVisibility(View.GONE);
        }
        // A non-numeric limit string throws here; "3" gives a cap of 3, while "0" gives 0, which
        // the plus button treats like no cap.
        limit = TextUtils.isEmpty(skuGoodsInfoBean.getPurchaseLimit()) ? -1 : Integer.parseInt(skuGoodsInfoBean.getPurchaseLimit());
        tvName.setText(skuGoodsInfoBean.getGoodsTitle());
        tvPrice.setText("¥" + skuGoodsInfoBean.getGoodsPrice());
        ImageLoader.loadImg(context, skuGoodsInfoBean.getGoodsImage(), ivGoods);

    }

    /**
     * Joins the entries with underscores and no trailing separator, reversing the split in
     * setAllData; a null list gives "" and an empty list also gives "".
     */
    private String formatSkuId(List<String> skuList) {
        if (skuList==null)return "";
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < skuList.size(); i++) {
            if (skuList.size() - 1 == i) {
                stringBuilder.append(skuList.get(i));
            } else {
                stringBuilder.append(skuList.get(i));
                stringBuilder.append("_");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Only price and image are updated; the name and the chosen quantity stay as they were.
     */
    public void setData(SkuDetailBean skuDetailBean) {
        tvPrice.setText("¥" + skuDetailBean.getGoods_price());
        ImageLoader.loadImg(context, skuDetailBean.getSpec_image(), ivGoods);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.tv_add:
                // With limit 3 and count 3, plus leaves the count at 3 and shows "限购3件"; with
                // limit -1 each click adds one.
                if (limit>=1){
                    if (defaultCount < limit) {
                        defaultCount += 1;
                        tvCount.setText(String.valueOf(defaultCount));
                    } else {
                        ToastUtils.showShort("限购" + limit + "件");
                    }
                }else {
                    defaultCount += 1;
                    tvCount.setText(String.valueOf(defaultCount));
                }
                break;
            case R.id.tv_reduce:
                if (defaultCount > 1) {
                    defaultCount -= 1;
                    tvCount.setText(String.valueOf(defaultCount));
                }
                break;
            case R.id.tv_add_cart:
                // Uses the current picks, or "" if there were never any spec rows, and the current
                // quantity.
                EventBus.getDefault().post(new GoodsAddCartEvent(skuGoodsInfoBean.getStoreId(), skuGoodsInfoBean.getGoodsId(), formatSkuId(skuList),defaultCount));
                dismiss();
                break;
            case R.id.tv_confirm:
                // From source 1 confirm adds to cart; from 0 or 2 it buys now and also passes the
                // distribution type. The popup is dismissed in every case.
                if (source==1){
                    EventBus.getDefault().post(new GoodsAddCartEvent(skuGoodsInfoBean.getStoreId(),skuGoodsInfoBean.getGoodsId(),formatSkuId(skuList),defaultCount));
                }else if (source==2||source==0){
                    EventBus.getDefault().post(new GoodsBuyNowEvent(skuGoodsInfoBean.getStoreId(),skuGoodsInfoBean.getGoodsId(),formatSkuId(skuList),defaultCount,skuGoodsInfoBean.getDistributionType()));
                }
                dismiss();
                break;

        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_new_sku;
    }
}
