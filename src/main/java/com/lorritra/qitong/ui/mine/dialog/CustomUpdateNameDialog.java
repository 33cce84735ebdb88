/*
 * Centered XPopup dialog with one text field. Confirm passes the trimmed text to the listener and
 * closes; cancel only closes. The trimmed text can be empty, e.g. "   " arrives as "", so the
 * caller has to check it.
 */
package com.lorritra.qitong.ui.mine.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lorritra.qitong.R;

/**
 * 功能描述：修改昵称
 */
public class CustomUpdateNameDialog extends CenterPopupView {
    /**
     * The listener is called without a null check on confirm, so one must be supplied at
     * construction.
     */
    private OnCallBackListener listener;

    public CustomUpdateNameDialog(@NonNull Context context, OnCallBackListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views are looked up after super.onCreate, once the layout from getImplLayoutId has been
        // inflated.
        EditText edtName = findViewById(R.id.edt_name);
        // 确定：把去掉首尾空格的昵称交给调用方，再关闭
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.name(edtName.getText().toString().trim());
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel reports nothing to the listener.
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_update_name;
    }

    /**
     * A single callback, invoked only from the confirm button.
     */
    public interface OnCallBackListener {
        void name(String name);
    }
}
