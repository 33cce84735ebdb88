/*
 * Drives a TextView as a countdown button. runTimer disables it and starts ticking once a second,
 * onTick shows the whole seconds left, and onFinish re-enables it.
 */
package com.lorritra.qitong.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复为“重新获取”。
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    public CountDownTimerUtils(long millisInFuture, TextView textView) {
        super(millisInFuture, 1000);
        this.mTextView = textView;
    }

    public void runTimer() {
        mTextView.setEnabled(false);
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,600 ms left shows 59.
        mTextView.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setEnabled(true);
    }
}
