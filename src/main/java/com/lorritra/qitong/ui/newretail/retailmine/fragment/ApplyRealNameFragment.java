/*
 * Runs the identity step of a shop or supplier application. The arguments carry the application as
 * JSON plus two flags. Tapping either ID image asks for storage and camera permissions, opens a
 * photo picker, compresses the chosen file and uploads it as Base64 through the presenter. The
 * field type is set on the tap and read again both when uploading and when
 * fetchIdCardUpdateSuccess fills the matching side into the screen and into infoBean. apply_next
 * checks that both sides came back, then either opens ApplyLicenseFragment with the updated JSON
 * or submits the whole application from here.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.contract.ApplyRealNameContract;
import com.lorritra.qitong.model.bean.ApplyShopInfoBean;
import com.lorritra.qitong.model.bean.VerifyBean;
import com.lorritra.qitong.presenter.newretail.ApplyRealNamePresenter;
import com.lorritra.qitong.ui.newretail.NewRetailMainFragment;
import com.lorritra.qitong.util.FileUtil;
import com.lorritra.qitong.util.LoadingUtils;
import com.lorritra.qitong.util.LogUtil;
import com.lorritra.qitong.util.PhotoUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ApplyRealNameFragment extends BaseFragment<ApplyRealNamePresenter>
        implements ApplyRealNameContract.View {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.id_front)
    ImageView ivFront;
    @BindView(R.id.id_back)
    ImageView ivBack;
    @BindView(R.id.apply_next)
    TextView applyNext;
    @BindView(R.id.real_name_value)
    TextView realName;
    @BindView(R.id.real_id_value)
    TextView realId;
    /**
     * Either "front" or "back"; set just before picking a photo and consulted again when the
     * upload answer arrives.
     */
    private String type;
    private RxPermissions rxPermissions;
    private String frontImg;
    private String backImg;
    private String name;
    private String idCard;
    /**
     * Application data parsed from the "data" argument; ID results are written into it before it
     * is passed on or submitted.
     */
    private ApplyShopInfoBean infoBean;
    /**
     * When true, apply_next leads to the licence step; when false it submits the application from
     * this screen.
     */
    private boolean isOwn;
    /**
     * 1 titles the screen as a shop application and any other value as a supplier one; it is also
     * sent as a string when submitting.
     */
    private int storeType;

    /**
     * Argument keys here must match the ones read in initEventAndData; storeType is stored under
     * "type", which has nothing to do with the type field.
     */
    public static ApplyRealNameFragment newInstance(boolean isOwnSource, String data, int storeType) {
        Bundle args = new Bundle();
        args.putBoolean("isOwnSource", isOwnSource);
        args.putString("data", data);
        args.putInt("type", storeType);
        ApplyRealNameFragment fragment = new ApplyRealNameFragment();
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
        // getArguments is read without a null check, so the fragment must be created through
        // newInstance.
        infoBean = GsonUtils.fromJson(getArguments().getString("data"), ApplyShopInfoBean.class);
        isOwn = getArguments().getBoolean("isOwnSource");
        storeType = getArguments().getInt("type");
        if (storeType == 1) {
            tvTitle.setText("申请店铺");
        } else {
            tvTitle.setText("申请供货商");
        }
        if (isOwn) {
            applyNext.setText("下一步");
        } else {
            applyNext.setText("提交");
        }
    }

    /**
     * name, idCard and frontImg are all set only by a front-side response, so each of the first
     * three checks shows the same toast asking to upload the front again; only backImg points to
     * the back.
     */
    private boolean checkParam() {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请重新上传身份证正面");
            return false;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.showShort("请重新上传身份证正面");
            return false;
        }
        if (TextUtils.isEmpty(frontImg)) {
            ToastUtils.showShort("请重新上传身份证正面");
            return false;
        }
        if (TextUtils.isEmpty(backImg)) {
            ToastUtils.showShort("请重新上传身份证反面");
            return false;
        }
        return true;
    }

    @OnClick({R.id.id_front, R.id.id_back, R.id.iv_back, R.id.apply_next})
    public void onClick(final View view) {
        hideSoftInput();
        switch (view.getId()) {
            case R.id.id_front:
                type = "front";
                selectPhoto();
                break;
            case R.id.id_back:
                type = "back";
                selectPhoto();
                break;
            case R.id.apply_next:
                if (!checkParam()) {
                    return;
                }
                // The collected data goes on as JSON rather than as the infoBean object itself.
                if (isOwn) {
                    start(ApplyLicenseFragment.newInstance(GsonUtils.toJson(infoBean)));
                } else {
                    // Submits every field from infoBean plus storeType as a string; success
                    // arrives in fetchApplyAuditSuccess.
                    mPresenter.fetchApplyAudit(infoBean.getName(), infoBean.getMobile(), infoBean.getProvince(),
                            infoBean.getCity(), infoBean.getDist(), infoBean.getCard_front_img(), infoBean.getCard_back_img(),
                            infoBean.getAuth_name(), infoBean.getAuth_identity_card(), infoBean.getBusiness_license_img(),
                            infoBean.getBusiness_license_code(), infoBean.getBusiness_license_expiration_date(),
                            infoBean.getAddress(), infoBean.getLat(), infoBean.getLng(), infoBean.getAgent_id(),
                            infoBean.getGoods_type(),
                            infoBean.getCategory_id(), String.valueOf(storeType));
                }
                break;
            case R.id.iv_back:
                mActivity.onBackPressed();
                break;
            default:
                break;
        }
    }

    private void selectPhoto() {
        // RxPermissions is created on first use and reused for later taps.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(mActivity);
        }
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        // Picking starts only once both permissions are granted; a refusal just
                        // shows a toast and leaves type set.
                        PhotoUtil.selectPhoto(ApplyRealNameFragment.this, 1);
                    } else {
                        ToastUtils.showShort("获取权限失败");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code used when picking a photo
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // Only the first returned path is compressed and uploaded.
            List<String> list = Matisse.obtainPathResult(data);
            compress(list.get(0));
        }
    }

    private void compress(String data) {
        // ignoreBy makes Luban skip compressing files under 1024 KB. The loading dialog appears
        // only in onSuccess, so a compression error is only logged and the user sees nothing.
        Luban.with(mActivity)
                .load(data)
                .ignoreBy(1024)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtil.d("Luban", "onStart");
                    }

                    @Override
                    public void onSuccess(File file) {
                        LoadingUtils.getInstance().showLoading(mActivity, "上传中...");
                        // The Base64 text is sent together with the current type value.
                        mPresenter.fetchIdCardUpdate(FileUtil.imageToBase64(file.getAbsolutePath()),
                                type);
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

    /**
     * Closes the loading dialog, then routes the answer by type. The front side fills the name and
     * ID number views and the stored name, idCard and frontImg; the back side fills backImg. Both
     * sides keep getImg in infoBean and use getShow_path only to display the picture, with a
     * placeholder image.
     */
    @Override
    public void fetchIdCardUpdateSuccess(VerifyBean response) {
        LoadingUtils.getInstance().closeLoading();
        if ("front".equals(type)) {
            realName.setText(response.getName());
            realId.setText(response.getIdCard());
            ImageLoader.load(mActivity, response.getShow_path(), ivFront, R.mipmap.id_front);
            frontImg = response.getImg();
            name = response.getName();
            idCard = response.getIdCard();
            infoBean.setCard_front_img(response.getImg());
            infoBean.setAuth_name(response.getName());
            infoBean.setAuth_identity_card(response.getIdCard());
        } else {
            backImg = response.getImg();
            infoBean.setCard_back_img(response.getImg());
            ImageLoader.load(mActivity, response.getShow_path(), ivBack, R.mipmap.id_back);
        }
    }

    @Override
    public void cancelLoading() {
        // 上传失败(如正面识别不出)时关闭"上传中..."
        super.cancelLoading();
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void fetchApplyAuditSuccess() {
        // After a successful submission, opens NewRetailMainFragment with argument 3, passing 2 as
        // the extra start argument.
        start(NewRetailMainFragment.newInstance(3), 2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_real_name;
    }
}
