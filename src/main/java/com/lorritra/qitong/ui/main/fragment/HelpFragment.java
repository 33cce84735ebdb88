/*
 * Presents an eight-page swipeable guide in a ViewPager, with each page inflated from one layout
 * in pics. initEventAndData inflates every page up front and wires the tv_skip text on the last
 * page to this fragment's onClick. It then hands the list to GuideViewPagerAdapter with a callback
 * that moves to the next page or, from the last page, leaves. Leaving, by either skip or callback,
 * goes through the host activity's onBackPressed.
 */
package com.lorritra.qitong.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.SimpleFragment;
import com.lorritra.qitong.ui.main.adapter.GuideViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：帮助介绍
 */
public class HelpFragment extends SimpleFragment implements View.OnClickListener {

    @BindView(R.id.vp_guide)
    ViewPager vp;
    private GuideViewPagerAdapter adapter;
    private List<View> views;
    /**
     * Array order is page order: eight layouts at indices 0 to 7, and the changeItem callback
     * below depends on that count.
     */
    private static final int[] pics = {R.layout.item_pic_one, R.layout.item_pic_two, R.layout.item_pic_three,
            R.layout.item_pic_four, R.layout.item_pic_five, R.layout.item_pic_six, R.layout.item_pic_seven, R.layout.item_pic_eight};

    /**
     * 新的实例
     */
    public static HelpFragment newInstance() {
        Bundle args = new Bundle();
        HelpFragment fragment = new HelpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onClick(View view) {
        // Only the last page's tv_skip is registered here, so any call means leave the guide.
        mActivity.onBackPressed();
    }

    /**
     * 布局ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help;
    }

    @Override
    protected void initEventAndData() {
        views = new ArrayList<>();
        for (int i = 0; i < pics.length; i++) {
            // Inflated with a null parent, so each page starts detached and the layout_ attributes
            // on its root view are not applied.
            View view = LayoutInflater.from(mActivity).inflate(pics[i], null);
            // Only the last page (i == 7) has its tv_skip looked up. If that layout had no
            // tv_skip, findViewById would return null and setOnClickListener would throw.
            if (i == pics.length - 1) {
                TextView skip = view.findViewById(R.id.tv_skip);
                skip.setOnClickListener(this);
            }
            views.add(view);
        }
        adapter = new GuideViewPagerAdapter(views, new GuideViewPagerAdapter.OnItemChangeListener() {
            @Override
            public void changeItem(int position) {
                // 7 is the last index of pics. Positions 0 to 6 advance one page (for example 3 to
                // 4), and position 7 leaves. Changing the number of layouts in pics means changing
                // this number too.
                if (position < 7) {
                    vp.setCurrentItem(position + 1);
                } else {
                    mActivity.onBackPressed();
                }
            }
        });
        vp.setAdapter(adapter);
        // All three callbacks are empty, so this listener has no effect on paging.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }
}
