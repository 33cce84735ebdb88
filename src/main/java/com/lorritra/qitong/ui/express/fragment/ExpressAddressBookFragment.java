/*
 * Shows a paged, searchable address book in one of two modes set by the type argument, 0 for
 * sender and 1 for recipient addresses, and hands a tapped address back to the screen that opened
 * it. Every load goes through mPresenter.fetchAddressBook with type, page, limit and search key,
 * and fetchAddressBookSuccess either replaces the list on page 1 or appends later pages. Refresh,
 * search edits, deletion and a return from the add/edit screen all reset page to 1 before
 * reloading, while load-more increments it and showErrorMsg takes that back. EventBus registration
 * runs from initEventAndData to onDestroy.
 */
package com.lorritra.qitong.ui.express.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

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
import com.lorritra.qitong.contract.AddressBookContract;
import com.lorritra.qitong.model.bean.AddressBookBean;
import com.lorritra.qitong.presenter.address.AddressBookPresenter;
import com.lorritra.qitong.ui.errand.event.AddAddressEvent;
import com.lorritra.qitong.ui.express.adapter.AddressBookAdapter;
import com.lorritra.qitong.ui.main.event.ExpressAddressRefreshEvent;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.widget.CustomEditText;
import com.lorritra.qitong.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地址簿
 * type 0寄件地址簿  1收件地址簿
 */

public class ExpressAddressBookFragment extends RootFragment<AddressBookPresenter>
        implements AddressBookContract.View,OnRefreshLoadMoreListener {
    @BindView(R.id.sr)
    SmartRefreshLayout sr;
    @BindView(R.id.cl_express)
    ConstraintLayout cl_express;
    @BindView(R.id.view_main)
    RecyclerView rv;
    @BindView(R.id.edt_search)
    CustomEditText edtSearch;
    @BindView(R.id.tv_address_book_title)
    TextView tvTitle;
    @BindView(R.id.view)
    View view;

    private AddressBookAdapter addressBookAdapter;

    /**
     * 1-based page. fetchAddressBookSuccess reads it to choose replace or append, so it must be
     * set before each fetch.
     */
    private int page=1;
    /**
     * Page size; a result shorter than this turns load-more off.
     */
    private int limit=10;
    /**
     * Kept so refresh, load-more and reloads after delete or edit stay filtered by the current
     * search.
     */
    private String searchKey="";
    private int type = 0;//0寄件地址簿  1收件地址簿

    /**
     * The type is read back from the arguments in initEventAndData; a value other than 0 or 1
     * leaves the title unset and makes the add actions do nothing.
     */
    public static ExpressAddressBookFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type",type);
        ExpressAddressBookFragment fragment = new ExpressAddressBookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // getArguments() is dereferenced directly, so a fragment built without newInstance throws
        // a NullPointerException here.
        type = getArguments().getInt("type");

        switch (type){
            case 0:
                tvTitle.setText("快递寄件地址");
                break;
            case 1:
                tvTitle.setText("快递收件地址");
                break;
        }
        // Paired with the unregister in onDestroy, so addAddress receives events only between
        // these two points.
        EventBus.getDefault().register(this);

        sr.setRefreshHeader(new ClassicsHeader(mActivity));
        sr.setRefreshFooter(new ClassicsFooter(mActivity));
        sr.setOnRefreshLoadMoreListener(this);

        // The adapter starts empty; the first fetch below fills it.
        List<AddressBookBean.ListBean> data=new ArrayList<>();
        addressBookAdapter = new AddressBookAdapter(R.layout.item_address_book,data);
        // Only the edit and delete icons of a row reach the child click listener below.
        addressBookAdapter.addChildClickViewIds(R.id.iv_address_edit,R.id.address_delete);
        addressBookAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.iv_address_edit:
                    closeSoftInput();
                    AddressBookBean.ListBean addressEdit= (AddressBookBean.ListBean) adapter.getData().get(position);
                    // Opens the edit screen with the row as JSON; request code 200 makes
                    // onFragmentResult reload page 1 when that screen returns.
                    startForResult(ExpressAddAddressFragment.newInstance(0,type,true,GsonUtils.toJson(addressEdit),true),200);
                    break;
                case R.id.address_delete:
                    closeSoftInput();
                    AddressBookBean.ListBean addressDelete= (AddressBookBean.ListBean) adapter.getData().get(position);
                    // The row is not removed locally; fetchDeleteAddressSuccess reloads the list
                    // from page 1.
                    mPresenter.fetchDeleteAddress(String.valueOf(addressDelete.getId()));
                    break;
            }
        });
        addressBookAdapter.setOnAddressClickListener(address -> {
            if (! isFastClick()){
                closeSoftInput();
                Bundle bundle=new Bundle();
                // The chosen address goes back as JSON under the key "data" with result code 1,
                // and onBackPressed then closes this screen.
                bundle.putString("data",GsonUtils.toJson(address));
                setFragmentResult(1,bundle);
                mActivity.onBackPressed();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10),
                ContextCompat.getColor(mActivity, R.color.color_f4)));
        rv.setAdapter(addressBookAdapter);

        // The loading state is replaced by the main or empty view in fetchAddressBookSuccess.
        stateLoading();
        // The first load uses an empty search key, matching the initial value of searchKey.
        mPresenter.fetchAddressBook(String.valueOf(type),String.valueOf(page),String.valueOf(limit),"");

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text clears the filter; otherwise the trimmed text becomes the key. Each
                // change starts a new fetch from page 1.
                if (TextUtils.isEmpty(s.toString())){
                    searchKey="";
                }else {
                    searchKey=edtSearch.getText().toString().trim();
                }
                page=1;
                mPresenter.fetchAddressBook(String.valueOf(type),String.valueOf(page),String.valueOf(limit),searchKey);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_book;
    }

    @OnClick({R.id.iv_back,R.id.tv_add_address})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                closeSoftInput();
                mActivity.onBackPressed();
                break;
            case R.id.tv_add_address:
                closeSoftInput();
                // Both branches open the add screen with request code 200, so returning from it
                // reloads the list; only the last argument differs by type.
                switch (type){
                    case 0:
                        //新增寄件地址
                        startForResult(ExpressAddAddressFragment.newInstance(0,type,false,"",true),200);
                        break;
                    case 1:
                        //新增收件地址
                        startForResult(ExpressAddAddressFragment.newInstance(0,type,false,"",false),200);
                        break;
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addAddress(AddAddressEvent addAddressEvent){
        switch (type){
            case 0:
                //新增寄件地址
                startForResult(ExpressAddAddressFragment.newInstance(0,type,false,"",true),200);
                break;
            case 1:
                //新增收件地址
                startForResult(ExpressAddAddressFragment.newInstance(0,type,false,"",false),200);
                break;
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void fetchAddressBookSuccess(AddressBookBean addressBookBean) {
        sr.setEnableRefresh(true);//刷新启用
        stateMain();
        List<AddressBookBean.ListBean> list=addressBookBean.getList();
        // Example with limit 10: a page of 10 items keeps load-more on, a page of 7 turns it off.
        // A full last page leaves it on, and the next load then returns 0 items and turns it off.
        if (list.size()<limit){
            sr.setEnableLoadMore(false);//加载更多禁用
        }else {
            sr.setEnableLoadMore(true);//加载更多启用
        }
        // Page 1 replaces the adapter's data, so a new search or a refresh drops earlier pages;
        // the empty state appears only when page 1 has no rows.
        if (page==1){
            if (addressBookBean.getList().size()==0)
                stateEmptyBottomButton(R.mipmap.img_null_order,"您还未添加地址哦～","新增地址");
            addressBookAdapter.setNewData(addressBookBean.getList());
            sr.finishRefresh();
        }else {
            // Later pages append and end the load-more animation instead of the refresh one.
            addressBookAdapter.addData(addressBookBean.getList());
            sr.finishLoadMore();
        }
    }

    @Override
    public void fetchDeleteAddressSuccess() {
        page=1;
        mPresenter.fetchAddressBook(String.valueOf(type),String.valueOf(page),String.valueOf(limit),searchKey);
        // Posts an ExpressAddressRefreshEvent so other subscribers can update after the deletion.
        EventBus.getDefault().post(new ExpressAddressRefreshEvent(1));
        ToastUtils.showShort("删除成功");
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // Any return on request code 200, whatever its result code, reloads page 1 with the
        // current search key.
        switch (requestCode){
            case 200:
                page=1;
                mPresenter.fetchAddressBook(String.valueOf(type),String.valueOf(page),String.valueOf(limit),searchKey);
                break;
            default:
                break;
        }
    }

    /**
     * Pull to refresh restarts at page 1 and keeps the current search key.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page=1;
        mPresenter.fetchAddressBook(String.valueOf(type),String.valueOf(page),String.valueOf(limit),searchKey);
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // A failure during load-more steps page back, so the next load-more asks for the same
        // page. Example: page 3 fails, page returns to 2, and the next load-more retries 3.
        if (sr.getState() == RefreshState.Loading) {
            page--;
        }
        // Both animations are stopped because the failed request may have been either kind.
        sr.finishRefresh();
        sr.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page=page+1;
        mPresenter.fetchAddressBook(String.valueOf(type),String.valueOf(page),String.valueOf(limit),searchKey);
    }

    /**
     * Hides the keyboard only when it is showing, before this screen navigates away.
     */
    private void  closeSoftInput(){
        if (KeyboardUtils.isSoftInputVisible(mActivity))
            KeyboardUtils.hideSoftInput(mActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
