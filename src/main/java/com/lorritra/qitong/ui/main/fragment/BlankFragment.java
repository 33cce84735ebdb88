/*
 * Shows a simple page from the fragment_not_open layout, titled from a "title" argument.
 * newInstance stores the title in the argument Bundle, initEventAndData reads it back into
 * tvTitle, and the img_back image sends the user back through the host activity's onBackPressed.
 */
package com.lorritra.qitong.ui.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.SimpleFragment;

public class BlankFragment extends SimpleFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view)
    View view;

    /**
     * 新的实例
     */
    public static BlankFragment newInstance(String title) {
        // The title travels in the arguments Bundle, which Android keeps when it recreates the
        // fragment, so the title survives recreation.
        Bundle args = new Bundle();
        args.putString("title", title);
        BlankFragment fragment = new BlankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    /**
     * 布局ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_not_open;
    }

    @Override
    protected void initEventAndData() {
        // getArguments() is non-null only when the fragment was built through newInstance or given
        // arguments some other way. If the "title" key is missing, getString returns null and the
        // title shows as empty.
        String title = getArguments().getString("title");
        tvTitle.setText(title);
    }

    @OnClick(R.id.img_back)
    public void onClickView(View view) {
        // img_back is the only id bound to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.img_back:
                mActivity.onBackPressed();
                break;
        }
    }
}
