/*
 * Lists the user's delivery addresses in a paged, pull-to-refresh list loaded through the injected
 * presenter. Results arrive in fetchRetailAddressListSuccess. Editing an item and adding a new one
 * both open the update screen with request code 997. When that screen returns, the list is
 * reloaded from page 1. When opened for a result, tapping an address stores it as JSON in bundle
 * and goes back. onBackPressedSupport returns that bundle with result code 1000, but only when
 * source is SOURCE_CONFIRM_ORDER. page is shared state: load-more raises it, refresh and returns
 * reset it, and a failed load-more lowers it again.
 */
package com.lorritra.qitong.ui.newretail.address;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RootFragment;
import com.lorritra.qitong.contract.RetailAddressContract;
import com.lorritra.qitong.model.bean.RetailAddressListBean;
import com.lorritra.qitong.presenter.newretail.RetailAddressPresenter;
import com.lorritra.qitong.ui.newretail.address.adapter.AddressAdapter;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.widget.RecycleViewDivider;
import com.lorritra.qitong.widget.TitlebarView;

import java.util.ArrayList;
import java.util.List;

/**
 * @content 地址管理
 **/
public class AddressManagerFragment extends RootFragment<RetailAddressPresenter> implements OnRefreshLoadMoreListener, RetailAddressContract.View {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.title_bar_view)
    TitlebarView titleBar;
    @BindView(R.id.sl)
    SmartRefreshLayout sl;
    @BindView(R.id.view_main)
    RecyclerView rv;
    /**
     * Backs the adapter. setNewData and addData change the list the adapter shows.
     */
    private List<RetailAddressListBean.ListBean> listAddress = new ArrayList<>();
    private AddressAdapter addressAdapter = null;
    private int page = 1;//当前页码
    private int limit = 10;//每页数据条数
    /**
     * When true, tapping a row selects that address and closes the screen.
     */
    private boolean isResultData;
    public static final int SOURCE_MAIN = 0;//地址管理调用
    public static final int SOURCE_CONFIRM_ORDER = 1;//确定订单调用
    private int source;//调用页面  0-首页 1-确定订单
    /**
     * Stays empty unless a row was tapped while isResultData was true, so a back press without a
     * pick returns an empty bundle.
     */
    private Bundle bundle = new Bundle();

    public static AddressManagerFragment newInstance(int source, boolean isResultData) {
        Bundle args = new Bundle();
        args.putBoolean("isResultData", isResultData);
        args.putInt("source", source);
        AddressManagerFragment fragment = new AddressManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_manager;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        isResultData = getArguments().getBoolean("isResultData");
        source = getArguments().getInt("source");
        titleBar.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                mActivity.onBackPressed();
            }

            @Override
            public void rightClick() {

            }
        });
        sl.setRefreshHeader(new ClassicsHeader(mActivity));
        sl.setRefreshFooter(new ClassicsFooter(mActivity));
        sl.setOnRefreshLoadMoreListener(this);
        // Load-more stays off until the first page shows whether more rows may exist.
        sl.setEnableLoadMore(false);
        addressAdapter = new AddressAdapter(listAddress);
        addressAdapter.addChildClickViewIds(R.id.img_update);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.addItemDecoration(new RecycleViewDivider(mActivity, 0, SystemUtil.dp2px(10f), ContextCompat.getColor(mActivity, R.color.color_F5F7FA)));
        rv.setAdapter(addressAdapter);
        addressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.img_update:
                    //更新地址 携带地址json
                    startForResult(AddressUpdateFragment.newInstance(GsonUtils.toJson(addressAdapter.getData().get(position))), 997);
                    break;
            }
        });

        addressAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isResultData) {
                RetailAddressListBean.ListBean listBean = (RetailAddressListBean.ListBean) adapter.getItem(position);
                // Overwrites any earlier pick, so only the last tapped address is returned.
                bundle.putString("address_info", new Gson().toJson(listBean));
                mActivity.onBackPressed();
            }
        });
        mPresenter.fetchRetailAddressList(String.valueOf(page), String.valueOf(limit));
    }

    @OnClick({R.id.ll_address_add})
    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.ll_address_add:
                //添加地址 携带空字符串
                startForResult(AddressUpdateFragment.newInstance(""), 997);
                break;
        }
    }


    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Loading means a load-more was in flight, so its page++ is undone. For example, page 2
        // becomes 3 in onLoadMore, the call fails, and page goes back to 2 for the next try.
        if (sl.getState() == RefreshState.Loading) {
            page--;
        }
        sl.finishRefresh();
        sl.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        mPresenter.fetchRetailAddressList(String.valueOf(page), String.valueOf(limit));

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.fetchRetailAddressList(String.valueOf(page), String.valueOf(limit));

    }


    @Override
    public void fetchRetailAddressListSuccess(RetailAddressListBean bean) {
        sl.setEnableRefresh(true);
        stateMain();
        // A short page means the end of the data. With limit 10, a page of 7 disables load-more. A
        // full page of 10 enables it, and an empty next page then disables it.
        if (bean.getList().size() < limit) {
            sl.setEnableLoadMore(false);
        } else {
            sl.setEnableLoadMore(true);
        }
        // page 1 replaces the list, as after a refresh or a return from the update screen. Any
        // later page is appended.
        if (page == 1) {//下拉刷新
            addressAdapter.setNewData(bean.getList());
            sl.finishRefresh();
        } else {//上拉加载
            addressAdapter.addData(bean.getList());
            sl.finishLoadMore();
        }
    }

    @Override
    public void stopRefresh() {
        sl.finishRefresh();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only this request code triggers a reload, and resultCode and data are not checked, so
        // returning from the update screen by any path refreshes the list.
        if (requestCode == 997) {
            //更新和添加返回   刷新地址列表
            page = 1;
            mPresenter.fetchRetailAddressList(String.valueOf(page), String.valueOf(limit));
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        //input 回退数据 : bundle
        if (source == SOURCE_CONFIRM_ORDER) {
            setFragmentResult(1000, bundle);
        }
        // Returning false lets the default back handling still pop this fragment after the result
        // is set.
        return false;
    }
}
