/*
 * Static page with no presenter. It inflates fragment_big_customer_under_review and applies the
 * immersion bar to the view field. Its only action passes the back button to the activity's back
 * handling.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.SimpleFragment;

/**
 * desc : 审核中
 */

public class BigCustomerUnderReview extends SimpleFragment {

    @BindView(R.id.view)
    View view;

    public static BigCustomerUnderReview newInstance() {
        Bundle args = new Bundle();
        BigCustomerUnderReview fragment = new BigCustomerUnderReview();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_big_customer_under_review;
    }

    @OnClick({R.id.img_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                mActivity.onBackPressed();
                break;
        }
    }

    /**
     * Nothing to load; the layout alone makes up the page.
     */
    @Override
    protected void initEventAndData() {
    }
}
