/*
 * Hosts seven order lists in a ViewPager tied to a TabLayout, one ExpressOrderChildFragment per
 * status title. Each tab label is styled by selection and ends with its order count. Counts arrive
 * as EventBus OrderEvent posts of type 4. They are cached in countValue, and then every label is
 * rebuilt. The tab listener records the last selected and unselected positions, so both the
 * listener and the rebuild restyle tabs through tabSelect and setUnSelect. A ToPayListEvent, or a
 * fromType argument of 5, jumps to the second tab.
 */
package com.lorritra.qitong.ui.express.fragment;

import android.os.Bundle;
import android.text.Html;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.SimpleFragment;
import com.lorritra.qitong.ui.express.event.ToPayListEvent;
import com.lorritra.qitong.ui.mine.adapter.MyFragmentPagerAdapter;
import com.lorritra.qitong.ui.order.event.OrderEvent;
import com.lorritra.qitong.util.TabStyleUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe: 订单界面
 */
public class ExpressOrderParentFragment extends SimpleFragment {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Each index matches the child fragment index and the tab position. Entries 5 and 6 use the
     * Other styles.
     */
    private String[] titles = {"全部", "待支付", "待接单", "已接单", "已支付", "已完成", "已取消"};
    /**
     * Cached count text per tab, shown as "(n)". Index 0 stays empty because the first tab shows
     * no count.
     */
    private String[] countValue = {"", "0", "0", "0", "0", "0", "0"};

    private ArrayList<Fragment> fragments = null;
    /**
     * Last selected and last unselected tab positions; both stay -1 until the listener first
     * fires.
     */
    private int tabSelected = -1;
    private int tabUnSelected = -1;

    public static ExpressOrderParentFragment newInstance(int fromType) {
        ExpressOrderParentFragment fragment = new ExpressOrderParentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fromType", fromType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ExpressOrderParentFragment newInstance() {
        return new ExpressOrderParentFragment();
    }

    @Override
    protected void initEventAndData() {
        EventBus.getDefault().register(this);
        fragments = new ArrayList<>();
        // Child i is created with index i, so the fragment order follows titles.
        for (int i = 0; i < titles.length; ++i) {
            fragments.add(ExpressOrderChildFragment.newInstance(i));
            tab.addTab(tab.newTab());
        }
        tab.setupWithViewPager(viewPager, false);
        viewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments));

        for (int i = 0; i < titles.length; ++i) {
            tab.getTabAt(i).setText(titles[i]);
        }
        // No select callback has fired yet, so the first tab is given the selected style by hand.
        tab.getTabAt(0).setText(Html.fromHtml(TabStyleUtils.setHtmlTextSelect("全部", "")));
        // The listener is added before the select call below, so that call records positions and
        // restyles the tabs.
        tab.addOnTabSelectedListener(new MyTabSelectListener());

        // Only the fromType overload sets arguments. A value of 5 opens on the second tab; with no
        // arguments the first tab stays selected.
        if (getArguments() != null && getArguments().getInt("fromType", -1) == 5) {
            tab.getTabAt(1).select();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toPayList(ToPayListEvent event) {
        tab.getTabAt(1).select();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOrderType(OrderEvent event) {
        // Events of any other type are ignored. Each count replaces its cached text, and all seven
        // labels are first reset to the unselected style.
        if (event.getType() == 4) {
            countValue[0] = "";
            countValue[1] = String.valueOf(event.getUnpaid_num());
            countValue[2] = String.valueOf(event.getWait_num());
            countValue[3] = String.valueOf(event.getHave_num());
            countValue[4] = String.valueOf(event.getPaid_num());
            countValue[5] = String.valueOf(event.getComplete_num());
            countValue[6] = String.valueOf(event.getCancel_num());
            tab.getTabAt(0).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelect("全部", "")));
            tab.getTabAt(1).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelect("待支付", "(" + event.getUnpaid_num() + ")")));
            tab.getTabAt(2).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelect("待接单", "(" + event.getWait_num() + ")")));
            tab.getTabAt(3).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelect("已接单", "(" + event.getHave_num() + ")")));
            tab.getTabAt(4).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelect("已支付", "(" + event.getPaid_num() + ")")));
            tab.getTabAt(5).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelectOther("已完成", "(" + event.getComplete_num() + ")")));
            tab.getTabAt(6).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelectOther("已取消", "(" + event.getCancel_num() + ")")));

            // If no selection has been recorded, the first tab is the one showing, so it is
            // restyled as selected. Otherwise the recorded tabs are restyled with the new counts;
            // for example, tabSelected 2 with a wait count of 7 gives setHtmlTextSelect("待接单",
            // "(7)").
            if (tabSelected == -1) {
                tab.getTabAt(0).setText(Html.fromHtml(TabStyleUtils.setHtmlTextSelect("全部", "")));
            } else {
                tabSelect();
                setUnSelect();
            }

        }
    }

    /**
     * Restyles the tab at tabSelected. Position 0 gets no suffix, positions 1 to 4 get the Select
     * style with their cached count, and 5 and 6 get the SelectOther style. Does nothing while
     * tabSelected is -1.
     */
    private void tabSelect() {
        if (tabSelected != -1) {
            if (tabSelected <= 4) {
                if (tabSelected == 0) {
                    tab.getTabAt(tabSelected).setText(Html.fromHtml(TabStyleUtils.setHtmlTextSelect(titles[tabSelected], "")));
                } else {
                    tab.getTabAt(tabSelected).setText(Html.fromHtml(TabStyleUtils.setHtmlTextSelect(titles[tabSelected], "(" + countValue[tabSelected] + ")")));
                }

            } else {
                tab.getTabAt(tabSelected).setText(Html.fromHtml(TabStyleUtils.setHtmlTextSelectOther(titles[tabSelected], "(" + countValue[tabSelected] + ")")));
            }
        }
    }

    /**
     * Same as tabSelect but for tabUnSelected, using the UnSelect and UnSelectOther styles.
     */
    private void setUnSelect() {
        if (tabUnSelected != -1) {

            if (tabUnSelected <= 4) {
                if (tabUnSelected == 0) {
                    tab.getTabAt(tabUnSelected).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelect(titles[tabUnSelected], "")));
                } else {
                    tab.getTabAt(tabUnSelected).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelect(titles[tabUnSelected], "(" + countValue[tabUnSelected] + ")")));
                }
            } else {
                tab.getTabAt(tabUnSelected).setText(Html.fromHtml(TabStyleUtils.setHtmlTextUnSelectOther(titles[tabUnSelected], "(" + countValue[tabUnSelected] + ")")));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_view_pager;
    }

    @Override
    public void initImmersionBar() {

    }


    /**
     * Stores each position before restyling, so later count updates know which tabs to redraw.
     * Reselecting a tab changes nothing.
     */
    private class MyTabSelectListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tabSelected = tab.getPosition();
            tabSelect();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            tabUnSelected = tab.getPosition();
            setUnSelect();

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }
}
