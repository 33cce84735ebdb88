/*
 * Drives the phone-number registration screen: it validates input and asks the injected presenter
 * for an SMS code, a phone-number check and the registration itself. Each request shows the shared
 * loading popup, and the success callbacks and showErrorMsg dismiss it. A successful registration
 * stores the returned session fields, sets a push alias, opens MainActivity, posts user-info and
 * red-packet events, and finishes the hosting activity. The code button's 60-second countdown
 * starts only after the presenter reports that the code was sent.
 */
package com.lorritra.qitong.ui.login.fragment;

import android.content.Intent;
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

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lorritra.qitong.R;
import com.lorritra.qitong.app.App;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.contract.RegisterContract;
import com.lorritra.qitong.model.bean.LoginBean;
import com.lorritra.qitong.presenter.login.RegisterPresenter;
import com.lorritra.qitong.ui.login.event.RedPacketPopEvent;
import com.lorritra.qitong.ui.main.activity.MainActivity;
import com.lorritra.qitong.ui.mine.event.UserInfoUpdateEvent;
import com.lorritra.qitong.util.CountDownTimerUtils;
import com.lorritra.qitong.util.LogUtil;
import com.lorritra.qitong.util.MyTextWatcher;
import com.lorritra.qitong.util.SendCodeUtil;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册
 */

public class RegisterFragment extends BaseFragment<RegisterPresenter> implements RegisterContract.View {

    /**
     * Created once in initEventAndData and reused for every request.
     */
    public LoadingPopupView loadingPopup = null;
    @BindView(R.id.img_show_pwd)
    ImageView imgShowPwd;
    @BindView(R.id.tv_register_ver_code)
    TextView tvRegisterCode;
    @BindView(R.id.edt_register_mobile)
    EditText edtRegisterMobile;
    @BindView(R.id.edt_register_pwd)
    EditText edtRegisterPwd;
    @BindView(R.id.edt_register_ver_code)
    EditText edtRegisterVerCode;

    /**
     * True means the password is hidden and the next tap on the eye icon reveals it; the flag
     * flips after every tap.
     */
    private boolean isShowPwd = true;

    private CountDownTimerUtils countDownTimerUtils = null;

    public static RegisterFragment newInstance() {
        Bundle args = new Bundle();
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_register;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void initEventAndData() {
        // 1000 * 60 gives a 60,000 ms countdown bound to the code button; it is created here but
        // started only in fetchGetSmsCodeSuccess.
        countDownTimerUtils = new CountDownTimerUtils(1000 * 60, tvRegisterCode);
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(getContext()).asLoading("正在加载中");
        }

        edtRegisterMobile.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The check fires each time the untrimmed text is exactly 11 characters long, so
                // editing back to 11 sends another request; fetchCheckPhoneNumberExistSuccess
                // ignores the result.
                if (s.toString().length() == 11) {
                    mPresenter.fetchCheckPhoneNumberExist(s.toString());
                }
            }
        });
    }

    @OnClick({R.id.img_back, R.id.tv_register_ver_code, R.id.tv_register, R.id.img_show_pwd})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                mActivity.onBackPressed();
                break;
            case R.id.img_show_pwd:
                // On the first tap isShowPwd is true, so the icon is selected and plain text is
                // shown; the flag then becomes false, and the next tap hides the password again.
                if (isShowPwd) {
                    imgShowPwd.setSelected(true);
                    edtRegisterPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Puts the cursor back at the end of the text after the display mode changes.
                    edtRegisterPwd.setSelection(edtRegisterPwd.getText().length());
                } else {
                    imgShowPwd.setSelected(false);
                    edtRegisterPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edtRegisterPwd.setSelection(edtRegisterPwd.getText().length());
                }
                isShowPwd = !isShowPwd;
                break;
            case R.id.tv_register_ver_code:
                String mobile = edtRegisterMobile.getText().toString().trim();
                // Here the mobile number is trimmed before the 11-character check, unlike in the
                // watcher; any other length only shows a toast and sends nothing.
                if (mobile.length() == 11) {
                    loadingPopup.show();
                    // The same timestamp feeds the signature and the request, so both come from
                    // one call to getTime.
                    String time = SendCodeUtil.getTime();
                    String signature = SendCodeUtil.getSignature(time);
                    String deviceId = SendCodeUtil.getDeviceId();
                    mPresenter.fetchGetSmsCode(signature, deviceId, time, mobile, String.valueOf(1));
                } else {
                    ToastUtils.showShort("请输入正确的手机号码");
                }

                break;

            case R.id.tv_register:
                // checkData shows its own toast on failure, so nothing else happens here when it
                // returns false.
                if (checkData()) {
                    String mMobile = edtRegisterMobile.getText().toString().trim();
                    String pwd = edtRegisterPwd.getText().toString().trim();
                    String verCode = edtRegisterVerCode.getText().toString().trim();
                    loadingPopup.show();
                    // The JPush registration id is sent along with the credentials.
                    mPresenter.fetchRegister(mMobile, pwd, verCode, JPushInterface.getRegistrationID(App.getInstance()));
                }
                break;
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void fetchRegisterSuccess(LoginBean loginBean) {
        if (null != loadingPopup && loadingPopup.isShown()) {
            loadingPopup.dismiss();
        }
        // Session fields go to the default SPUtils store, and both default addresses are saved as
        // JSON strings.
        SPUtils.getInstance().put("token", loginBean.getToken());
        SPUtils.getInstance().put("mobile", loginBean.getMobile());
        SPUtils.getInstance().put("name", loginBean.getName());
        SPUtils.getInstance().put("avatar", loginBean.getAvatar());
        SPUtils.getInstance().put("express_address", GsonUtils.toJson(loginBean.getExpress_default_address()));
        SPUtils.getInstance().put("errand_address", GsonUtils.toJson(loginBean.getErrand_default_address()));
        SPUtils.getInstance().put("user_id", loginBean.getUser_id());
        SPUtils.getInstance().put("alias", loginBean.getAlias());
        SPUtils.getInstance().put("authStatus", loginBean.getAuth_status());

        //设置极光推送的别名
        if (!TextUtils.isEmpty(loginBean.getAlias())) {
            // The alias is set only when it is non-empty; the 0 is the sequence number JPush hands
            // back in its callback.
            JPushInterface.setAlias(mActivity, 0, loginBean.getAlias());
        }

        startActivity(new Intent(mActivity, MainActivity.class));
        EventBus.getDefault().post(new UserInfoUpdateEvent(0));

        // Any exception while reading the red packet, such as a null red packet, is only logged,
        // and the finally block finishes the hosting activity in every case.
        try {
            // The popup event needs a non-empty title and the toast needs non-empty tips; both can
            // happen for one registration.
            if (!TextUtils.isEmpty(loginBean.getRed_packet().getTitle())) {
                EventBus.getDefault().post(new RedPacketPopEvent(loginBean.getRed_packet().getTitle(), loginBean.getRed_packet().getPrice(), loginBean.getRed_packet().getType()));
            }
            if (!TextUtils.isEmpty(loginBean.getRed_packet().getTips())) {
                ToastUtil.show(loginBean.getRed_packet().getTips());
            }
        } catch (Exception e) {
            LogUtil.d("红包", e.toString());
        } finally {
            mActivity.finish();
        }
    }

    @Override
    public void fetchGetSmsCodeSuccess() {
        if (null != loadingPopup && loadingPopup.isShown()) {
            loadingPopup.dismiss();
        }
        // The countdown starts only here, so a failed SMS request never starts it.
        countDownTimerUtils.runTimer();
    }

    @Override
    public void fetchCheckPhoneNumberExistSuccess() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown that fetchGetSmsCodeSuccess may have started.
        countDownTimerUtils.cancel();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Any failed request hides the keyboard and closes the loading popup, so the screen is not
        // left blocked.
        hideSoftInput();
        if (null != loadingPopup && loadingPopup.isShown()) {
            loadingPopup.dismiss();
        }
    }

    /**
     * Checks run in the order mobile, password, then verification code, and the first failure
     * shows its toast and returns false; values are trimmed first, so input made only of
     * whitespace counts as empty.
     */
    public boolean checkData() {
        String mMobile = edtRegisterMobile.getText().toString().trim();
        if (!(mMobile.length() == 11)) {
            ToastUtils.showShort("请输入11位正确的手机号码!");
            return false;
        }

        if (TextUtils.isEmpty(edtRegisterPwd.getText().toString().trim())) {
            ToastUtils.showShort("请输入密码!");
            return false;
        } else if (!(SystemUtil.isPassword(edtRegisterPwd.getText().toString().trim()))) {
            ToastUtils.showShort("密码必须为8-20位，包含字母和数字!");
            return false;
        }

        if (TextUtils.isEmpty(edtRegisterVerCode.getText().toString().trim())) {
            ToastUtils.showShort("请输入验证码!");
            return false;
        }
        return true;
    }
}
