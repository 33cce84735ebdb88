/*
 * Fragment that shows seven order lists as tabs over a ViewPager, one child OrderChildNewFragment
 * for each order state. newInstance puts the starting page into the arguments. initEventAndData
 * reads it back, sets up the title bar's back action, builds the child fragments and tabs from the
 * parallel titles and states arrays, attaches the pager adapter, writes the tab texts and then
 * selects the starting page.
 */
package com.lorritra.qitong.ui.newretail.order;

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
 * 订单列表
 */
public class OrderParentNewFragment extends SimpleFragment {

    /**
     * Filled by OrderParentNewFragment_ViewBinding and set to null again by its unbind.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.title_bar_view)
    TitlebarView titleBar;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Read as parallel arrays: tab i shows titles[i] and its child list gets states[i], for
     * example index 2 pairs "待发货" with "1" and index 0 passes "". The loops index states using
     * titles.length, so both arrays must stay the same length.
     */
    private String[] titles = {"全部", "待支付", "待发货", "待收货", "已完成", "已取消", "售后中"};
    private String[] states = {"", "0", "1", "2", "3", "4", "5"};
    private ArrayList<Fragment> fragments = null;
    /**
     * Index of the tab to select first; it is taken from the arguments in initEventAndData, so the
     * default of 0 is replaced there.
     */
    private int currentPage = 0;  //当前页数

    /**
     * Use this to create the fragment, since initEventAndData reads "currentPage" from
     * getArguments() and needs those arguments to be present.
     */
    public static OrderParentNewFragment newInstance(int currentPage) {
        Bundle args = new Bundle();
        args.putInt("currentPage", currentPage);
        OrderParentNewFragment fragment = new OrderParentNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        currentPage = getArguments().getInt("currentPage");
        // The back arrow passes the press on to the host activity; the right button does nothing.
        titleBar.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                mActivity.onBackPressed();
            }

            @Override
            public void rightClick() {

            }
        });

        // A new list is built on each call, with one child fragment and one empty tab for each
        // title.
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            fragments.add(OrderChildNewFragment.newInstance(states[i]));
            tab.addTab(tab.newTab());
        }
        // The tabs are linked to the pager before the adapter is set; the tab texts are then
        // written by index instead of being read from the adapter.
        tab.setupWithViewPager(viewpager, false);
        viewpager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments));
        for (int i = 0; i < titles.length; i++) {
            // getTabAt(i) is expected to return a tab for every index below titles.length once the
            // adapter is attached.
            tab.getTabAt(i).setText(titles[i]);
        }

        // Runs after the adapter is attached so the pager has pages to switch to.
        viewpager.setCurrentItem(currentPage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_manager;
    }

}
