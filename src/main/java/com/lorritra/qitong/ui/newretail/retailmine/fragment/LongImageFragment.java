/*
 * Shows a title and one image loaded from the app's assets in a SubsamplingScaleImageView, a view
 * built for displaying large images. newInstance stores the title and path as arguments, and
 * initEventAndData reads them back after the views are bound.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.SimpleFragment;

public class LongImageFragment extends SimpleFragment {
    @BindView(R.id.long_image)
    SubsamplingScaleImageView longImage;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * path is read as an asset path, not a file path or URL, because initEventAndData passes it to
     * ImageSource.asset.
     */
    public static LongImageFragment newInstance(String title, String path) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("path", path);
        LongImageFragment fragment = new LongImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        // getArguments is non-null only for instances made through newInstance. A null path or
        // title comes through unchanged.
        String title = getArguments().getString("title");
        String path = getArguments().getString("path");
        tvTitle.setText(title);
        longImage.setImage(ImageSource.asset(path));
    }

    @OnClick(R.id.iv_back)
    public void onClickView(View view) {
        // Only iv_back is bound to this handler, so every other id falls to default.
        switch (view.getId()) {
            case R.id.iv_back:
                mActivity.onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_long_image;
    }
}
