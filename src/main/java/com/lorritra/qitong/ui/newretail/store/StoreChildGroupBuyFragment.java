/*
 * Fragment for a store's group-buy tab, backed by a StorePresenter. It reads the store id from the
 * "id" argument that newInstance stores and makes no requests, and its store-info callback does
 * nothing. It closes the shared LoadingUtils indicator when the fragment is destroyed and when an
 * error is shown.
 */
package com.lorritra.qitong.ui.newretail.store;

import android.os.Bundle;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.contract.StoreContract;
import com.lorritra.qitong.model.bean.NewStoreInfoBean;
import com.lorritra.qitong.presenter.StorePresenter;
import com.lorritra.qitong.util.LoadingUtils;

public class StoreChildGroupBuyFragment extends BaseFragment<StorePresenter> implements StoreContract.ResponseView {
    private String id = "";

    public static StoreChildGroupBuyFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        StoreChildGroupBuyFragment fragment = new StoreChildGroupBuyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_child_buy;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Throws NullPointerException if the fragment was not created through newInstance, because
        // the arguments are then null.
        id = getArguments().getString("id");
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void requestStoreInfoSuccess(NewStoreInfoBean newStoreInfoBean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // LoadingUtils is a singleton, so this closes whatever loading indicator is open, whoever
        // opened it.
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void showErrorMsg(String errorStr) {
        super.showErrorMsg(errorStr);
        // Closes the loading indicator after the base class shows the message, so a failed request
        // does not leave it spinning.
        LoadingUtils.getInstance().closeLoading();
    }
}
