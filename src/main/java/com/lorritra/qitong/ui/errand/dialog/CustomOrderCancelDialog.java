/*
 * Centered popup that asks whether to cancel an order and reports the choice through
 * OnCallBackListener.
 */
package com.lorritra.qitong.ui.errand.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lorritra.qitong.R;

/**
 * 功能描述：确认取消订单
 */
public class CustomOrderCancelDialog extends CenterPopupView {
    /**
     * Public, so the caller may replace it after construction; it is read only when a button is
     * tapped.
     */
    public OnCallBackListener listener;

    public CustomOrderCancelDialog(@NonNull Context context, int type, OnCallBackListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The listener may be null; the popup still closes, and on both buttons the callback runs
        // before dismiss.
        findViewById(R.id.tv_cancel_confirm).setOnClickListener(view -> {
            if (listener != null) {
                listener.yse();
            }
            dismiss();
        });
        findViewById(R.id.tv_cancel_no).setOnClickListener(view -> {
            if (listener != null) {
                listener.no();
            }
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_order_cancel;
    }

    /**
     * yse() 确认取消，no() 暂不取消；之后弹窗关闭
     */
    public interface OnCallBackListener {
        void yse();

        void no();
    }
}
