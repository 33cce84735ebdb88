/*
 * Bottom popup listing goods parameters as key/value rows, using GoodsParamAdapter with the
 * item_goods_param layout over the list passed in, and closing when the complete button is tapped.
 */
package com.lorritra.qitong.ui.newretail.goods.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lorritra.qitong.R;
import com.lorritra.qitong.model.bean.NewGoodsDetailsBean;
import com.lorritra.qitong.ui.newretail.goods.adapter.GoodsParamAdapter;

import java.util.List;

public class ProductParamDialog extends BottomPopupView {
    private Context context;
    private List<NewGoodsDetailsBean.GoodsParam> data;
    private RecyclerView rv;
    public ProductParamDialog(@NonNull Context context, List<NewGoodsDetailsBean.GoodsParam> data ) {
        super(context);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rv = (RecyclerView) findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The list given to the constructor goes straight to the adapter without a null or empty
        // check; an empty list just shows no rows.
        GoodsParamAdapter goodsParamAdapter = new GoodsParamAdapter(R.layout.item_goods_param, data);
        rv.setAdapter(goodsParamAdapter);

        // The complete button only dismisses the popup; nothing is reported back to the caller.
        findViewById(R.id.tv_complete).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_product_param;
    }
}
