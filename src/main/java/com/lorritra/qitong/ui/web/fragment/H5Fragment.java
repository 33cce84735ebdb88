/*
 * Shows a web page in an X5WebView beneath a title bar. Both the title and the address come from
 * the arguments that newInstance sets. The left button of the title bar acts as the activity's
 * back press, and the right button does nothing.
 */
package com.lorritra.qitong.ui.web.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.SimpleFragment;
import com.lorritra.qitong.widget.TitlebarView;
import com.lorritra.qitong.widget.X5WebView;

/**
 * 网页：标题 + 链接（用户协议、隐私政策、轮播图链接等）
 */
public class H5Fragment extends SimpleFragment {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.title_bar_view)
    TitlebarView titleBarView;
    @BindView(R.id.x5)
    X5WebView x5WebView;

    public static H5Fragment newInstance(String title, String url) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        H5Fragment fragment = new H5Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        // Hands the bound top view to the base class for its status-bar setup.
        initBarWithView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h5;
    }

    @Override
    protected void initEventAndData() {
        // Both arguments are read in this method, so the fragment must have been built with
        // newInstance; otherwise getArguments() is null.
        titleBarView.setTitle(getArguments().getString("title"));
        titleBarView.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                mActivity.onBackPressed();
            }

            @Override
            public void rightClick() {

            }
        });
        // The url is loaded exactly as given, with no check or encoding in this class.
        x5WebView.loadUrl(getArguments().getString("url"));
    }
}
