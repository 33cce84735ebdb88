/*
 * Bottom popup for choosing a cart item's spec options. The item's spec_sku_id is split on
 * underscores into one id per spec row. Tapping a tag replaces the id at that row and posts a
 * TagChangeEvent with the rejoined id, so a subscriber can resolve that combination and push its
 * price and image back through setData. Confirm posts a SkuChangeEvent with the current joined id,
 * goods and store id, then closes.
 */
package com.lorritra.qitong.ui.newretail.shoppingcart.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lorritra.qitong.R;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.model.bean.ShopGoodsBean;
import com.lorritra.qitong.model.bean.SkuDataBean;
import com.lorritra.qitong.model.bean.SkuDetailBean;
import com.lorritra.qitong.ui.newretail.shoppingcart.adapter.SkuAdapter;
import com.lorritra.qitong.ui.newretail.shoppingcart.event.SkuChangeEvent;
import com.lorritra.qitong.ui.newretail.shoppingcart.event.TagChangeEvent;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.widget.RecycleViewDivider;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SkuDialog extends BottomPopupView implements View.OnClickListener {
    private Context context;//上下文
    private ImageView ivGoods;//图片
    private TextView tvName;//名称
    private TextView tvPrice;//最终价格
    private RecyclerView rv;//列表
    private SkuAdapter skuAdapter;
    private List<String> skuList;
    private List<SkuDataBean.SpecDataBean.SpecAttrBean> list;
    private ShopGoodsBean goodsBean;
    private String storeId;

    public SkuDialog(@NonNull Context context, List<SkuDataBean.SpecDataBean.SpecAttrBean> list
            , ShopGoodsBean goodsBean, String storeId) {
        super(context);
        this.context = context;
        this.list = list;
        this.goodsBean = goodsBean;
        this.storeId = storeId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.sku_confirm).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
        ivGoods = findViewById(R.id.iv_sku);
        tvName = findViewById(R.id.sku_tv_name);
        tvPrice = findViewById(R.id.sku_price);
        rv = findViewById(R.id.rv_sku);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(15), ContextCompat.getColor(context, R.color.white)));
        // Runs here rather than in the constructor because the views are only looked up in
        // onCreate, and setAllData needs rv, tvName and ivGoods.
        setAllData(list, goodsBean, storeId);
    }

    /**
     * 改变所有的数据
     */
    public void setAllData(List<SkuDataBean.SpecDataBean.SpecAttrBean> list, ShopGoodsBean goodsBean, String storeId) {
        // For example, "12_30" gives ["12","30"]; position i must line up with row i of the spec
        // list. Arrays.asList is fixed size, so set works, but adding or removing would throw.
        skuList = Arrays.asList(goodsBean.getSpec_sku_id().split("_"));
        this.goodsBean = goodsBean;
        this.storeId = storeId;
        skuAdapter = new SkuAdapter(R.layout.item_sku, list, skuList);
        skuAdapter.setOnTagSelectListener(new SkuAdapter.OnTagSelectListener() {
            @Override
            public void onTagSelect(int clickPosition, String id) {
                // Overwrites the selection at the clicked row and keeps the list length, so
                // choosing "31" in row 1 of ["12","30"] makes formatSkuId return "12_31".
                skuList.set(clickPosition, id);
                EventBus.getDefault().post(new TagChangeEvent(formatSkuId(skuList), goodsBean));
            }
        });
        rv.setAdapter(skuAdapter);
        // 赋值
        tvName.setText(goodsBean.getGoods_name());
        tvPrice.setText("¥" + goodsBean.getGoods_price());
        ImageLoader.loadImg(context, goodsBean.getGoods_image(), ivGoods);
    }

    /**
     * 格式化skuList，加下划线
     */
    private String formatSkuId(List<String> skuList) {
        // Puts an underscore between items and none after the last; an empty list gives an empty
        // string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < skuList.size(); i++) {
            if (skuList.size() - 1 == i) {
                sb.append(skuList.get(i));
            } else {
                sb.append(skuList.get(i));
                sb.append("_");
            }
        }
        return sb.toString();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_shopcart_sku;
    }

    /**
     * Updates only price and image, so the name set by setAllData stays.
     */
    public void setData(SkuDetailBean skuDetailBean) {
        // 赋值
        tvPrice.setText("¥" + skuDetailBean.getGoods_price());
        ImageLoader.loadImg(context, skuDetailBean.getSpec_image(), ivGoods);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                this.dismiss();
                break;
            case R.id.sku_confirm:
                // Sends whatever skuList holds now, including picks made since opening; if no tag
                // was tapped it rebuilds the original id.
                EventBus.getDefault().post(new SkuChangeEvent(formatSkuId(skuList), goodsBean, storeId));
                this.dismiss();
                break;
        }
    }
}
