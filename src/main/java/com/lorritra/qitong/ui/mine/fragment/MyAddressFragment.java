/*
 * Shows the user's saved addresses in two tabs that share one pull-to-refresh list: one tab is
 * backed by the express address list and the other by the errand address list. The type field
 * records the active tab and page counts the loaded pages. Every fetch, refresh, load-more and
 * return from an add or edit screen reads both fields to choose the presenter call, and each
 * success callback drops its result when type no longer matches. Page one results replace the
 * list, while later pages are appended. Add and edit screens open with request code 200, and
 * onFragmentResult then reloads page one of the active tab.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.RootFragment;
import com.lorritra.qitong.contract.MyAddressContract;
import com.lorritra.qitong.model.bean.AddressBookBean;
import com.lorritra.qitong.model.bean.ErrandAddressBookBean;
import com.lorritra.qitong.presenter.address.MyAddressPresenter;
import com.lorritra.qitong.ui.errand.adapter.ErrandAddressBookAdapter;
import com.lorritra.qitong.ui.errand.event.AddAddressEvent;
import com.lorritra.qitong.ui.errand.fragment.ErrandAddressAddFragment;
import com.lorritra.qitong.ui.express.adapter.AddressBookAdapter;
import com.lorritra.qitong.ui.express.fragment.ExpressAddAddressFragment;
import com.lorritra.qitong.ui.main.event.ErrandAddressRefreshEvent;
import com.lorritra.qitong.ui.main.event.ExpressAddressRefreshEvent;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAddressFragment extends RootFragment<MyAddressPresenter> implements MyAddressContract.View,OnRefreshLoadMoreListener {
    private AddressBookAdapter addressBookAdapter;
    private ErrandAddressBookAdapter addressErrandBookAdapter;
    /**
     * Distinct tags for the two tabs; type holds one of them, and every switch on type handles
     * only these two.
     */
    private final int EXPRESS_ADDRESS =101;
    private final int ERRAND_ADDRESS =102;
    /**
     * Tab titles. onTabSelected matches the tab text against these same strings, so changing one
     * without the other stops that tab from loading.
     */
    private String[] titles = { "快递地址", "帮送地址"};

    @BindView(R.id.sr)
    SmartRefreshLayout sr;
    @BindView(R.id.view_main)
    RecyclerView rv;
    @BindView(R.id.tab_address)
    TabLayout tabAddress;
    @BindView(R.id.view)
    View view;
    /**
     * Active tab; it starts on the express tab, which initEventAndData loads first.
     */
    private int type=EXPRESS_ADDRESS;
    /**
     * One-based page number sent to the presenter. It is reset to 1 on tab change, refresh, delete
     * and result return, raised by onLoadMore, and lowered again by showErrorMsg when a load-more
     * fails.
     */
    private int page=1;
    /**
     * Page size; a page with fewer than this many items is taken as the last one and turns
     * load-more off.
     */
    private int limit=10;
    public static MyAddressFragment newInstance() {
        Bundle bundle = new Bundle();
        MyAddressFragment fragment = new MyAddressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_address;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Registered here and unregistered in onDestroy, so addAddress receives AddAddressEvent
        // posts only while the fragment is alive.
        EventBus.getDefault().register(this);
        sr.setRefreshHeader(new ClassicsHeader(mActivity));
        sr.setRefreshFooter(new ClassicsFooter(mActivity));
        sr.setOnRefreshLoadMoreListener(this);
        // Tabs are created first and titled in a second pass. The listener is attached only
        // afterwards, so the automatic selection of the first added tab fires no callback, and the
        // first load comes from the explicit fetch at the end of this method.
        for (int i = 0; i < titles.length; i++) {
            tabAddress.addTab(tabAddress.newTab());
        }
        for (int i = 0; i < titles.length; i++) {
            tabAddress.getTabAt(i).setText(titles[i]);
        }
        tabAddress.addOnTabSelectedListener(new MyOnTabSelectedListener());
        // Both adapters start empty and are filled by the success callbacks.
        List<AddressBookBean.ListBean> list=new ArrayList<>();
        addressBookAdapter=new AddressBookAdapter(R.layout.item_address_book,list);
        addressBookAdapter.addChildClickViewIds(R.id.iv_address_edit,R.id.address_delete);
        // Edit opens the express add screen with the tapped item serialised to JSON; delete sends
        // the item's id as a string, and the delete success callback reloads page one.
        addressBookAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_address_edit:
                    AddressBookBean.ListBean listBean= (AddressBookBean.ListBean) adapter.getData().get(position);
                    startForResult(ExpressAddAddressFragment.newInstance(0,listBean.getType(),true, GsonUtils.toJson(listBean),true),200);
                    break;
                case R.id.address_delete:
                    mPresenter.fetchDeleteAddress(String.valueOf(((AddressBookBean.ListBean)adapter.getData().get(position)).getId()));
                    break;
            }
        });
        List<ErrandAddressBookBean.ListBean> list2=new ArrayList<>();
        addressErrandBookAdapter=new ErrandAddressBookAdapter(R.layout.item_address_book,list2);
        addressErrandBookAdapter.addChildClickViewIds(R.id.iv_address_edit,R.id.address_delete);
        // Same edit and delete handling for errand addresses, using the errand add screen and the
        // errand delete call.
        addressErrandBookAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_address_edit:
                    startForResult(ErrandAddressAddFragment.newInstance(true, GsonUtils.toJson(((ErrandAddressBookBean.ListBean)adapter.getData().get(position))),true),200);
                    break;
                case R.id.address_delete:
                    mPresenter.fetchErrandDelAddress(String.valueOf(((ErrandAddressBookBean.ListBean)adapter.getData().get(position)).getId()));
                    break;
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.addItemDecoration(new RecycleViewDivider(mActivity,0, SystemUtil.dp2px(10), ContextCompat.getColor(mActivity,R.color.color_f4)));
        // The express adapter is attached first to match the initial type; the success callbacks
        // re-attach an adapter on each load.
        rv.setAdapter(addressBookAdapter);
        // The loading state stays until the first success or error callback.
        stateLoading();
        mPresenter.fetchAddressListAll(String.valueOf(page),String.valueOf(limit),"");
    }

    class MyOnTabSelectedListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The branch is chosen by the visible title rather than the tab index, and each branch
            // resets to page one before asking for the tab's first page. Tapping the active tab
            // again does nothing, since onTabReselected is empty.
            switch (tab.getText().toString()) {
                case "快递地址":
                    type=EXPRESS_ADDRESS;
                    page=1;
                    stateLoading();
                    mPresenter.fetchAddressListAll(String.valueOf(page),String.valueOf(limit),"");
                    break;
                case "帮送地址":
                    page=1;
                    type=ERRAND_ADDRESS;
                    stateLoading();
                    mPresenter.fetchErrandListAddress(String.valueOf(page),String.valueOf(limit),"");
                    break;
            }

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    /**
     * The add button opens the add screen for whichever tab is active, using request code 200 so
     * onFragmentResult reloads the list on return.
     */
    @OnClick({R.id.iv_back,R.id.tv_add_address})
    public void onClickView(View view){
        switch (view.getId()) {
            case R.id.iv_back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_add_address:
                switch (type) {
                    case EXPRESS_ADDRESS://添加快递地址
                        startForResult(ExpressAddAddressFragment.newInstance(0,0,false,"",true),200);
                        break;
                    case ERRAND_ADDRESS://添加帮送地址
                        startForResult(ErrandAddressAddFragment.newInstance(false, "",true),200);
                        break;
                }
                break;
        }

    }
    /** 所有地址列表*/
    @Override
    public void fetchAddressListAllSuccess(AddressBookBean addressBookBean) {
        // Drops the response if the user has switched to the errand tab since the request was
        // sent.
        if (type != EXPRESS_ADDRESS) {
            return;
        }
        sr.setEnableRefresh(true);
        stateMain();
        // With limit 10, a page of 7 items disables load-more and a page of 10 enables it. A total
        // that is an exact multiple of ten therefore ends with one extra load-more that returns
        // nothing.
        if (addressBookBean.getList().size()<limit) {
            sr.setEnableLoadMore(false);
        } else {
            sr.setEnableLoadMore(true);
        }
        // Re-attaches the express adapter because the errand callback may have put its own adapter
        // on the shared RecyclerView.
        rv.setAdapter(addressBookAdapter);
        // Page one replaces the data and ends a pull-to-refresh, while any later page appends and
        // ends a load-more; an empty first page shows the empty state with an add button.
        if (page==1) {
            addressBookAdapter.setNewData(addressBookBean.getList());
            if (addressBookBean.getList().size()==0) {
                stateEmptyBottomButton(R.mipmap.img_null_order,"您还未添加地址哦～","新增地址");
            }
            sr.finishRefresh();
        } else {
            addressBookAdapter.addData(addressBookBean.getList());
            sr.finishLoadMore();
        }
    }
    /** 删除地址*/
    @Override
    public void fetchDeleteAddressSuccess() {
        // Reloads the first page after a delete and posts a refresh event carrying 1 for other
        // subscribers of that event.
        page=1;
        mPresenter.fetchAddressListAll(String.valueOf(page),String.valueOf(limit),"");
        EventBus.getDefault().post(new ExpressAddressRefreshEvent(1));
        ToastUtils.showShort("删除成功");
    }
    /** 删除帮送地址*/
    @Override
    public void fetchErrandDelAddressSuccess() {
        ToastUtils.showShort("删除成功");
        // Reloads the errand list's first page; the literal arguments equal the current page and
        // limit.
        page=1;
        mPresenter.fetchErrandListAddress("1","10","");
        EventBus.getDefault().post(new ErrandAddressRefreshEvent(1));
    }

    @Override
    public void fetchErrandListAddressSuccess(ErrandAddressBookBean errandAddressBookBean) {
        // Drops the response if the user has switched to the express tab since the request was
        // sent.
        if (type != ERRAND_ADDRESS) {
            return;
        }
        sr.setEnableRefresh(true);
        stateMain();
        if (errandAddressBookBean.getList().size()<limit) {
            sr.setEnableLoadMore(false);
        } else {
            sr.setEnableLoadMore(true);
        }
        rv.setAdapter(addressErrandBookAdapter);
        // Same page handling as the express callback, but using the errand adapter.
        if (page==1) {
            if (errandAddressBookBean.getList().size()==0) {
                stateEmptyBottomButton(R.mipmap.img_null_order,"您还未添加地址哦～","新增地址");
            }
            addressErrandBookAdapter.setNewData(errandAddressBookBean.getList());
            sr.finishRefresh();
        } else {
            addressErrandBookAdapter.addData(errandAddressBookBean.getList());
            sr.finishLoadMore();
        }
    }

    /** 返回结果后刷新地址列表*/
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Any result for request code 200 reloads page one of the active tab, whatever the result
        // code.
        switch (requestCode) {
            case 200:
                page=1;
                switch (type) {
                    case EXPRESS_ADDRESS:
                        mPresenter.fetchAddressListAll(String.valueOf(page),String.valueOf(limit),"");
                        break;
                    case ERRAND_ADDRESS:
                        mPresenter.fetchErrandListAddress(String.valueOf(page),String.valueOf(limit),"");
                        break;
                }
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from page one of the active tab, and the success callback
        // replaces the list.
        page=1;
        switch (type) {
            case EXPRESS_ADDRESS:
                mPresenter.fetchAddressListAll(String.valueOf(page),String.valueOf(limit),"");
                break;
            case ERRAND_ADDRESS:
                mPresenter.fetchErrandListAddress(String.valueOf(page),String.valueOf(limit),"");
                break;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // The Loading state means a load-more was in flight, so page goes back to the last page
        // loaded and the next load-more asks for the same page again; for example, a failed
        // request for page 3 returns page to 2. A failed refresh leaves page at 1, and both finish
        // calls run because either kind of request may have failed.
        if (sr.getState() == RefreshState.Loading) {
            page--;
        }
        sr.finishRefresh();
        sr.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page before the request; showErrorMsg undoes this if the request fails.
        page++;
        switch (type) {
            case EXPRESS_ADDRESS:
                mPresenter.fetchAddressListAll(String.valueOf(page),String.valueOf(limit),"");
                break;
            case ERRAND_ADDRESS:
                mPresenter.fetchErrandListAddress(String.valueOf(page),String.valueOf(limit),"");
                break;
        }
    }

    /** 添加用户地址*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addAddress(AddAddressEvent event){
        switch (type) {
            case EXPRESS_ADDRESS://添加快递地址
                startForResult(ExpressAddAddressFragment.newInstance(0,0,false,"",true),200);
                break;
            case ERRAND_ADDRESS://添加帮送地址
                startForResult(ErrandAddressAddFragment.newInstance(false, "",true),200);
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData so the bus keeps no reference to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
