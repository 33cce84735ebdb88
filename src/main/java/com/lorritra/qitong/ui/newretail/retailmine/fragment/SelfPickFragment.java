/*
 * Hosts five SelfPickChildFragment pages in a ViewPager under a TabLayout, each one filtered by an
 * order status, and opens on the page index given to newInstance. titles and states are parallel
 * arrays: tab i is labelled titles[i] and its child requests states[i]. The children call start on
 * this fragment to open detail and comment screens.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.SimpleFragment;
import com.lorritra.qitong.ui.mine.adapter.MyFragmentPagerAdapter;
import com.lorritra.qitong.widget.TitlebarView;

import java.util.ArrayList;

/**
 * 自提订单
 */
public class SelfPickFragment extends SimpleFragment {

    @BindView(R.id.title_bar_view)
    TitlebarView titlebarView;
    @BindView(R.id.tab)
    TabLayout tl;
    @BindView(R.id.viewpager)
    ViewPager vp;
    @BindView(R.id.view)
    View view;
    private int currentPage;

    /**
     * Must stay the same length as states, since both loops index the two arrays by titles.length.
     */
    private String[] titles = new String[]{"全部", "待支付", "待取货", "已完成", "已取消"};
    /**
     * Status sent to each tab's child; the child turns "" into null, which requests every status.
     */
    private String[] states = new String[]{"", "0", "6", "3", "4"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_manager;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        // getInt gives 0, the first tab, if the key is absent from the Bundle.
        currentPage = getArguments().getInt("currentPage");

        titlebarView.setTitle("自提订单");

        titlebarView.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                mActivity.onBackPressed();
            }

            @Override
            public void rightClick() {

            }
        });

        for (int i = 0; i < titles.length; i++) {
            fragments.add(SelfPickChildFragment.newInstance(states[i]));
            tl.addTab(tl.newTab());
        }

        tl.setupWithViewPager(vp, false);
        vp.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments));

        // Labels are set by index once the adapter is attached, so titles[i] names page i.
        for (int i = 0; i < titles.length; i++) {
            tl.getTabAt(i).setText(titles[i]);
        }

        // ViewPager clamps an index outside 0 to 4 to the nearest page.
        vp.setCurrentItem(currentPage);
    }

    public static SelfPickFragment newInstance(int currentPage) {
        Bundle args = new Bundle();
        args.putInt("currentPage", currentPage);
        SelfPickFragment fragment = new SelfPickFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
