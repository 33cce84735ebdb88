/*
 * Centered popup where the user picks one of three payment methods and hands the chosen code to
 * the caller. The choice lives in payCode and is shown by marking one option selected and
 * recolouring it. Pay-now dismisses and passes the code to onConfirm; close dismisses and calls
 * onClose.
 */
package com.lorritra.qitong.ui.newretail.order.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.CenterPopupView;
import com.lorritra.qitong.R;

/**
 * 新零售订单选择支付方式：余额 / 支付宝 / 微信，确认后把支付方式交给调用方拉起支付
 */
public class OrderPayNewDialog extends CenterPopupView implements View.OnClickListener {
    private OnCallBackListener listener;
    private TextView tvPayBalance, tvPayAli, tvPayWx;
    /**
     * balance---余额支付  aliPay---支付宝支付  wxPay---微信支付
     */
    private String payCode = "aliPay";

    public OrderPayNewDialog(@NonNull Context context, OnCallBackListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvPayBalance = (TextView) findViewById(R.id.tv_pay_balance);
        tvPayAli = (TextView) findViewById(R.id.tv_pay_ali);
        tvPayWx = (TextView) findViewById(R.id.tv_pay_wx);
        tvPayBalance.setOnClickListener(this);
        tvPayAli.setOnClickListener(this);
        tvPayWx.setOnClickListener(this);
        findViewById(R.id.tv_pay_now).setOnClickListener(this);
        findViewById(R.id.tv_close).setOnClickListener(this);
        // Applies the default choice here because setPayCode touches the views, which exist only
        // after findViewById above.
        setPayCode(payCode);
    }

    /**
     * Each option is selected only when its code equals the argument, and its text colour follows
     * that flag; an unknown code leaves all three unselected.
     */
    private void setPayCode(String code) {
        payCode = code;
        tvPayBalance.setSelected("balance".equals(code));
        tvPayAli.setSelected("aliPay".equals(code));
        tvPayWx.setSelected("wxPay".equals(code));
        for (TextView tv : new TextView[]{tvPayBalance, tvPayAli, tvPayWx}) {
            tv.setTextColor(ContextCompat.getColor(getContext(), tv.isSelected() ? R.color.color_FD4C17 : R.color.color_141F33));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay_balance:
                setPayCode("balance");
                break;
            case R.id.tv_pay_ali:
                setPayCode("aliPay");
                break;
            case R.id.tv_pay_wx:
                setPayCode("wxPay");
                break;
            case R.id.tv_pay_now:
                // Both buttons dismiss before the callback, so the listener runs while the popup
                // is already closing.
                dismiss();
                listener.onConfirm(payCode);
                break;
            case R.id.tv_close:
                dismiss();
                listener.onClose();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_order_pay_new;
    }

    public interface OnCallBackListener {
        void onConfirm(String payCode);

        void onClose();
    }
}
