/*
 * Lists the user's favourited goods ten per page with pull-to-refresh and load-more, and lets the
 * user search and remove favourites. The page counter drives every request: refresh, search,
 * cancelling a search and a successful removal reset it to 1 so the result replaces the list,
 * while load-more increments it so the result is appended. The search keyword is not sent to the
 * presenter; each returned page is filtered locally by goods name. Edit mode turns item taps into
 * selection and shows a bottom bar whose remove button sends the adapter's selected ids.
 */
package com.lorritra.qitong.ui.newretail.retailmine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RootFragment;
import com.lorritra.qitong.contract.MyCollectionContract;
import com.lorritra.qitong.model.bean.CollectionBean;
import com.lorritra.qitong.presenter.MyCollectionPresenter;
import com.lorritra.qitong.ui.newretail.retailmine.adapter.CollectionAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：编辑模式下可选择（全选）后取消收藏；搜索按商品名筛选列表
 */
public class MyCollectionFragment extends RootFragment<MyCollectionPresenter>
        implements MyCollectionContract.ResponseView, OnRefreshLoadMoreListener {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.group_title)
    Group groupTitle;
    @BindView(R.id.group_search)
    Group groupSearch;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.sr)
    SmartRefreshLayout sr;
    @BindView(R.id.view_main)
    RecyclerView rv;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.ct_bottom)
    ConstraintLayout ctBottom;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.img_mantle)
    ImageView imgMantle;

    private CollectionAdapter collectionAdapter;
    /**
     * Backing list handed to the adapter at creation; later pages go through setNewInstance and
     * addData.
     */
    private List<CollectionBean.ItemBean> list = new ArrayList<>();
    /**
     * Page number sent with every request, starting at 1; showErrorMsg steps it back when a
     * load-more fails.
     */
    private int page = 1;
    /**
     * Whether item taps toggle selection; changed only through setEdit.
     */
    private boolean isEdit = false;
    /**
     * Empty means no filtering; set on search and cleared on cancel.
     */
    private String keyword = "";

    public static MyCollectionFragment newInstance() {
        Bundle args = new Bundle();
        MyCollectionFragment fragment = new MyCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        sr.setRefreshHeader(new ClassicsHeader(mActivity));
        sr.setRefreshFooter(new ClassicsFooter(mActivity));
        sr.setOnRefreshLoadMoreListener(this);
        // Load-more stays off until a page comes back with a full ten items.
        sr.setEnableLoadMore(false);
        collectionAdapter = new CollectionAdapter(list);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(collectionAdapter);
        collectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Outside edit mode, item taps do nothing.
            if (isEdit) {
                collectionAdapter.sIndex(position);
            }
        });
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action starts a search and is consumed; other actions
            // return false and get the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput();
                // Trimmed, so a blank query becomes an empty keyword and disables filtering.
                keyword = edtSearch.getText().toString().trim();
                imgMantle.setVisibility(View.GONE);
                page = 1;
                mPresenter.requestCollectionList(String.valueOf(page), "10");
                return true;
            }
            return false;
        });
        mPresenter.requestCollectionList(String.valueOf(page), "10");
    }

    @OnClick({R.id.tv_edit, R.id.tv_select_all, R.id.img_back, R.id.img_search, R.id.tv_cancel,
            R.id.tv_cancel_collection})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_edit:
                setEdit(!isEdit);
                break;
            case R.id.tv_select_all:
                // Flips the select-all control and applies the same state to every item.
                tvSelectAll.setSelected(!tvSelectAll.isSelected());
                collectionAdapter.selectAll(tvSelectAll.isSelected());
                break;
            case R.id.tv_cancel_collection:
                // An empty id string means nothing is selected, so no request is sent.
                String ids = collectionAdapter.ids();
                if (TextUtils.isEmpty(ids)) {
                    ToastUtils.showShort("请选择要取消收藏的商品");
                } else {
                    mPresenter.requestCollectionCancel(ids);
                }
                break;
            case R.id.img_search:
                groupTitle.setVisibility(View.GONE);
                groupSearch.setVisibility(View.VISIBLE);
                // The overlay shown here stays until a search is submitted or cancelled.
                imgMantle.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cancel:
                hideSoftInput();
                groupSearch.setVisibility(View.GONE);
                groupTitle.setVisibility(View.VISIBLE);
                imgMantle.setVisibility(View.GONE);
                // Clears the query and reloads page 1 without filtering.
                edtSearch.setText("");
                keyword = "";
                page = 1;
                mPresenter.requestCollectionList(String.valueOf(page), "10");
                break;
            default:
                break;
        }
    }

    /**
     * 切换编辑模式：显示选择标记和底部操作栏
     */
    private void setEdit(boolean edit) {
        // Both entering and leaving edit mode clear every selection and the select-all state, so
        // selections never carry over.
        isEdit = edit;
        tvEdit.setText(edit ? "完成" : "编辑");
        ctBottom.setVisibility(edit ? View.VISIBLE : View.GONE);
        tvSelectAll.setSelected(false);
        collectionAdapter.selectAll(false);
        collectionAdapter.isSelectGoods(edit);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.requestCollectionList(String.valueOf(page), "10");
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        if (sr.getState() == RefreshState.Loading) {
            // Load-more has already incremented page; stepping back lets the next load-more ask
            // for the same page again. A failed refresh leaves page at 1.
            page--;
        }
        sr.finishRefresh();
        sr.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; showErrorMsg undoes this on failure.
        page++;
        mPresenter.requestCollectionList(String.valueOf(page), "10");
    }

    @Override
    public void requestCollectionListSuccess(CollectionBean collectionBean) {
        // Uses the unfiltered count: if 10 items come back and 3 match the keyword, three rows are
        // shown and load-more stays on.
        sr.setEnableLoadMore(collectionBean.getList().size() >= 10);
        List<CollectionBean.ItemBean> items = new ArrayList<>();
        for (CollectionBean.ItemBean item : collectionBean.getList()) {
            // Plain substring match on the goods name; an empty keyword keeps every item.
            if (TextUtils.isEmpty(keyword) || item.getGoods_name().contains(keyword)) {
                items.add(item);
            }
        }
        // Page 1 replaces the list and ends the refresh; later pages append and end the load-more.
        if (page == 1) {
            collectionAdapter.setNewInstance(items);
            sr.finishRefresh();
        } else {
            collectionAdapter.addData(items);
            sr.finishLoadMore();
        }
    }

    @Override
    public void requestCollectionCancelSuccess() {
        ToastUtils.showShort("取消收藏成功");
        // Leaves edit mode and reloads from page 1 so the removed items disappear.
        setEdit(false);
        page = 1;
        mPresenter.requestCollectionList(String.valueOf(page), "10");
    }

    @Override
    public void stopRefresh() {
        sr.finishRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_collection;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }
}
