/*
 * Form for a big-customer application. It prefills the mobile field from TokenUtil, asks for
 * location permission and takes one AMap fix, then passes the coordinates to the presenter, which
 * loads operators into the list. Tapping a row marks it and stores its agent id. Submit validates
 * the name, the mobile and that id, then calls fetchBigCustomer. On success it closes the loading
 * dialog, posts UpdateConfigInfoEvent and goes back; showErrorMsg also closes the dialog.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.contract.BigCustomerSubmitContract;
import com.lorritra.qitong.model.bean.BigCustomerBean;
import com.lorritra.qitong.presenter.mine.BigCustomerSubmitPresenter;
import com.lorritra.qitong.ui.mine.adapter.BigCustomerAdapter;
import com.lorritra.qitong.ui.mine.event.UpdateConfigInfoEvent;
import com.lorritra.qitong.util.LoadingUtils;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.util.TokenUtil;
import com.lorritra.qitong.widget.RecycleViewDivider;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * desc : 提交资料类
 */

public class BigCustomerSubmitFragment extends BaseFragment<BigCustomerSubmitPresenter> implements BigCustomerSubmitContract.View {

    @BindView(R.id.view)
    View view;

    @BindView(R.id.edt_name_value)
    EditText edtNameValue;
    @BindView(R.id.edt_mobile_value)
    EditText edtMobileValue;

    @BindView(R.id.re_operators)
    RecyclerView re_operators;

    /**
     * Created lazily in startLocation, bound to the hosting activity.
     */
    private RxPermissions rxPermissions; // 获取权限
    private AMapLocationClient mLocationClient;

    /**
     * Stays null here; rows arrive only through setNewData in responseAgentListSuccess.
     */
    private List<BigCustomerBean.BigCustomerItemBean> list = null;
    private BigCustomerAdapter mAdapter = null;
    /**
     * Empty until a row is tapped, and checkInfo refuses to submit while it is empty.
     */
    private String adminId = "";

    public static BigCustomerSubmitFragment newInstance() {
        Bundle args = new Bundle();
        BigCustomerSubmitFragment fragment = new BigCustomerSubmitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_big_customer;
    }

    @Override
    protected void initEventAndData() {
        edtMobileValue.setText(TokenUtil.getMobile());
        // Puts the cursor after the prefilled number, so typing continues at the end.
        edtMobileValue.setSelection(edtMobileValue.getText().length());

        mAdapter = new BigCustomerAdapter(R.layout.item_operators, list);
        // A tap moves the selection marker and records that row's agent id; tapping another row
        // replaces the id.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            mAdapter.selectPosition(i);
            adminId = ((BigCustomerBean.BigCustomerItemBean) adapter.getItem(i)).getAgentId();
        });
        re_operators.setLayoutManager(new LinearLayoutManager(mActivity));
        re_operators.addItemDecoration(new RecycleViewDivider(mActivity,
                0, SystemUtil.dp2px(1.0f), Color.parseColor("#F5F7FA")));
        re_operators.setAdapter(mAdapter);

        // initLocation must run first, because the permission callback in startLocation calls
        // mLocationClient.startLocation and would otherwise find no client.
        initLocation();
        startLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client is null if the fragment is destroyed before initEventAndData ran; otherwise
        // it is stopped and then destroyed to release it.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // Closes a dialog that is still open if the page leaves during a location or network
        // request.
        LoadingUtils.getInstance().closeLoading();
    }

    @OnClick({R.id.img_back, R.id.submit})
    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                mActivity.onBackPressed();
                break;
            case R.id.submit:
                // The loading dialog appears only after validation passes; fetchBigCustomerSuccess
                // or showErrorMsg closes it.
                if (checkInfo()) {
                    LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                    mPresenter.fetchBigCustomer(
                            edtNameValue.getText().toString().trim(),
                            edtMobileValue.getText().toString().trim(),
                            adminId);
                }
                break;
        }
    }

    /**
     * Checks run in order (name, mobile, operator) and stop at the first failure with one toast.
     * Input made only of spaces counts as empty after trim.
     */
    private boolean checkInfo() {
        if (TextUtils.isEmpty(edtNameValue.getText().toString().trim())) {
            ToastUtils.showShort("请输入姓名");
            edtNameValue.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(edtMobileValue.getText().toString().trim())) {
            ToastUtils.showShort("请输入手机号");
            edtMobileValue.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(adminId)) {
            ToastUtils.showShort("请选择运营商");
            return false;
        }
        return true;
    }

    @SuppressLint("CheckResult")
    private void startLocation() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(mActivity);
        }
        // RxPermissions emits true only when both location permissions are granted; if either is
        // denied, a toast is shown and no location is attempted.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        LoadingUtils.getInstance().showLoading(mActivity, "定位中..");
                        //启动定位
                        mLocationClient.startLocation();
                    } else {
                        ToastUtils.showShort("获取权限失败,请允许后再试");
                    }
                });
    }

    /**
     * Sets up a high-accuracy, single-shot request that waits for the latest fix. The listener
     * turns the result into an operator request or, on failure, only closes the loading dialog.
     */
    private void initLocation() {
        //初始化client
        mLocationClient = new AMapLocationClient(mActivity.getApplicationContext());
        //设置定位参数
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔
        locationOption.setInterval((long) (1000 * 10));
        //设置只定位一次
        locationOption.setOnceLocation(true);
        //定位请求时，是否等待wifi模块结果再返回定位信息
        locationOption.setOnceLocationLatest(true);
        // 给定位客户端对象 设置定位参数
        mLocationClient.setLocationOption(locationOption);
        //设置定位监听
        mLocationClient.setLocationListener(aMapLocation -> {
            LogUtils.d("Location", "ErrorInfo:" + aMapLocation.getErrorInfo() + "ErrorCode:" + aMapLocation.getErrorCode());
            // In AMap, error code 0 means success; any other code leaves the operator list as it
            // was, with no message beyond the closed dialog.
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功，按经纬度加载运营商
                String longitude = String.valueOf(aMapLocation.getLongitude());
                String latitude = String.valueOf(aMapLocation.getLatitude());
                LoadingUtils.getInstance().showLoading(mActivity, "加载运营商..");
                // Coordinates go as decimal strings, longitude first; for example
                // String.valueOf(116.397) gives "116.397".
                mPresenter.fetchAgentList(longitude, latitude);
            } else {
                //定位失败
                LoadingUtils.getInstance().closeLoading();
                LogUtils.d("Location", "ErrorInfo：" + aMapLocation.getErrorInfo() + "，ErrorCode：" + aMapLocation.getErrorCode());
            }
        });
    }

    @Override
    public void responseAgentListSuccess(BigCustomerBean data) {
        LoadingUtils.getInstance().closeLoading();
        // Replaces the adapter's rows with the returned list.
        mAdapter.setNewData(data.getList());
    }

    @Override
    public void showErrorMsg(String msg) {
        // Any presenter error closes the dialog, whether it came from loading operators or from
        // submitting.
        super.showErrorMsg(msg);

        LoadingUtils.getInstance().closeLoading();

    }

    @Override
    public void fetchBigCustomerSuccess() {
        LoadingUtils.getInstance().closeLoading();

        EventBus.getDefault().post(new UpdateConfigInfoEvent());

        ToastUtils.showShort("提交成功");

        mActivity.onBackPressed();
    }
}
