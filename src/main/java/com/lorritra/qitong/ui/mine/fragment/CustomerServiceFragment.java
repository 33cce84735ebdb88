/*
 * Customer-service screen that shows a phone number read from SPUtils under "server_mobile". It
 * falls back to a fixed number when that entry is empty. Tapping the call row opens the dialer
 * with the number that is displayed. Repeated taps on a hidden text view, counted in click_count,
 * open the system-parameter page.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.SimpleFragment;
import com.lorritra.qitong.ui.main.fragment.SystemParameterFragment;
import com.lorritra.qitong.util.SystemUtil;

public class CustomerServiceFragment extends SimpleFragment {


    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    /**
     * Tap counter for the hidden entry. Nothing shown here resets it.
     */
    private int click_count = 0;

    public static CustomerServiceFragment newInstance() {
        Bundle args = new Bundle();
        CustomerServiceFragment fragment = new CustomerServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        String mobile = SPUtils.getInstance().getString("server_mobile");
        // TextUtils.isEmpty treats both null and "" as missing, so either one shows the fixed
        // fallback number.
        tvMobile.setText(TextUtils.isEmpty(mobile) ? "4000000000" : mobile);
    }


    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_service;
    }

    @OnClick({R.id.img_back, R.id.ll_call_mobile, R.id.tv_hide_system_parameter})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                mActivity.onBackPressed();
                break;
            case R.id.ll_call_mobile:
                // Dials the number shown, so the display fallback above applies here too.
                SystemUtil.toDialActivity(mActivity, tvMobile.getText().toString());
                break;
            case R.id.tv_hide_system_parameter:
                // Hidden entry: opens the system info page after 20 taps
                click_count++;
                LogUtils.d("click_count", click_count);
                // The test is for equality, so only the twentieth tap opens the page. The 21st and
                // later taps only log the count.
                if (click_count == 20) {
                    start(SystemParameterFragment.newInstance("系统信息"));
                }
                break;
        }
    }
}
