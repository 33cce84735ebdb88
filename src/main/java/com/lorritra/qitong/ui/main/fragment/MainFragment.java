/*
 * Hosts the app's three main tabs (home, order management and mine) as child fragments in one
 * container and switches between them from a bottom bar. onActivityCreated fills mFragments,
 * either by creating and loading all three tabs or, after a restore, by looking up the children
 * that already exist. initEventAndData then adds the tabs in the same order as the array indices,
 * so a tab position can index mFragments directly. startBrotherFragment opens other screens from
 * this host.
 */
package com.lorritra.qitong.ui.main.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.SimpleFragment;
import com.lorritra.qitong.ui.mine.fragment.MineFragment;
import com.lorritra.qitong.ui.order.fragment.OrderManageFragment;
import com.lorritra.qitong.widget.bottombar.BottomBar;
import com.lorritra.qitong.widget.bottombar.BottomBarTab;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

public class MainFragment extends SimpleFragment {

    /**
     * These indices are shared by mFragments, the loaded root fragments and the bottom bar tab
     * positions, so they must follow the order the tabs are added in.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;

    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;

    /**
     * The length of 3 matches the three tabs added in initEventAndData.
     */
    private SupportFragment[] mFragments = new SupportFragment[3];


    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A missing HomeFragment child means a fresh start; a present one means the children were
        // restored with the fragment state and must not be created again.
        SupportFragment firstFragment = findChildFragment(HomeFragment.class);
        if (firstFragment == null) {
            mFragments[FIRST] = HomeFragment.newInstance();
            mFragments[SECOND] = OrderManageFragment.newInstance(2);
            mFragments[THIRD] = MineFragment.newInstance();

            ISupportFragment[] fragments = new ISupportFragment[3];
            fragments[FIRST] = mFragments[FIRST];
            fragments[SECOND] = mFragments[SECOND];
            fragments[THIRD] = mFragments[THIRD];
            // All three tabs are loaded into the container at once and index FIRST is the one
            // shown, so the home tab is visible first.
            loadMultipleRootFragment(R.id.fl_tab_container, FIRST, fragments);
        } else {
            // 已恢复的子 Fragment，直接取回引用
            mFragments[FIRST] = firstFragment;
            // The restored references replace the array contents so tab switching acts on the
            // fragments that are actually attached.
            mFragments[SECOND] = findChildFragment(OrderManageFragment.class);
            mFragments[THIRD] = findChildFragment(MineFragment.class);
        }
    }

    @Override
    protected void initEventAndData() {
        // Tabs are added in home, order, mine order, giving positions 0, 1 and 2 to match FIRST,
        // SECOND and THIRD.
        mBottomBar
                .addItem(new BottomBarTab(_mActivity, R.mipmap.tab_home, R.mipmap.tab_home_selected, getString(R.string.home)))
                .addItem(new BottomBarTab(_mActivity, R.mipmap.tab_order, R.mipmap.tab_order_selected, getString(R.string.order)))
                .addItem(new BottomBarTab(_mActivity, R.mipmap.tab_mine, R.mipmap.tab_mine_selected, getString(R.string.mine)));

        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {

                // Both positions index mFragments directly; for example, moving from tab 0 to tab
                // 2 shows mFragments[2] and hides mFragments[0].
                showHideFragment(mFragments[position], mFragments[prePosition]);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 启动其它模块
     */
    public void startBrotherFragment(SupportFragment targetFragment) {
        // start is called on this host fragment rather than on a tab child, so the target opens
        // from the main level.
        start(targetFragment);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void initImmersionBar() {

    }
}
