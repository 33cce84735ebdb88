/*
 * Centered confirmation popup for cancelling an after-sale request: its cancel button only closes
 * it, while its sure button closes it and then calls the listener, which the details page uses to
 * send the request.
 */
package com.lorritra.qitong.ui.newretail.order.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lorritra.qitong.R;

/**
 * 取消售后确认框：确定后回调调用方发起请求
 */
public class AfterSaleCancelDialog extends CenterPopupView implements View.OnClickListener {
    private OnConfirmListener listener;

    public AfterSaleCancelDialog(@NonNull Context context, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_after_sale_cancel;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                dismiss();
                listener.onConfirm();
                break;
        }
    }

    /**
     * Single-method interface, so callers can pass a lambda, as the details page does.
     */
    public interface OnConfirmListener {
        void onConfirm();
    }
}
