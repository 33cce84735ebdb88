/*
 * Shows a column of top-level category names parsed from sort.json and hosts a SortDetailFragment
 * beside it, keeping the two in step. initEventAndData parses the JSON once into mSortBean, fills
 * the title list, then calls createFragment, which passes the same data to the detail fragment as
 * JSON and registers this fragment as its CheckListener. A title click turns the title index into
 * a row position for the detail list; check callbacks from the detail side move the highlight
 * instead. Both paths end by scrolling the title toward the list centre.
 */
package com.lorritra.qitong.ui.newretail.nearstore.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.SimpleFragment;
import com.lorritra.qitong.model.bean.AllCategoryBean;
import com.lorritra.qitong.ui.newretail.nearstore.CheckListener;
import com.lorritra.qitong.ui.newretail.nearstore.adapter.AllCategoryTitleAdapter;
import com.lorritra.qitong.util.GetJsonDataUtil;
import com.lorritra.qitong.widget.ItemHeaderDecoration;

import java.util.ArrayList;
import java.util.List;

public class AllCategoryFragment extends SimpleFragment implements CheckListener {

    @BindView(R.id.rv_category_title)
    RecyclerView rvSort;

    AllCategoryTitleAdapter mSortAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private SortDetailFragment mSortDetailFragment;
    private AllCategoryBean mSortBean;
    /**
     * True between a title click and the next non-click check callback, so that callback does not
     * overwrite the clicked highlight.
     */
    private boolean isMoved;
    private int targetPosition;
    @BindView(R.id.view)
    View view;

    /**
     * 创建实例
     */
    public static AllCategoryFragment newInstance() {
        Bundle args = new Bundle();
        AllCategoryFragment fragment = new AllCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        String json = new GetJsonDataUtil().getJson(mActivity, "sort.json");
        // mSortBean is kept for setChecked, which reads second-level counts from it, and for
        // createFragment, which serialises it.
        mSortBean = GsonUtils.fromJson(json, AllCategoryBean.class);

        List<AllCategoryBean.CategoryOneArrayBean> sortBeanList = mSortBean.getCategoryOneArray();

        List<String> data = new ArrayList<>();

        // Names go in in array order, so adapter position i is also index i into
        // getCategoryOneArray, which setChecked relies on.
        for (int i = 0; i < sortBeanList.size(); i++) {

            String name = sortBeanList.get(i).getName();
            data.add(name);
        }

        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mSortAdapter = new AllCategoryTitleAdapter(R.layout.item_all_category_title, data);
        rvSort.setLayoutManager(mLinearLayoutManager);
        mSortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clicks do nothing until createFragment has set mSortDetailFragment.
                if (mSortDetailFragment != null) {
                    isMoved = true;
                    targetPosition = position;
                    setChecked(position, true);
                }
            }
        });
        rvSort.setAdapter(mSortAdapter);


        createFragment();
    }

    /**
     * 创建Fragment
     */
    public void createFragment() {
        mSortDetailFragment = SortDetailFragment.newInstance(GsonUtils.toJson(mSortBean));
        mSortDetailFragment.setListener(this);
        loadRootFragment(R.id.fl_category_detail, mSortDetailFragment);
    }

    private void setChecked(int i, boolean isCLick) {         //i的数值即为分类标题的索引值 根据标题索引去查找二级分类的数量
        Log.d("p-------->", String.valueOf(i));
        int currentPosition;

        if (isCLick) {
            mSortAdapter.setCheckedPosition(i);
            int total = 0;
            // Each earlier category adds its second-level count plus one: with counts 3 and 2,
            // clicking i = 2 gives total 5 and currentPosition 7.
            for (int ii = 0; ii < i; ii++) {
                total = total + mSortBean.getCategoryOneArray().get(ii).getCategoryTwoArray().size();
            }

            currentPosition = total + i;

            mSortDetailFragment.setData(currentPosition);

            ItemHeaderDecoration.setCurrentTag(String.valueOf(targetPosition));

        } else {
            // The first callback after a click only clears the flag, so the highlight set by the
            // click is not replaced by that callback's index.
            if (isMoved) {
                isMoved = false;
            } else {
                mSortAdapter.setCheckedPosition(i);
            }
            ItemHeaderDecoration.setCurrentTag(String.valueOf(i));
        }
        moveToCenter(i);
    }


    /**
     * RecyclerView 移动到当前位置，
     *
     * @param position 需要移动的位置  i即索引值
     */
    private void moveToCenter(int position) {
        //将RecyclerView的定位到当前点击位置
        View childAt = rvSort.getChildAt(position - mLinearLayoutManager.findFirstVisibleItemPosition());
        // getChildAt takes an index among laid-out rows, so a title not on screen gives null and
        // nothing scrolls. With top 600 and list height 800, y is 200, which brings the row top to
        // the centre.
        if (childAt != null) {
            int y = (childAt.getTop() - (rvSort.getHeight() / 2));
            //y>0 为点击的条目在centerY的下面 反之则在上面
            rvSort.smoothScrollBy(0, y);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_category;
    }


    @Override
    public void check(int position, boolean isCLick) {
        setChecked(position, isCLick);
    }
}
