/*
 * Resets the password for a mobile number. The number is prefilled from the newInstance argument,
 * and a code is requested with a timestamp signed through SendCodeUtil. After local checks, the
 * number, new password and code go to the presenter's fetchResetPassword. One XPopup loading view
 * is shown before each request and dismissed by fetchGetSmsCodeSuccess, fetchResetPasswordSuccess
 * or showErrorMsg. A successful reset navigates back, and the countdown on the get-code button
 * starts only after a code request succeeds.
 */
package com.lorritra.qitong.ui.login.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.contract.ForgetPasswordContract;
import com.lorritra.qitong.model.bean.LoginBean;
import com.lorritra.qitong.presenter.login.ForgetPasswordPresenter;
import com.lorritra.qitong.util.CountDownTimerUtils;
import com.lorritra.qitong.util.SendCodeUtil;
import com.lorritra.qitong.util.SystemUtil;

public class ForgetPasswordFragment extends BaseFragment<ForgetPasswordPresenter>
        implements ForgetPasswordContract.View {

    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.edt_verify_code)
    EditText edtVerifyCode;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.img_show_pwd)
    ImageView imgShowPwd;

    /**
     * Built once in initEventAndData and reused for every request. Callers dismiss it only while
     * it is shown.
     */
    public LoadingPopupView loadingPopup = null;


    /**
     * True means masked, so the first tap on img_show_pwd reveals the password.
     */
    private boolean isShowPwd = true;
    private CountDownTimerUtils countDownTimerUtils = null;

    /**
     * The fragment must be created through this factory because initEventAndData reads the mobile
     * argument from getArguments().
     */
    public static ForgetPasswordFragment newInstance(String mobile) {
        Bundle args = new Bundle();
        args.putString("mobile", mobile);
        ForgetPasswordFragment fragment = new ForgetPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_forget_pwd;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void initEventAndData() {
        countDownTimerUtils = new CountDownTimerUtils(60000, tvGetCode);
        //获取登录电话号码
        String mobile = getArguments().getString("mobile");
        edtMobile.setText(mobile);
        // Puts the cursor after the prefilled number so editing continues from the end.
        edtMobile.setSelection(edtMobile.getText().length());

        // The null check makes the popup get built only once per fragment instance.
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(getContext()).asLoading("正在加载中");
        }
    }

    @OnClick({R.id.img_back, R.id.tv_get_code, R.id.tv_finish_login, R.id.img_show_pwd})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                mActivity.onBackPressed();
                break;
            case R.id.img_show_pwd:
                if (isShowPwd) {
                    imgShowPwd.setSelected(true);
                    // Plain text is shown while the flag is true, and the following tap restores
                    // masking.
                    edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Changing the transformation can move the cursor, so it is set back to the
                    // end.
                    edtPassword.setSelection(edtPassword.getText().length());
                } else {
                    imgShowPwd.setSelected(false);
                    edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edtPassword.setSelection(edtPassword.getText().length());
                }
                isShowPwd = !isShowPwd;
                break;
            case R.id.tv_get_code:
                String mobile = edtMobile.getText().toString().trim();
                // Only the trimmed length is checked. Any other length shows a toast and sends
                // nothing.
                if (mobile.length() == 11) {
                    loadingPopup.show();
                    // The same timestamp feeds both the signature and the time argument.
                    String time = SendCodeUtil.getTime();
                    mPresenter.fetchGetSmsCode(SendCodeUtil.getSignature(time), SendCodeUtil.getDeviceId(), time, mobile, String.valueOf(2));
                } else {
                    ToastUtils.showShort("请输入正确的手机号码");
                }
                break;
            case R.id.tv_finish_login:
                // When a check fails, checkInputData has already shown the reason, so the popup
                // stays hidden.
                if (checkInputData()) {
                    loadingPopup.show();
                    String newMobile = edtMobile.getText().toString().trim();
                    String verifyCode = edtVerifyCode.getText().toString().trim();
                    String password = edtPassword.getText().toString().trim();
                    // Arguments go as mobile, password, code, which differs from the order the
                    // fields are read in.
                    mPresenter.fetchResetPassword(newMobile,password,verifyCode);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in this order: 11 characters after trim, non-empty code, non-empty password,
     * SystemUtil.isPassword. With a valid number and an empty code, the password is never
     * examined.
     */
    private boolean checkInputData() {
        if (edtMobile.getText().toString().trim().length() != 11) {
            ToastUtils.showShort("请输入11位正确的手机号码!");
            return false;
        }
        if (TextUtils.isEmpty(edtVerifyCode.getText().toString().trim())) {
            ToastUtils.showShort("请输入验证码!");
            return false;
        }
        if (TextUtils.isEmpty(edtPassword.getText().toString().trim())) {
            ToastUtils.showShort("请输入密码!");
            return false;
        }
        if (!SystemUtil.isPassword(edtPassword.getText().toString().trim())) {
            ToastUtils.showShort("密码必须为8-20位，包含字母和数字!");
            return false;
        }
        return true;
    }

    @Override
    public void fetchGetSmsCodeSuccess() {
        ToastUtils.showShort("获取验证码成功!");
        // The popup is dismissed only when it is showing, so a late callback leaves an already
        // closed popup alone.
        if (loadingPopup != null && loadingPopup.isShown()) {
            loadingPopup.dismiss();
        }

        // The countdown starts only after the code request succeeded.
        countDownTimerUtils.runTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown when the fragment is destroyed.
        countDownTimerUtils.cancel();
    }

    @Override
    public void fetchResetPasswordSuccess(LoginBean bean) {
        if (loadingPopup != null && loadingPopup.isShown()) {
            loadingPopup.dismiss();
        }
        // Returns to the previous screen. The returned bean is not read here.
        mActivity.onBackPressed();
    }

    @Override
    public void showErrorMsg(String msg) {
        // After the base error handling, the popup closes so the user can try again.
        super.showErrorMsg(msg);
        if (loadingPopup != null && loadingPopup.isShown()) {
            loadingPopup.dismiss();
        }
    }
}
