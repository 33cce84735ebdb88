/*
 * Centered popup asking the user to confirm the chosen item. Each of its two buttons closes the
 * popup and then reports its own choice. The caller therefore gets onConfirm or onCancel once for
 * each tap, and nothing when the popup closes some other way.
 */
package com.lorritra.qitong.ui.newretail.specialty.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lorritra.qitong.R;

/**
 * 确认领取所选商品（每人仅限一件）
 */
public class ExchangeConfirmSelectGoodsDialog extends CenterPopupView {
    private OnCallBackListener listener;

    public ExchangeConfirmSelectGoodsDialog(@NonNull Context context, OnCallBackListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The listener is used without a null check, so the constructor must be given one. The
            // order is the same for both buttons: dismiss first, then the callback.
            dismiss();
            listener.onConfirm();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            listener.onCancel();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_exchange_confirm_select_goods;
    }

    public interface OnCallBackListener {
        void onConfirm();

        void onCancel();
    }
}
