/*
 * Lists nearby stores page by page in a sort order picked by three tabs, with pull-to-refresh and
 * load-more, and opens store, goods or search pages in the parent NewRetailMainFragment. When
 * TokenUtil holds both coordinates, the first page is requested at once; otherwise a one-shot
 * location is taken after the location permissions are granted, and that fix is used. Each request
 * goes through the presenter and returns to requestNewNearbyStoreSuccess or showErrorMsg, which
 * read the shared page field to replace or append, and to step page back after a failed load-more.
 */
package com.lorritra.qitong.ui.newretail.nearstore.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorritra.qitong.R;
import com.lorritra.qitong.app.App;
import com.lorritra.qitong.app.LocationInfoBean;
import com.lorritra.qitong.base.RootFragment;
import com.lorritra.qitong.contract.NearbyStoreContract;
import com.lorritra.qitong.model.bean.NewNearStoreBean;
import com.lorritra.qitong.presenter.NearbyStorePresenter;
import com.lorritra.qitong.ui.newretail.NewRetailMainFragment;
import com.lorritra.qitong.ui.newretail.goods.GoodsDetailsFragment;
import com.lorritra.qitong.ui.newretail.nearstore.adapter.NearStoreAdapter;
import com.lorritra.qitong.ui.newretail.search.SearchStoreFragment;
import com.lorritra.qitong.ui.newretail.store.StoreFragment;
import com.lorritra.qitong.util.LoadingUtils;
import com.lorritra.qitong.util.LocateFailedUtil;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.util.TokenUtil;
import com.lorritra.qitong.widget.RecycleViewDivider;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class NearStoreFragment extends RootFragment<NearbyStorePresenter> implements NearbyStoreContract.ResponseView, OnRefreshLoadMoreListener {

    @BindView(R.id.near_recommend)
    TextView tvRecommend;

    @BindView(R.id.near_distance)
    TextView tvDistance;

    @BindView(R.id.near_sale)
    TextView tvSale;

    @BindView(R.id.view_main)
    RecyclerView rvNear;

    @BindView(R.id.sl_near)
    SmartRefreshLayout slNear;

    private NearStoreAdapter nearStoreAdapter;
    private List<NewNearStoreBean.ItemBean> list = new ArrayList<>();

    private int type = 1;       // 1 系统默认排序  2 离我最近   3 销量最高
    /**
     * Page 1 makes a result replace the list, and higher pages append.
     */
    private int page = 1;

    private RxPermissions rxPermissions;

    /**
     * Created only on the path without stored coordinates, so onDestroy checks it for null.
     */
    private AMapLocationClient mLocationClient;

    @BindView(R.id.view)
    View view;

    /**
     * 创建实例
     */
    public static NearStoreFragment newInstance() {
        Bundle args = new Bundle();
        NearStoreFragment fragment = new NearStoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_near_store;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Also resets page to 1, marks the first tab and issues a type 1 request with TokenUtil's
        // coordinates.
        setViewSelected(tvRecommend);

        slNear.setRefreshHeader(new ClassicsHeader(mActivity));
        slNear.setRefreshFooter(new ClassicsFooter(mActivity));
        slNear.setOnRefreshLoadMoreListener(this);

        rvNear.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(10), ContextCompat.getColor(mContext, R.color.color_F5F7FA)));
        rvNear.setLayoutManager(new LinearLayoutManager(mActivity));
        nearStoreAdapter = new NearStoreAdapter(list);

        // The parent must be a NewRetailMainFragment, or the cast throws when a row, a goods item
        // or the search entry is tapped.
        nearStoreAdapter.setOnItemClickListener((adapter, view, i) -> {
            NewNearStoreBean.ItemBean itemBean = (NewNearStoreBean.ItemBean) adapter.getItem(i);
            ((NewRetailMainFragment) getParentFragment()).start(StoreFragment.newInstance(itemBean.getStore_id()));
        });

        //点击商品进去商详
        nearStoreAdapter.setOnItemGoodsClickListener(goods -> {
            ((NewRetailMainFragment) getParentFragment()).start(GoodsDetailsFragment.newInstance(goods.getGoods_id(), goods.getStore_id()));
        });

        rvNear.setAdapter(nearStoreAdapter);
        // If either stored coordinate is empty, initLocation must run before startLocation, since
        // startLocation uses the client that initLocation creates.
        if (!TextUtils.isEmpty(TokenUtil.getLng()) && !TextUtils.isEmpty(TokenUtil.getLat())){
            LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
            mPresenter.requestNewNearbyStore(TokenUtil.getLat(), TokenUtil.getLng(), String.valueOf(type),"1","");
        }else {
            LoadingUtils.getInstance().showLoading(mActivity, "定位中..");
            initLocation();
            startLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingUtils.getInstance().closeLoading();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void showErrorMsg(String errorMessage) {
        super.showErrorMsg(errorMessage);
        LoadingUtils.getInstance().closeLoading();
        // page only rises in onLoadMore, so a failed page is taken back: page 3 failing returns to
        // 2, and the next load-more asks for 3 again.
        if (page > 1) {
            page--;
            slNear.finishLoadMore(false);
        }
    }

    //进行权限判断并开始定位
    @SuppressLint("CheckResult")
    private void startLocation() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(mActivity);
        }

        // RxPermissions emits one result for both permissions, true only when both are granted; a
        // refusal starts no location and shows a toast.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        mLocationClient.startLocation();
                    } else {
                        ToastUtils.showShort("获取权限失败,请允许后再试");
                    }
                });
    }

    //定位
    private void initLocation() {
        LogUtils.d("定位", "进入定位");
        //初始化client
        mLocationClient = new AMapLocationClient(mActivity.getApplicationContext());
        //设置定位参数
        AMapLocationClientOption locationOption = new AMapLocationClientOption();

        // 高精度定位模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        /**
         * 设置是否单次定位
         */
        locationOption.setOnceLocation(true);
        /**
         * 获取最近一次定位
         * 如果设置其为true，setOnceLocation(boolean b)接口也会被设置为true，反之不会
         */
        locationOption.setOnceLocationLatest(true);
        mLocationClient.setLocationOption(locationOption);
        // 设置定位监听
        mLocationClient.setLocationListener(location -> {
            LogUtils.d("Location", "ErrorInfo:" + location.getErrorInfo() + "ErrorCode:" + location.getErrorCode());
            // Error code 0 means a fix: it is stored in App with longitude first and the place
            // names joined, and the first page is requested with latitude first, as in the other
            // requests. Any other code goes to LocateFailedUtil and no request is made.
            if (location.getErrorCode() == 0) {
                App.getInstance().setLocationInfoBean(new LocationInfoBean(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()), location.getProvince() + location.getCity() + location.getDistrict()));
                LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                mPresenter.requestNewNearbyStore(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), String.valueOf(type),"1","");

            } else {
                LocateFailedUtil.showError(location.getErrorCode());
            }
        });
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh always restarts at page 1 with the current type and TokenUtil's coordinates.
        page = 1;
        mPresenter.requestNewNearbyStore(TokenUtil.getLat(), TokenUtil.getLng(), String.valueOf(type),String.valueOf(page),"");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is raised before the request; showErrorMsg lowers it again if the request fails.
        page++;
        mPresenter.requestNewNearbyStore(TokenUtil.getLat(), TokenUtil.getLng(), String.valueOf(type),String.valueOf(page),"");
    }


    @OnClick({R.id.near_recommend, R.id.near_distance, R.id.near_sale, R.id.near_search})
    public void onClick(View v) {
        // The sort tabs only call setViewSelected, which makes the request.
        switch (v.getId()) {
            case R.id.near_distance:
                setViewSelected(tvDistance);
                break;
            case R.id.near_recommend:
                setViewSelected(tvRecommend);
                break;
            case R.id.near_sale:
                setViewSelected(tvSale);
                break;
            case R.id.near_search:
                ((NewRetailMainFragment) getParentFragment()).start(SearchStoreFragment.newInstance());
                break;
            default:
                break;
        }
    }

    /**
     * All three tabs are cleared first, so only the given view is selected afterwards. Only the
     * three tab ids set type and send a request; any other view is marked selected with page reset
     * and no request.
     */
    public void setViewSelected(TextView view) {
        tvRecommend.setSelected(false);
        tvDistance.setSelected(false);
        tvSale.setSelected(false);

        view.setSelected(true);
        // a new sort order starts again from the first page
        page = 1;

        switch (view.getId()) {
            case R.id.near_recommend:
                type = 1;
                mPresenter.requestNewNearbyStore(TokenUtil.getLat(), TokenUtil.getLng(), String.valueOf(type),String.valueOf(page),"");
                break;
            case R.id.near_distance:
                type = 2;
                mPresenter.requestNewNearbyStore(TokenUtil.getLat(), TokenUtil.getLng(), String.valueOf(type),String.valueOf(page),"");
                break;
            case R.id.near_sale:
                type = 3;
                mPresenter.requestNewNearbyStore(TokenUtil.getLat(), TokenUtil.getLng(), String.valueOf(type),String.valueOf(page),"");
                break;
        }
    }

    @Override
    public void stopRefresh() {
        slNear.finishRefresh();
    }

    @Override
    public void requestNewNearbyStoreSuccess(NewNearStoreBean nearStoreBean) {
        LoadingUtils.getInstance().closeLoadingDelay();
        // A page with fewer than 10 stores is taken as the last: 7 items turn load-more off, while
        // exactly 10 leave it on and the next page may come back empty.
        if (nearStoreBean.getList().size() < 10) {
            slNear.setEnableLoadMore(false);
        } else {
            slNear.setEnableLoadMore(true);
        }
        // page still holds the number that was requested, so 1 replaces the adapter data and ends
        // the refresh, and anything higher appends and ends the load-more.
        if (page == 1) {
            //getData
            nearStoreAdapter.setNewData(nearStoreBean.getList());
            slNear.finishRefresh();
        } else {
            //loadMore
            nearStoreAdapter.addData(nearStoreBean.getList());
            slNear.finishLoadMore();
        }
    }
}
