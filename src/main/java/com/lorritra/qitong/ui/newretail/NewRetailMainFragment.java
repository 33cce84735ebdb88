/*
 * Hosts the retail section's four screens (home, nearby stores, cart and the user's page) behind a
 * bottom tab bar, and switches between them by showing one fragment and hiding the previous one.
 * On first creation it builds all four and loads them into one container with the first visible.
 * After a state restore it looks up the existing instances instead, so no duplicates are stacked.
 * Tab order, the slots of mFragments and the FIRST..FOURTH constants must stay aligned, because a
 * tab's position indexes the array directly. It listens on EventBus from setup until destruction
 * so other screens can switch it to the stores tab.
 */
package com.lorritra.qitong.ui.newretail;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.SimpleFragment;
import com.lorritra.qitong.ui.newretail.home.NewHomePageFragment;
import com.lorritra.qitong.ui.newretail.nearstore.fragment.NearStoreFragment;
import com.lorritra.qitong.ui.newretail.retailmine.fragment.RetailMineFragment;
import com.lorritra.qitong.ui.newretail.shoppingcart.event.EnterShopCartEvent;
import com.lorritra.qitong.ui.newretail.shoppingcart.fragment.ShoppingCartFragment;
import com.lorritra.qitong.widget.bottombar.BottomBar;
import com.lorritra.qitong.widget.bottombar.BottomBarTab;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @content 新零售-主入口
 **/
public class NewRetailMainFragment extends SimpleFragment {

    /**
     * Indexed by tab position and filled in initEventAndData before the tab listener is attached.
     */
    public SupportFragment[] mFragments = new SupportFragment[4];
    @BindView(R.id.bottom_bar)
    BottomBar bottomBar;
    @BindView(R.id.view)
    View view;

    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;

    public NewRetailMainFragment() {
    }

    /**
     * pos chooses the tab shown first and is read in initEventAndData. Pass one of FIRST..FOURTH,
     * because tab positions index mFragments.
     */
    public static NewRetailMainFragment newInstance(int pos) {
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        NewRetailMainFragment fragment = new NewRetailMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_retail_main;
    }

    @Override
    protected void initEventAndData() {
        int pos = getArguments().getInt("pos");
        EventBus.getDefault().register(this);
        // A non-null home fragment means the children survived a restore, so the existing
        // instances are reused rather than loaded a second time.
        SupportFragment firstFragment = findFragment(NewHomePageFragment.class);
        if (firstFragment == null) {
            mFragments[FIRST] = NewHomePageFragment.newInstance();
            mFragments[SECOND] = NearStoreFragment.newInstance();
            mFragments[THIRD] = ShoppingCartFragment.newInstance(false, 0);
            mFragments[FOURTH] = RetailMineFragment.newInstance();
            loadMultipleRootFragment(R.id.fr_new_retail, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND],
                    mFragments[THIRD],
                    mFragments[FOURTH]);
        } else {
            mFragments[FIRST] = firstFragment;
            mFragments[SECOND] = findFragment(NearStoreFragment.class);
            mFragments[THIRD] = findFragment(ShoppingCartFragment.class);
            mFragments[FOURTH] = findFragment(RetailMineFragment.class);

        }
        bottomBar.addItem(new BottomBarTab(mActivity, R.mipmap.tab_10, R.mipmap.tab_11, "首页"))
                .addItem(new BottomBarTab(mActivity, R.mipmap.tab_20, R.mipmap.tab_21, "附近"))
                .addItem(new BottomBarTab(mActivity, R.mipmap.tab_30, R.mipmap.tab_31, "购物车"))
                .addItem(new BottomBarTab(mActivity, R.mipmap.tab_40, R.mipmap.tab_41, "我的"));

        bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                // Shows the chosen screen and hides the one it replaces. For example, position 2
                // with prePosition 0 shows the cart and hides home.
                showHideFragment(mFragments[position], mFragments[prePosition]);
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
        bottomBar.setCurrentItem(pos);
    }

    /**
     * Delivered on the main thread because it changes views. The event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void enterTab(EnterShopCartEvent event) {
        // Posted by the cart's "go shopping" paths: it opens the nearby stores tab.
        bottomBar.setCurrentItem(SECOND);
        showHideFragment(mFragments[SECOND]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setup so the bus stops delivering events to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

}
