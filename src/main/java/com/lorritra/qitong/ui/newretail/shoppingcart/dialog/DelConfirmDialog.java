/*
 * Asks the user to confirm removing one cart item. showDialog stores the item id and shows the
 * popup. The sure button hands that id to the registered listener and then closes, while cancel
 * only closes.
 */
package com.lorritra.qitong.ui.newretail.shoppingcart.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lorritra.qitong.R;

public class DelConfirmDialog extends CenterPopupView implements View.OnClickListener {
    /**
     * Starts empty, so tapping sure before any showDialog call passes an empty id to the listener.
     */
    private String goodsId = "";// 待删除的商品id

    public DelConfirmDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel_del).setOnClickListener(this);
        findViewById(R.id.tv_sure_del).setOnClickListener(this);
    }

    // 显示dialog
    public void showDialog(String goodsId) {
        // Stored before show so that the later onClick reads the id for this showing; a second
        // call replaces it.
        this.goodsId = goodsId;
        this.show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_del_confirm;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel_del:
                // 取消
                this.dismiss();
                break;
            case R.id.tv_sure_del:
                // 确认删除
                if (listener != null) {
                    listener.confirmDelete(goodsId);// 删除商品
                }
                this.dismiss();
                break;
        }
    }

    // 提供一个接口，回调待删除的商品id
    public interface OnDelClickListener {
        // 确认删除
        void confirmDelete(String goodsId);
    }

    // 传递的接口
    private OnDelClickListener listener;

    // 设置接口监听
    public void setOnDelClickListener(OnDelClickListener listener) {
        this.listener = listener;
    }

}
