/*
 * Pages through a fixed list of views in a ViewPager, using each view itself as the page. A page
 * is added to the container on instantiate and removed on destroy, and a tap on a page reports its
 * position to the listener.
 */
package com.lorritra.qitong.ui.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class GuideViewPagerAdapter extends PagerAdapter {
    private List<View> views;
    private OnItemChangeListener listener;

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return views != null ? views.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check works because instantiateItem returns the page view itself as the
        // key object.
        return (view == object);
    }

    public GuideViewPagerAdapter(List<View> views, OnItemChangeListener listener) {
        this.views = views;
        this.listener = listener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ((ViewPager) container).addView(views.get(position), 0);
        // The listener is set again each time the page is created, and the position is captured,
        // so a tap on page 2 calls changeItem(2); the listener must be non-null when tapped.
        views.get(position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.changeItem(position);
            }
        });
        return views.get(position);
    }

    public interface OnItemChangeListener {
        void changeItem(int position);
    }
}
