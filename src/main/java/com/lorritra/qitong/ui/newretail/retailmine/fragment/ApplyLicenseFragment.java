/*
 * Final step of a shop application. It collects a business-licence photo, either an expiry date or
 * a long-term flag, and the licence number, then submits every field of the ApplyShopInfoBean
 * passed in as JSON. The photo takes the path selectPhoto, onActivityResult, compress, then the
 * presenter upload, and the returned URL lands in licenseImg through fetchUpdateLicenseSuccess. On
 * submit, checkParam gates the request, the bean is filled from the form, fetchApplyAudit is
 * called, and its success callback starts a NewRetailMainFragment.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.contract.ApplyLicenseContract;
import com.lorritra.qitong.model.bean.ApplyShopInfoBean;
import com.lorritra.qitong.model.bean.UploadFileBean;
import com.lorritra.qitong.presenter.newretail.ApplyLicensePresenter;
import com.lorritra.qitong.ui.newretail.NewRetailMainFragment;
import com.lorritra.qitong.util.LoadingUtils;
import com.lorritra.qitong.util.LogUtil;
import com.lorritra.qitong.util.PhotoUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 提交营业执照：自有货源的店铺在实名认证之后到这里，上传执照、填写有效期和执照号码后提交申请
 */
public class ApplyLicenseFragment extends BaseFragment<ApplyLicensePresenter>
        implements ApplyLicenseContract.View {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.license_time)
    TextView licenseTime;
    @BindView(R.id.iv_license)
    ImageView ivLicense;
    @BindView(R.id.iv_long)
    ImageView ivLong;
    @BindView(R.id.et_id)
    EditText etId;

    private RxPermissions rxPermissions;
    /**
     * Parsed from the data argument in initEventAndData. The licence fields are written into it
     * only on submit.
     */
    private ApplyShopInfoBean infoBean;
    /**
     * Server URL of the uploaded photo, set only by fetchUpdateLicenseSuccess. Empty means nothing
     * has been uploaded yet.
     */
    private String licenseImg;
    /**
     * yyyy-MM-dd text from the date picker. It is not required and not sent while isLong is true.
     */
    private String licenseDate;
    /**
     * Long-term validity toggle. When true, the expiry sent is the fixed text 长期.
     */
    private boolean isLong;

    /**
     * @param data 前两步填好的 ApplyShopInfoBean 的 json
     */
    public static ApplyLicenseFragment newInstance(String data) {
        Bundle args = new Bundle();
        args.putString("data", data);
        ApplyLicenseFragment fragment = new ApplyLicenseFragment();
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
        // Relies on the data argument set by newInstance. The parsed bean is what submit fills and
        // reads back.
        infoBean = GsonUtils.fromJson(getArguments().getString("data"), ApplyShopInfoBean.class);
    }

    @OnClick({R.id.license_time, R.id.iv_license, R.id.apply_complete, R.id.cl_long, R.id.iv_back})
    public void onClick(View view) {
        // Hides the keyboard before every action, including back.
        hideSoftInput();
        switch (view.getId()) {
            case R.id.license_time:
                selectDate();
                break;
            case R.id.iv_license:
                selectPhoto();
                break;
            case R.id.cl_long:
                //长期有效
                isLong = !isLong;
                // The selected state and the icon are both flipped here so they stay in step with
                // isLong.
                ivLong.setSelected(isLong);
                ivLong.setImageResource(isLong ? R.mipmap.agent_select : R.mipmap.agent_unselect);
                break;
            case R.id.apply_complete:
                // Returns before touching infoBean, so a failed check leaves the bean unchanged.
                if (!checkParam()) {
                    return;
                }
                infoBean.setBusiness_license_img(licenseImg);
                infoBean.setBusiness_license_code(etId.getText().toString());
                // Example: with isLong true, 长期 is sent even if a date was picked earlier.
                // Otherwise the picked date, such as 2030-05-01, is sent.
                infoBean.setBusiness_license_expiration_date(isLong ? "长期" : licenseDate);
                // Every argument is read back from infoBean, so the three setters above must run
                // first.
                mPresenter.fetchApplyAudit(infoBean.getName(), infoBean.getMobile(), infoBean.getProvince(),
                        infoBean.getCity(), infoBean.getDist(), infoBean.getCard_front_img(), infoBean.getCard_back_img(),
                        infoBean.getAuth_name(), infoBean.getAuth_identity_card(), infoBean.getBusiness_license_img(),
                        infoBean.getBusiness_license_code(), infoBean.getBusiness_license_expiration_date(),
                        infoBean.getAddress(), infoBean.getLat(), infoBean.getLng(), infoBean.getAgent_id(),
                        infoBean.getGoods_type(), infoBean.getCategory_id(), "1");
                break;
            case R.id.iv_back:
                mActivity.onBackPressed();
                break;
            default:
                break;
        }
    }

    private boolean checkParam() {
        if (TextUtils.isEmpty(licenseImg)) {
            ToastUtils.showShort("请上传营业执照");
            return false;
        }
        // Checks run in the order photo, date, number, and only the first missing item is toasted.
        if (!isLong && TextUtils.isEmpty(licenseDate)) {
            ToastUtils.showShort("请选择营业执照有效期");
            return false;
        }
        if (TextUtils.isEmpty(etId.getText().toString())) {
            ToastUtils.showShort("请输入营业执照号码");
            return false;
        }
        return true;
    }

    /**
     * 选择有效期，格式 yyyy-MM-dd
     */
    private void selectDate() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(mActivity, (picker, year, month, dayOfMonth) -> {
            // DatePickerDialog months are zero-based, hence month + 1. Year 2030, month 4, day 1
            // becomes 2030-05-01.
            licenseDate = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth);
            licenseTime.setText(licenseDate);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void selectPhoto() {
        // Created once on first use and reused for later taps.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(mActivity);
        }
        // RxPermissions emits one combined result, true only if both storage and camera are
        // granted. A denial only shows a toast.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        PhotoUtil.selectPhoto(ApplyLicenseFragment.this, 1);
                    } else {
                        ToastUtils.showShort("获取权限失败");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 188 is handled, and only the first returned
        // path is compressed and uploaded.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            List<String> list = Matisse.obtainPathResult(data);
            compress(list.get(0));
        }
    }

    /**
     * 压缩后以 multipart 上传
     */
    private void compress(String path) {
        Luban.with(mActivity)
                .load(path)
                .ignoreBy(1024)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtil.d("Luban", "onStart");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The loader opened here is closed by fetchUpdateLicenseSuccess. A
                        // compression error never opens it.
                        LoadingUtils.getInstance().showLoading(mActivity, "上传中...");
                        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                        // Sent as form field file, keeping the compressed file's name. The second
                        // argument tags the upload as a licence.
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
                        mPresenter.fetchUpdateLicense(part, "license");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("Luban", e.getMessage());
                    }
                }).launch();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void fetchUpdateLicenseSuccess(UploadFileBean uploadFileBean) {
        LoadingUtils.getInstance().closeLoading();
        // Setting licenseImg here is what lets checkParam pass its photo check.
        licenseImg = uploadFileBean.getUrl();
        ImageLoader.loadImg(mActivity, licenseImg, ivLicense);
    }

    @Override
    public void fetchApplyAuditSuccess() {
        start(NewRetailMainFragment.newInstance(3), 2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_license;
    }
}
