/*
 * Shows a centered popup from popup_wait_pay that tells the user how many orders are unpaid and
 * highlights the count in color. The count string from the constructor is kept until onCreate.
 * onCreate registers this class as go_check's click handler and then calls setData to build the
 * colored message. Tapping go_check notifies the optional OnItemClickListener and closes the
 * popup.
 */
package com.lorritra.qitong.ui.main.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lorritra.qitong.R;

/**
 * 功能描述：待支付
 */
public class WaitPayDialog extends CenterPopupView implements View.OnClickListener {
    private WaitPayDialog.OnItemClickListener onItemClickListener;
    private String waitCount;
    private TextView waitTxt;

    public WaitPayDialog(@NonNull Context context, String count, WaitPayDialog.OnItemClickListener onItemClickListener) {
        super(context);
        this.onItemClickListener = onItemClickListener;
        waitCount = count;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.go_check).setOnClickListener(this);

        waitTxt = findViewById(R.id.wait_txt);
        // This call must come after waitTxt is assigned, because setData writes into it.
        setData(waitCount);

    }

    /**
     * Precondition: onCreate has already assigned waitTxt, and count is not null. Otherwise the
     * call throws NullPointerException, at count.length() for a null count.
     */
    public void setData(String count) {

        String string = "您有" + count + "笔订单未支付\n请尽快支付";
        SpannableStringBuilder span = new SpannableStringBuilder(string);
        // The span starts at index 2, just after the two-character prefix, and ends, exclusive, at
        // 3 + count.length(), so it colors the count plus the one character after it. For count
        // "12" the string is 您有12笔…, end is 5, and indices 2 to 4 are colored: "12笔".
        int end = 3 + count.length();
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#FD4C17")), 2, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        waitTxt.setText(span);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_wait_pay;
    }

    @Override
    public void onClick(View view) {

        // go_check is the only view registered with this handler, so any other id falls through
        // and does nothing.
        if (view.getId() == R.id.go_check) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick();
            }
            dismiss();
        }
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
}
