/*
 * A bottom popup that lists shop categories for multi-selection and reports the choice through
 * OnShopTypeSelectListener. onCreate builds the list and wires the clicks. Tapping a row flips
 * that bean's selected flag, and confirm passes the adapter's whole list plus its selected ids and
 * names to the listener, then dismisses.
 */
package com.lorritra.qitong.ui.newretail.retailmine.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lorritra.qitong.R;
import com.lorritra.qitong.model.bean.ShopCategoryBean;
import com.lorritra.qitong.ui.newretail.retailmine.adapter.ShopTypeAdapter;

import java.util.List;

/**
 * 选择店铺类型（可多选），确定后回传选中的 id 和名称（逗号隔开）
 */
public class ShopTypeDialog extends BottomPopupView {
    private Context context;
    private List<ShopCategoryBean.ListBean> data;
    private OnShopTypeSelectListener listener;
    private ShopTypeAdapter adapter;

    public ShopTypeDialog(@NonNull Context context, List<ShopCategoryBean.ListBean> data,
                          OnShopTypeSelectListener listener) {
        super(context);
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rv = findViewById(R.id.rv_shop_type);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ShopTypeAdapter(R.layout.item_shop_type, data);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ShopCategoryBean.ListBean bean = adapter.getData().get(position);
            // Selection state lives on the bean itself, not in the dialog, and only the tapped row
            // is redrawn.
            bean.setSelected(!bean.isSelected());
            adapter.notifyItemChanged(position);
        });
        findViewById(R.id.tv_shop_type_confirm).setOnClickListener(v -> {
            // listener is invoked without a null check, so the constructor must receive one.
            listener.selectType(adapter.getData(), adapter.getSelectIds(), adapter.getSelectNames());
            dismiss();
        });
    }

    /**
     * 刷新类型列表
     */
    public void refreshData(List<ShopCategoryBean.ListBean> list) {
        // adapter is only created in onCreate, so this must not be called before the popup has
        // been built.
        adapter.setNewInstance(list);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_shop_type;
    }

    public interface OnShopTypeSelectListener {
        void selectType(List<ShopCategoryBean.ListBean> listBeans, String id, String name);
    }
}
