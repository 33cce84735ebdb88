/*
 * Pages through a caller-supplied list of fragments: each page is the fragment at that index, and
 * the page count is the list size.
 */
package com.lorritra.qitong.ui.mine.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * ViewPager 适配器：按列表顺序显示传入的子页面，标签文字由调用方设置。
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * The caller's list is stored by reference, not copied, so later changes to it show through
     * getItem and getCount.
     */
    private ArrayList<Fragment> fragments;

    public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The position must be within the list, e.g. 0 to 2 for three fragments.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /** 页面离开预加载范围时不 detach：子页面的列表与页码保留到回来时 */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }
}
