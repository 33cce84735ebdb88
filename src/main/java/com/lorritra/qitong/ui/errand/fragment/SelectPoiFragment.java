/*
 * Lets the user name a place at their current location. initEventAndData starts one high-accuracy
 * AMap location fix; the listener stores longitude, latitude, province, city and district and
 * shows the area, or shows a failure. Confirming needs both a fix and a non-blank name, then
 * returns them in a Bundle with result code 1 and goes back. The location client is stopped and
 * destroyed in onDestroy.
 */
package com.lorritra.qitong.ui.errand.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.ToastUtils;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.SimpleFragment;
import com.lorritra.qitong.util.LocateFailedUtil;

/**
 * 选择地点：定位得到当前省市区和经纬度，用户填写地点名称后以结果码 1 带回
 * Bundle: poiName, snippet, lng, lat, province, city, dist
 */
public class SelectPoiFragment extends SimpleFragment {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.edt_poi_name)
    EditText edtPoiName;
    @BindView(R.id.tv_poi_area)
    TextView tvPoiArea;

    private AMapLocationClient mLocationClient;
    /**
     * Stay empty until a successful fix; the confirm handler checks lng to see whether one has
     * arrived.
     */
    private String lng = "";
    private String lat = "";
    private String province = "";
    private String city = "";
    private String dist = "";

    public static SelectPoiFragment newInstance(boolean isLocation, boolean isEdit, String lng, String lat) {
        Bundle args = new Bundle();
        args.putBoolean("isLocation", isLocation);
        args.putBoolean("isEdit", isEdit);
        args.putString("lng", lng);
        args.putString("lat", lat);
        SelectPoiFragment fragment = new SelectPoiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_poi;
    }

    @Override
    protected void initEventAndData() {
        mLocationClient = new AMapLocationClient(mActivity.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // A single fix is requested, so the listener is expected to fire once per start.
        option.setOnceLocation(true);//单次定位
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(location -> {
            // Error code 0 is success; any other code leaves the earlier values in place, so after
            // a failed first fix lng stays empty and confirm refuses.
            if (location.getErrorCode() == 0) {
                lng = String.valueOf(location.getLongitude());
                lat = String.valueOf(location.getLatitude());
                province = location.getProvince();
                city = location.getCity();
                dist = location.getDistrict();
                // Province, city and district are joined with no separator into the area label,
                // and the same text is returned as snippet.
                tvPoiArea.setText(province + city + dist);
            } else {
                tvPoiArea.setText("定位失败");
                LocateFailedUtil.showError(location.getErrorCode());
            }
        });
        // Placeholder shown until the listener fires.
        tvPoiArea.setText("定位中...");
        mLocationClient.startLocation();
    }

    @OnClick({R.id.iv_back, R.id.tv_poi_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_poi_sure:
                // Checked first: with no fix there are no coordinates to return, whatever name was
                // typed.
                if (TextUtils.isEmpty(lng)) {
                    ToastUtils.showShort("未获取到位置");
                } else if (TextUtils.isEmpty(edtPoiName.getText().toString().trim())) {
                    ToastUtils.showShort("请输入地点名称");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("poiName", edtPoiName.getText().toString().trim());
                    bundle.putString("snippet", province + city + dist);
                    bundle.putString("lng", lng);
                    bundle.putString("lat", lat);
                    bundle.putString("province", province);
                    bundle.putString("city", city);
                    bundle.putString("dist", dist);
                    // Result code 1 is what ExpressAddAddressFragment checks for its REQUEST_POI
                    // request; it is set before onBackPressed so it is in place when this fragment
                    // is popped.
                    setFragmentResult(1, bundle);
                    mActivity.onBackPressed();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initEventAndData has created the client.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }
}
