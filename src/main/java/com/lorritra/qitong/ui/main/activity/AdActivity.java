/*
 * Shows an ad image whose URL arrives as the "ad" intent extra and counts down for two seconds on
 * a label. It then opens MainActivity and closes itself, and the timer is cancelled when the
 * screen is destroyed so it cannot fire afterwards.
 */
package com.lorritra.qitong.ui.main.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.SimpleActivity;

/**
 * 广告界面
 */
public class AdActivity extends SimpleActivity {

    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    private CountDownTimer timer;

    @Override
    protected int getLayout() {
        return R.layout.activity_ad;
    }

    @Override
    protected void initEventAndData() {
        String ad = getIntent().getStringExtra("ad");
        Glide.with(this)
                .load(ad)
                .into(ivAd);
        // Runs for 2000 ms with 1000 ms ticks; onTick gets the remaining milliseconds, and integer
        // division truncates, so 1500 ms left shows "1s".
        timer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvCountdown != null) {
                    tvCountdown.setText(millisUntilFinished / 1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                // Navigation sits inside the null check, so if the label has already been cleared,
                // finishing the countdown does not open the main screen.
                if (tvCountdown != null) {
                    tvCountdown.setText("跳过");
                    toMain();
                }
            }
        };
        timer.start();
    }

    private void toMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the ad screen, so Back from the main screen does not return to it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
