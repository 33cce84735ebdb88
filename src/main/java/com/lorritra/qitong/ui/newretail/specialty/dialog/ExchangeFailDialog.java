/*
 * Centered notice that an exchange failed. Its single confirm button closes the popup and then
 * notifies the callback.
 */
package com.lorritra.qitong.ui.newretail.specialty.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lorritra.qitong.R;

/**
 * 兑换失败
 */
public class ExchangeFailDialog extends CenterPopupView {
    private OnCallBackListener listener;

    public ExchangeFailDialog(@NonNull Context context, OnCallBackListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // onConfirm is reached only through this button. Any other way of closing the popup skips
        // the callback.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            listener.onConfirm();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_exchange_fail;
    }

    public interface OnCallBackListener {
        void onConfirm();
    }
}
