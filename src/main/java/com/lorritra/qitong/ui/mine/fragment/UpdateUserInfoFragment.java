/*
 * Lets the user change their avatar and nickname. A non-empty name from the dialog goes to the
 * presenter, and fetchNickNameSuccess then shows it, saves it under "name" in SPUtils and posts a
 * UserInfoUpdateEvent. For the avatar, onActivityResult previews the first picked image and
 * compresses it with Luban. It then turns the file into a string with FileUtil.imageToBase64 and
 * passes that string to fetchAvatar; fetchAvatarSuccess stores and shows the returned avatar and
 * posts an event. A loading popup covers the whole span from picking to the upload result.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.contract.UserInfoContract;
import com.lorritra.qitong.model.bean.AvatarBean;
import com.lorritra.qitong.presenter.mine.UserInfoPresenter;
import com.lorritra.qitong.ui.mine.dialog.CustomUpdateNameDialog;
import com.lorritra.qitong.ui.mine.event.UserInfoUpdateEvent;
import com.lorritra.qitong.util.FileUtil;
import com.lorritra.qitong.util.LogUtil;
import com.lorritra.qitong.util.PhotoUtil;
import com.lorritra.qitong.widget.RoundImageView;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UpdateUserInfoFragment extends BaseFragment<UserInfoPresenter> implements UserInfoContract.View {
    @BindView(R.id.view) View view;
    @BindView(R.id.tv_user_name) TextView tvName;
    @BindView(R.id.img_avatar) RoundImageView imgAvatar;
    private CustomUpdateNameDialog popupView;
    /**
     * Written by the Luban callbacks and read by checkImage; it starts at UNSTART and nothing sets
     * it back, so it keeps the last outcome.
     */
    private CompressProgress progress = CompressProgress.UNSTART;//图片处理状态
    /**
     * Despite the name, holds the string FileUtil.imageToBase64 builds from the compressed file,
     * which is what fetchAvatar sends.
     */
    private String imageUrl = "";//图片url地址
    /**
     * Last name accepted by the dialog; fetchNickNameSuccess reads it, so it is set before
     * fetchNickName is called.
     */
    private String name = "";//昵称
    /**
     * Created lazily by showLoading; closeLoading dismisses it directly, so it expects showLoading
     * to have run first.
     */
    public LoadingPopupView loadingPopup;


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    public static UpdateUserInfoFragment newInstance() {
        Bundle args = new Bundle();
        UpdateUserInfoFragment fragment = new UpdateUserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        showUserInfo();
        // Built once when the view is set up and reused by every tap on the name row; the callback
        // rejects an empty name with a toast, otherwise it records the name and asks the presenter
        // to change it.
        popupView = (CustomUpdateNameDialog) new XPopup.Builder(mActivity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .autoOpenSoftInput(true).asCustom(new CustomUpdateNameDialog(mActivity, name -> {
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showShort("请输入昵称!");
                    } else {
                        this.name = name;
                        mPresenter.fetchNickName(name);
                    }
                }));
    }

    private void showUserInfo() {
        // Reads the same SPUtils keys the success callbacks write, so the screen shows the last
        // saved values; an empty avatar URL falls back to the default image.
        String url = SPUtils.getInstance().getString("avatar");
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.loadCircle(mActivity, url, imgAvatar, R.mipmap.icon_user_center_avatar);
        } else {
            imgAvatar.setImageResource(R.mipmap.icon_user_center_avatar);
        }
        tvName.setText(SPUtils.getInstance().getString("name"));
    }

    @OnClick({R.id.img_back, R.id.re_update_avatar, R.id.re_update_name})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                mActivity.onBackPressed();
                break;
            case R.id.re_update_avatar:
                PhotoUtil.selectPhoto(this, 1);
                break;
            case R.id.re_update_name:
                popupView.show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply with request code 188 is handled; the popup shows before
        // compression starts, and the image is previewed before any upload.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            showLoading();
            // Only the first selected path is used.
            List<String> paths = Matisse.obtainPathResult(data);
            ImageLoader.loadCircle(this, paths.get(0), imgAvatar);
            compress(paths.get(0));
        }
    }

    private void compress(String path) {
        Luban.with(mActivity)
                .load(path)
                .ignoreBy(1024)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtil.d("Luban", "onStart");
                        progress = CompressProgress.START;
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtil.d("Luban", "onSuccess");
                        progress = CompressProgress.SUCCESS;
                        FileUtil.transFileSize(FileUtil.getFileSize(file));
                        imageUrl = FileUtil.imageToBase64(file.getAbsolutePath());
                        if (progress != CompressProgress.UNSTART) {
                            // Uploads only when checkImage passes; the popup stays up until
                            // fetchAvatarSuccess or cancelLoading closes it.
                            if (checkImage()) {
                                mPresenter.fetchAvatar(imageUrl);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No upload will follow a failure, so the popup is closed here.
                        progress = CompressProgress.FAIL;
                        closeLoading();
                        LogUtil.d("Luban", e.getMessage());
                    }
                }).launch();
    }

    /**
     * Maps progress to a verdict: START or UNSTART gives a wait toast and FAIL a retry toast, both
     * returning false; SUCCESS returns true only when imageUrl is non-empty.
     */
    private boolean checkImage() {
        if (progress == CompressProgress.START || progress == CompressProgress.UNSTART) {
            ToastUtils.showShort("图片处理中，请稍等再点击");
            return false;
        } else if (progress == CompressProgress.FAIL) {
            ToastUtils.showShort("图片处理失败，请重新上传");
            return false;
        } else if (progress == CompressProgress.SUCCESS && !TextUtils.isEmpty(imageUrl)) {
            return true;
        }
        return false;
    }

    @Override
    public void fetchAvatarSuccess(AvatarBean avatarBean) {
        // Saving under "avatar" lets showUserInfo show it on the next visit; event type 1 carries
        // the new avatar URL.
        SPUtils.getInstance().put("avatar", avatarBean.getAvatar());
        ImageLoader.loadCircle(mActivity, avatarBean.getAvatar(), imgAvatar, R.mipmap.icon_user_center_avatar);
        closeLoading();
        EventBus.getDefault().post(new UserInfoUpdateEvent(1, avatarBean.getAvatar()));
    }

    @Override
    public void fetchNickNameSuccess() {
        // Uses the name stored by the dialog callback, saves it under "name" and posts it with
        // event type 2.
        tvName.setText(name);
        SPUtils.getInstance().put("name", name);
        EventBus.getDefault().post(new UserInfoUpdateEvent(2, this.name));
    }

    @Override
    public void cancelLoading() {
        // 上传失败时关闭"图片提交中.."
        super.cancelLoading();
        // Also closes the upload popup when the base class cancels loading; the null check covers
        // the case where no image was ever picked.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    private void showLoading() {
        if (loadingPopup == null) {
            loadingPopup = (LoadingPopupView)new XPopup.Builder(getContext()).asLoading("图片提交中..");
        }
        loadingPopup.show();
    }

    private void closeLoading() {
        loadingPopup.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_update_user_info;
    }

    /**
     * 压缩进度
     */
    private enum CompressProgress {
        /**
         * One compression run moves from UNSTART through START in onStart to either SUCCESS or
         * FAIL.
         */
        UNSTART, START, SUCCESS, FAIL
    }
}
