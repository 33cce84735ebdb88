/*
 * Shows a centered popup about an order that can't be cancelled, whose only control is a confirm
 * button that closes it. The listener's yes() runs from onDismiss, so it fires once the popup is
 * gone rather than directly from the button click.
 */
package com.lorritra.qitong.ui.newretail.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lorritra.qitong.R;

public class DialogOrderProhibitCancel extends CenterPopupView {
    public OnCallBackListener listener;


    public DialogOrderProhibitCancel(@NonNull Context context, OnCallBackListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The confirm button only dismisses; the callback is left to onDismiss.
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_order_prohibit_cancel;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        // Any dismissal that reaches this method triggers yes(), not only the confirm button; a
        // null listener skips the callback.
        super.onDismiss();
        if (listener != null) {
            listener.yes();
        }
    }

    public interface OnCallBackListener {
        void yes();
    }
}
