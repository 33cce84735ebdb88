/*
 * Shows a centered confirm/cancel popup from the popup_logout layout and reports the user's choice
 * through the OnCallBackListener passed to the constructor. Each button calls its listener method
 * first, if a listener was given, and then dismisses the popup, so the callback runs while the
 * popup is still on screen.
 */
package com.lorritra.qitong.ui.main.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lorritra.qitong.R;

/**
 * 功能描述：确认退出登录
 */
public class CustomLogoutDialog extends CenterPopupView {
    /**
     * May be null. Each click checks it before calling, so with no listener a tap only closes the
     * popup.
     */
    public OnCallBackListener listener;

    public CustomLogoutDialog(@NonNull Context context, OnCallBackListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views can be looked up only from here on, after super.onCreate() has inflated the layout
        // named by getImplLayoutId().
        findViewById(R.id.tv_logout_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.yes();
                }
                dismiss();
            }
        });
        findViewById(R.id.tv_logout_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.no();
                }
                dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_logout;
    }

    /**
     * yes() fires for tv_logout_confirm and no() for tv_logout_no. Each tap fires exactly one of
     * them before the dismiss.
     */
    public interface OnCallBackListener {
        void yes();

        void no();
    }
}
