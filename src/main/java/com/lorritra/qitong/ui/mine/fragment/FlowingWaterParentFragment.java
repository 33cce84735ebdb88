/*
 * Screen with a back button and a tab bar tied to a ViewPager of two FlowingWaterChildFragment
 * pages. initEventAndData makes one child per title, using the title's index as the child's type.
 * It links the tabs to the pager, sets a pager adapter over the child fragment manager, and then
 * labels each tab.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.SimpleFragment;
import com.lorritra.qitong.ui.mine.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;

public class FlowingWaterParentFragment extends SimpleFragment {


    @BindView(R.id.view)
    View view;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Its length sets the number of tabs and child pages, and each index becomes that child's
     * type, here 0 and 1.
     */
    private String[] titles = {"支出", "历史"};

    private ArrayList<Fragment> fragments = null;

    public static FlowingWaterParentFragment newInstance() {
        Bundle args = new Bundle();
        FlowingWaterParentFragment fragment = new FlowingWaterParentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @OnClick({R.id.img_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                mActivity.onBackPressed();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_flowing_water_parent;
    }

    @Override
    protected void initEventAndData() {
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // The loop index is the type, so the first title's page requests type 0 and the second
            // type 1.
            fragments.add(FlowingWaterChildFragment.newInstance(i));
            tab.addTab(tab.newTab());
        }
        tab.setupWithViewPager(viewPager, false);
        // getChildFragmentManager keeps the pages nested under this fragment rather than the
        // activity.
        viewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments));
        // Titles are set after setupWithViewPager, which recreates the tabs
        for (int i = 0; i < titles.length; i++) {
            // getTabAt returns null past the last tab, so titles and the fragment list must stay
            // the same length for this call to work.
            tab.getTabAt(i).setText(titles[i]);
        }
    }
}
