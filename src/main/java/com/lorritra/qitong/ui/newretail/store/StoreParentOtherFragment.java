/*
 * Hosts the store page's three tabs (products, group buy and reviews) in a ViewPager, and builds
 * each child page from the storeId argument. The product page and the review page are kept as
 * fields so that refreshData can push store info into them. The recommended goods go to the first
 * page and the whole bean goes to the review page's refreshStar. The group-buy page is created and
 * then left alone.
 */
package com.lorritra.qitong.ui.newretail.store;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.SimpleFragment;
import com.lorritra.qitong.model.bean.NewStoreInfoBean;
import com.lorritra.qitong.ui.mine.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 店铺页的 商品 / 团购 / 评价 三个标签页；店铺信息由 StoreFragment 通过 refreshData 传进来
 */
public class StoreParentOtherFragment extends SimpleFragment {

    /**
     * Titles are applied by position, so their order must match the order of the fragments list
     * below.
     */
    private String[] titles = {"商品", "团购", "评价"};
    private StoreChildSingleItemFragment singleItemFragment;
    private StoreChildCommentFragment commentFragment;

    public static StoreParentOtherFragment newInstance(String storeId) {
        Bundle args = new Bundle();
        args.putString("storeId", storeId);
        StoreParentOtherFragment fragment = new StoreParentOtherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_parent_other;
    }

    @Override
    protected void initEventAndData() {
        // The storeId argument is required. getArguments() returns null unless the instance was
        // created through newInstance.
        String storeId = getArguments().getString("storeId");
        TabLayout tab = getView().findViewById(R.id.tab);
        ViewPager viewpager = getView().findViewById(R.id.viewpager);

        singleItemFragment = StoreChildSingleItemFragment.newInstance(storeId);
        commentFragment = StoreChildCommentFragment.newInstance(storeId);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(singleItemFragment);
        // No reference is kept to the group-buy page because refreshData never feeds it.
        fragments.add(StoreChildGroupBuyFragment.newInstance(storeId));
        fragments.add(commentFragment);
        // 三页都先建好，店铺信息回来时评价页也能收到评分
        viewpager.setOffscreenPageLimit(fragments.size());
        // The tabs are filled once the adapter is set on the next line. Passing false stops them
        // being rebuilt on later adapter data changes, which would overwrite the titles set below.
        tab.setupWithViewPager(viewpager, false);
        viewpager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments));
        for (int i = 0; i < titles.length; i++) {
            // getTabAt returns null for a missing position. Three fragments give three tabs, which
            // matches the three titles.
            tab.getTabAt(i).setText(titles[i]);
        }
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * 推荐商品交给商品页，评分交给评价页
     */
    public void refreshData(NewStoreInfoBean data) {
        // Valid only after initEventAndData has run; before that, both child fields are still
        // null.
        singleItemFragment.refreshData(data.getGoods());
        commentFragment.refreshStar(data);
    }
}
