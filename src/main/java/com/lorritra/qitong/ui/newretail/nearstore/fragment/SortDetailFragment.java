/*
 * Flattens a category JSON into one scrolling list in which each first-level title row is followed
 * by its second-level rows, and keeps a parallel list that maps every row to its first-level
 * index. Scrolling calls report, which tells the listener when the group of the top visible row
 * changes. setData scrolls a title row to the top and sets a flag, so the layout manager sends one
 * report after the new layout is done. Tapping a second-level row opens its goods list through the
 * parent fragment, so the parent must be a SupportFragment.
 */
package com.lorritra.qitong.ui.newretail.nearstore.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.SimpleFragment;
import com.lorritra.qitong.model.bean.AllCategoryBean;
import com.lorritra.qitong.model.bean.RightBean;
import com.lorritra.qitong.ui.newretail.goods.CategoryGoodsFragment;
import com.lorritra.qitong.ui.newretail.nearstore.CheckListener;
import com.lorritra.qitong.ui.newretail.nearstore.adapter.AllCategoryDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 全部分类右侧：一级分类标题后跟它的二级分类；滚动时把顶部所在的一级分类告诉左侧
 */
public class SortDetailFragment extends SimpleFragment {

    @BindView(R.id.rv)
    RecyclerView mRv;

    private LinearLayoutManager mManager;
    /**
     * Row type 0 is a first-level title and type 1 a second-level entry; only type 1 rows carry an
     * id and open a goods list.
     */
    private List<RightBean> mDatas = new ArrayList<>();
    /**
     * 每一项所属一级分类的索引
     */
    private List<Integer> mGroups = new ArrayList<>();
    private CheckListener checkListener;
    /**
     * Group index last sent to the listener; it starts at 0, so scrolling inside the first group
     * reports nothing.
     */
    private int currentGroup = 0;
    /**
     * 左侧点击要求的滚动还没报告
     */
    private boolean scrollAsked;

    public static SortDetailFragment newInstance(String json) {
        Bundle args = new Bundle();
        args.putString("json", json);
        SortDetailFragment fragment = new SortDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(CheckListener listener) {
        this.checkListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort_detail;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    protected void initEventAndData() {
        AllCategoryBean bean = GsonUtils.fromJson(getArguments().getString("json"), AllCategoryBean.class);
        List<AllCategoryBean.CategoryOneArrayBean> ones = bean.getCategoryOneArray();
        // Example: group A with children a1 and a2, then group B with child b1, gives rows A, a1,
        // a2, B, b1 and groups 0, 0, 0, 1, 1, so B's title sits at row 3.
        for (int i = 0; i < ones.size(); i++) {
            mDatas.add(new RightBean(0, ones.get(i).getName(), "", ""));
            mGroups.add(i);
            for (AllCategoryBean.CategoryTwoArrayBean two : ones.get(i).getCategoryTwoArray()) {
                mDatas.add(new RightBean(1, ones.get(i).getName(), two.getName(), two.getId()));
                mGroups.add(i);
            }
        }
        // Subclassed so the report after setData waits until layout has really moved the rows;
        // findFirstVisibleItemPosition read right after scrollToPositionWithOffset would still see
        // the old layout.
        mManager = new LinearLayoutManager(mContext) {
            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
                // 要求的滚动落定后报告一次，顶部的一级分类没变也报(左侧靠它清掉点击标记)
                if (scrollAsked) {
                    scrollAsked = false;
                    report(true);
                }
            }
        };
        mRv.setLayoutManager(mManager);
        AllCategoryDetailAdapter adapter = new AllCategoryDetailAdapter(mDatas);
        // Title rows ignore taps; the cast requires the parent fragment to be a SupportFragment.
        adapter.setOnItemClickListener((a, view, position) -> {
            RightBean item = mDatas.get(position);
            if (item.getItemType() == 1) {
                ((SupportFragment) getParentFragment()).start(CategoryGoodsFragment.newInstance(item.getId(), item.getName()));
            }
        });
        mRv.setAdapter(adapter);
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                report(false);
            }
        });
    }

    /**
     * 顶部的一级分类变化时(always 为 true 时不论变没变)通知左侧
     */
    private void report(boolean always) {
        // This is -1 when no row is laid out, for example with an empty list, and the guard then
        // skips the report.
        int first = mManager.findFirstVisibleItemPosition();
        if (first >= 0 && (always || mGroups.get(first) != currentGroup)) {
            currentGroup = mGroups.get(first);
            if (checkListener != null) {
                checkListener.check(currentGroup, false);
            }
        }
    }

    /**
     * 左侧点击：把第 position 项（一级分类标题）滚到顶部
     */
    public void setData(int position) {
        // position is a row index into mDatas, not a group index; the flag is set first so the
        // layout that the scroll triggers finds it set.
        scrollAsked = true;
        mManager.scrollToPositionWithOffset(position, 0);
    }
}
