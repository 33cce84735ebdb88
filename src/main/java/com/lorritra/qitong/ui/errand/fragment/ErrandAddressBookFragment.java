/*
 * Shows the user's errand addresses as a paged, searchable list and hands the tapped address back
 * to the caller. Loads go through the presenter with page, limit and searchKey.
 * fetchErrandListAddressSuccess replaces the rows for page 1 and appends them for later pages, and
 * showErrorMsg steps the page back when a load-more fails. Edit, add and AddAddressEvent open the
 * address form under request code 200, and any answer to that code reloads page 1. The fragment
 * registers with EventBus in initEventAndData and unregisters in onDestroy.
 */
package com.lorritra.qitong.ui.errand.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RootFragment;
import com.lorritra.qitong.contract.ErrandAddressBookContract;
import com.lorritra.qitong.model.bean.ErrandAddressBookBean;
import com.lorritra.qitong.presenter.address.ErrandAddressBookPresenter;
import com.lorritra.qitong.ui.errand.adapter.ErrandAddressBookAdapter;
import com.lorritra.qitong.ui.errand.event.AddAddressEvent;
import com.lorritra.qitong.ui.main.event.ErrandAddressRefreshEvent;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.widget.CustomEditText;
import com.lorritra.qitong.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 跑腿地址簿：点一行把地址（ErrandAddressBookBean.ListBean 的 JSON，键 "data"）以结果码 5 带回
 */
public class ErrandAddressBookFragment extends RootFragment<ErrandAddressBookPresenter>
        implements ErrandAddressBookContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.sr)
    SmartRefreshLayout sr;
    @BindView(R.id.cl_express)
    ConstraintLayout cl_express;
    @BindView(R.id.view_main)
    RecyclerView rv;
    @BindView(R.id.edt_search)
    CustomEditText edtSearch;
    @BindView(R.id.view)
    View view;

    private ErrandAddressBookAdapter addressBookAdapter;

    /**
     * 1-based page index sent to the presenter. Every full reload resets it to 1, onLoadMore
     * advances it, and showErrorMsg rolls it back.
     */
    private int page = 1;
    /**
     * Page size. A response with fewer rows than this turns load-more off.
     */
    private int limit = 10;
    /**
     * 空串表示不过滤
     */
    private String searchKey = "";

    /**
     * Takes no arguments. The empty Bundle only gives the fragment a non-null arguments object.
     */
    public static ErrandAddressBookFragment newInstance() {
        Bundle args = new Bundle();
        ErrandAddressBookFragment fragment = new ErrandAddressBookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_errand_address_book;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // addAddress receives AddAddressEvent only while this registration lasts, that is, until
        // onDestroy.
        EventBus.getDefault().register(this);

        sr.setRefreshHeader(new ClassicsHeader(mActivity));
        sr.setRefreshFooter(new ClassicsFooter(mActivity));
        sr.setOnRefreshLoadMoreListener(this);

        List<ErrandAddressBookBean.ListBean> data = new ArrayList<>();
        addressBookAdapter = new ErrandAddressBookAdapter(R.layout.item_address_book, data);
        // Taps on these two child views go to the child listener below. A tap on the row itself is
        // handled by the item click listener.
        addressBookAdapter.addChildClickViewIds(R.id.iv_address_edit, R.id.address_delete);
        addressBookAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ErrandAddressBookBean.ListBean address = (ErrandAddressBookBean.ListBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_address_edit:
                    closeSoftInput();
                    // Edit passes the row as JSON under request code 200. Whatever the form
                    // returns, onFragmentResult reloads page 1.
                    startForResult(ErrandAddressAddFragment.newInstance(true, GsonUtils.toJson(address), true), 200);
                    break;
                case R.id.address_delete:
                    closeSoftInput();
                    // The outcome arrives in fetchErrandDelAddressSuccess, which reloads the list.
                    mPresenter.fetchErrandDelAddress(address.getId());
                    break;
            }
        });
        // 选中地址带回上一页
        addressBookAdapter.setOnItemClickListener((adapter, view, position) -> {
            // When isFastClick returns true the tap is ignored, so the result is set and the page
            // popped only once.
            if (!isFastClick()) {
                closeSoftInput();
                Bundle bundle = new Bundle();
                bundle.putString("data", GsonUtils.toJson(adapter.getData().get(position)));
                // The result is set before onBackPressed pops this fragment, so the caller gets it
                // on return.
                setFragmentResult(5, bundle);
                mActivity.onBackPressed();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10),
                ContextCompat.getColor(mActivity, R.color.color_f4)));
        rv.setAdapter(addressBookAdapter);

        // The loading state stays until fetchErrandListAddressSuccess switches to stateMain.
        stateLoading();
        loadList();

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change trims the text, restarts from page 1 and sends a request right
                // away. Blank or whitespace-only input becomes an empty key, which means no
                // filter.
                searchKey = TextUtils.isEmpty(s.toString()) ? "" : s.toString().trim();
                page = 1;
                loadList();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 按接口顺序 page, page_size, 关键字 请求
     */
    private void loadList() {
        // Numbers go as decimal strings; for example, page 2 with limit 10 sends "2" and "10".
        mPresenter.fetchErrandListAddress(String.valueOf(page), String.valueOf(limit), searchKey);
    }

    @OnClick({R.id.iv_back, R.id.tv_add_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                closeSoftInput();
                mActivity.onBackPressed();
                break;
            case R.id.tv_add_address:
                closeSoftInput();
                // Add opens an empty form under the same request code 200, so a saved address also
                // triggers a page-1 reload.
                startForResult(ErrandAddressAddFragment.newInstance(false, "", true), 200);
                break;
        }
    }

    /**
     * 空页面的“新增地址”按钮
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addAddress(AddAddressEvent addAddressEvent) {
        // Does the same as tv_add_address, except that it does not close the keyboard first.
        startForResult(ErrandAddressAddFragment.newInstance(false, "", true), 200);
    }

    @Override
    public void fetchErrandListAddressSuccess(ErrandAddressBookBean errandAddressBookBean) {
        // Refresh is re-enabled on every success.
        sr.setEnableRefresh(true);
        stateMain();
        List<ErrandAddressBookBean.ListBean> list = errandAddressBookBean.getList();
        // Load-more stays on only when the page came back full. With limit 10, 10 rows allow
        // another page, while 7 rows end paging.
        sr.setEnableLoadMore(list.size() >= limit);
        if (page == 1) {
            // On page 1 an empty list shows the empty state with an add button. setNewData still
            // runs, so rows left over from an earlier load are cleared.
            if (list.size() == 0)
                stateEmptyBottomButton(R.mipmap.img_null_order, "您还未添加地址哦～", "新增地址");
            addressBookAdapter.setNewData(list);
            sr.finishRefresh();
        } else {
            // Later pages are appended, and finishLoadMore stops the footer animation.
            addressBookAdapter.addData(list);
            sr.finishLoadMore();
        }
    }

    @Override
    public void fetchErrandDelAddressSuccess() {
        ToastUtils.showShort("删除成功");
        // After a delete the list restarts from page 1. ErrandAddressRefreshEvent(1) is posted for
        // other subscribers.
        page = 1;
        loadList();
        EventBus.getDefault().post(new ErrandAddressRefreshEvent(1));
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only request 200 (the address form) reloads. resultCode is not checked, so backing out
        // of the form also reloads.
        if (requestCode == 200) {
            page = 1;
            loadList();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is advanced before the request is sent; showErrorMsg steps it back if that request
        // fails.
        page++;
        loadList();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Rolls back only a failed load-more. If page 3 fails while the footer is Loading, page
        // returns to 2, so the next pull asks for page 3 again. A failed page-1 refresh leaves
        // page unchanged.
        if (page > 1 && sr.getState() == RefreshState.Loading)
            page--;
        // Both finish calls run, so whichever animation is active stops.
        sr.finishRefresh();
        sr.finishLoadMore();
    }

    private void closeSoftInput() {
        // Hides the keyboard only when it is showing. Callers use it before leaving this page or
        // calling the presenter.
        if (KeyboardUtils.isSoftInputVisible(mActivity))
            KeyboardUtils.hideSoftInput(mActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
