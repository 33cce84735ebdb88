/*
 * Shows an address-entry screen. Its title bar's left button goes back through the activity. Two
 * gender labels act as a single choice, and a separate default label toggles on and off. Each
 * choice is kept only in the label's selected flag.
 */
package com.lorritra.qitong.ui.newretail.address;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.SimpleFragment;
import com.lorritra.qitong.widget.TitlebarView;

public class AddressAddFragment extends SimpleFragment {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.title_bar_view)
    TitlebarView titleBar;
    @BindView(R.id.tv_boy)
    TextView tvBoy;
    @BindView(R.id.tv_girl)
    TextView tvGirl;
    @BindView(R.id.tv_default)
    TextView tvDefault;

    public static AddressAddFragment newInstance() {
        Bundle args = new Bundle();
        AddressAddFragment fragment = new AddressAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_address_add;
    }

    @Override
    protected void initEventAndData() {
        titleBar.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                mActivity.onBackPressed();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    /**
     * Selecting boy deselects girl and the reverse, so at most one is selected. Both stay
     * unselected until one is tapped. The default label flips on each tap, independently of the
     * pair.
     */
    @OnClick({R.id.tv_boy, R.id.tv_girl, R.id.tv_default})
    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.tv_boy:
                tvBoy.setSelected(true);
                tvGirl.setSelected(false);
                break;
            case R.id.tv_girl:
                tvBoy.setSelected(false);
                tvGirl.setSelected(true);
                break;
            case R.id.tv_default:
                tvDefault.setSelected(!tvDefault.isSelected());
                break;
        }
    }
}
