/*
 * Centered popup that collects an exchange code. Confirm closes it and passes the code, trimmed,
 * to the callback; cancel only closes it and sends nothing.
 */
package com.lorritra.qitong.ui.newretail.specialty.dialog;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lorritra.qitong.R;

/**
 * 输入兑换码
 */
public class ExchangeCodeDialog extends CenterPopupView {
    private OnCallBackListener listener;

    public ExchangeCodeDialog(@NonNull Context context, OnCallBackListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText edtCode = (EditText) findViewById(R.id.edt_code);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The popup is closed before the callback runs. The listener is called with no null
            // check, so it must be supplied. Input made only of whitespace arrives as an empty
            // string, and the callback has to handle that case.
            dismiss();
            listener.onConfirm(edtCode.getText().toString().trim());
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_exchange_code;
    }

    public interface OnCallBackListener {
        void onConfirm(String code);
    }
}
