/*
 * Hosts six ErrandOrderChildFragment pages in a ViewPager tied to a TabLayout, one page per entry
 * in titles. Each page gets its own index as orderStatus. The pages call updateCount after loading
 * errand orders, so tabs 1–4 show counts, while tabs 0 and 5 keep their plain titles.
 */
package com.lorritra.qitong.ui.errand.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.SimpleFragment;
import com.lorritra.qitong.model.bean.ErrandOrderBean;
import com.lorritra.qitong.ui.mine.adapter.MyFragmentPagerAdapter;
import com.lorritra.qitong.ui.order.event.OrderEvent;

import java.util.ArrayList;

/**
 * 跑腿订单：按状态分页签，最后一个是随意购的商品订单
 * fromType 为 OrderEvent.ORDER_TO_FRAGMENT 时打开待支付页签
 */
public class ErrandOrderParentFragment extends SimpleFragment {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * 下标即 ErrandOrderChildFragment 的 orderStatus：0 全部，1–4 为订单状态，5 随意购
     */
    private String[] titles = {"全部", "待支付", "配送中", "已完成", "已取消", "随意购"};

    public static ErrandOrderParentFragment newInstance(int fromType) {
        Bundle args = new Bundle();
        args.putInt("fromType", fromType);
        ErrandOrderParentFragment fragment = new ErrandOrderParentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_view_pager;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void initEventAndData() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; ++i) {
            // Index i becomes the child's orderStatus, so titles order and status values must stay
            // in step.
            fragments.add(ErrandOrderChildFragment.newInstance(i));
        }
        // Linked before the adapter is set. The text loop below runs after the adapter is
        // attached, once the tabs exist for getTabAt.
        tab.setupWithViewPager(viewPager, false);
        viewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments));
        for (int i = 0; i < titles.length; ++i) {
            tab.getTabAt(i).setText(titles[i]);
        }
        if (getArguments().getInt("fromType") == OrderEvent.ORDER_TO_FRAGMENT) {
            // Index 1 is the unpaid tab.
            tab.getTabAt(1).select();
        }
    }

    /**
     * 子页加载后更新各状态页签上的数量
     */
    public void updateCount(ErrandOrderBean bean) {
        // Builds each label from the plain title, so repeated calls replace the count instead of
        // stacking it; for example, an unpaid count of 3 shows "待支付(3)".
        tab.getTabAt(1).setText(titles[1] + "(" + bean.getUnpaid_num() + ")");
        tab.getTabAt(2).setText(titles[2] + "(" + bean.getDoing_num() + ")");
        tab.getTabAt(3).setText(titles[3] + "(" + bean.getComplete_num() + ")");
        tab.getTabAt(4).setText(titles[4] + "(" + bean.getCancel_num() + ")");
    }
}
