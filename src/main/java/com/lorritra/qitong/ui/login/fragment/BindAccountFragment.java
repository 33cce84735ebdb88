/*
 * Links a login identified by the type, wxId and zfbId arguments to a mobile account. It collects
 * a mobile number, password and SMS code, validates them, and passes them to the presenter's
 * requestThreeLogin. Requesting a code signs a timestamp through SendCodeUtil, and the countdown
 * starts only after the presenter reports success. A loading dialog opens before each request and
 * closes in the success callbacks or in showErrorMsg. On a successful login the user data is saved
 * to SharedPreferences, the push alias is set, MainActivity is started, events are posted and the
 * hosting activity finishes.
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
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.contract.BindAccountContract;
import com.lorritra.qitong.model.bean.ThreeLoginBean;
import com.lorritra.qitong.presenter.BindAccountPresenter;
import com.lorritra.qitong.ui.login.event.RedPacketPopEvent;
import com.lorritra.qitong.ui.main.activity.MainActivity;
import com.lorritra.qitong.ui.mine.event.UserInfoUpdateEvent;
import com.lorritra.qitong.util.CountDownTimerUtils;
import com.lorritra.qitong.util.LoadingUtils;
import com.lorritra.qitong.util.LogUtil;
import com.lorritra.qitong.util.MyTextWatcher;
import com.lorritra.qitong.util.SendCodeUtil;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the presenter's ResponseView callbacks. mPresenter comes from BaseFragment and is
 * filled by the injection done in initInject.
 */
public class BindAccountFragment extends BaseFragment<BindAccountPresenter>
        implements BindAccountContract.ResponseView {
    @BindView(R.id.edt_register_mobile)
    EditText edtRegisterMobile;
    @BindView(R.id.edt_register_pwd)
    EditText edtRegisterPwd;
    @BindView(R.id.edt_register_ver_code)
    EditText edtRegisterVerCode;
    @BindView(R.id.tv_register_ver_code)
    TextView tvRegisterCode;
    @BindView(R.id.img_show_pwd)
    ImageView imgShowPwd;

    /**
     * True means the password is masked, so the next tap on img_show_pwd reveals it. The flag
     * flips after every tap.
     */
    private boolean isShowPwd = true;
    private CountDownTimerUtils countDownTimerUtils = null;
    private String type = "";
    private String wxId = "";
    private String zfbId = "";


    /**
     * The fragment must be created through this factory because initEventAndData reads all three
     * values from getArguments().
     */
    public static BindAccountFragment newInstance(String type, String wxId, String zfbId) {
        Bundle args = new Bundle();
        args.putString("type",type);
        args.putString("wxId",wxId);
        args.putString("zfbId",zfbId);
        BindAccountFragment fragment = new BindAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        type = getArguments().getString("type");
        wxId = getArguments().getString("wxId");
        zfbId = getArguments().getString("zfbId");

        // Built with 60000 and the code button. runTimer is called only from
        // fetchGetSmsCodeSuccess.
        countDownTimerUtils = new CountDownTimerUtils(60000, tvRegisterCode);
        edtRegisterMobile.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (s.toString().length() == 0) {
                } else {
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
                // When the flag is true, the field switches to HideReturnsTransformationMethod and
                // shows plain text. The next tap switches back to masked characters.
                if (isShowPwd) {
                    imgShowPwd.setSelected(true);
                    edtRegisterPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Changing the transformation can move the cursor, so the cursor is put back
                    // at the end of the text.
                    edtRegisterPwd.setSelection(edtRegisterPwd.getText().length());
                } else {
                    imgShowPwd.setSelected(false);
                    edtRegisterPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edtRegisterPwd.setSelection(edtRegisterPwd.getText().length());
                }
                isShowPwd = !isShowPwd;
                break;
            case R.id.tv_register:
                // When a field fails, checkData has already shown a toast for it, so no dialog
                // opens and nothing is sent.
                if (checkData()){
                    String mobile = edtRegisterMobile.getText().toString().trim();
                    String pwd = edtRegisterPwd.getText().toString().trim();
                    String smsCode = edtRegisterVerCode.getText().toString().trim();
                    LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                    // Arguments go in the order mobile, smsCode, type, zfbId, wxId, pwd. The
                    // loading dialog stays open until requestThreeLoginSuccess or showErrorMsg
                    // runs.
                    mPresenter.requestThreeLogin(mobile,smsCode,type,zfbId,wxId,pwd);
                }
                break;
            case R.id.tv_register_ver_code:
                String mobile = edtRegisterMobile.getText().toString().trim();
                // Only the trimmed length is checked here. A 10-character entry shows the toast
                // and sends no request.
                if (mobile.length() == 11){
                    LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                    // One timestamp is taken and used both for the signature and as the time
                    // argument, so the two always match within a request.
                    String time = SendCodeUtil.getTime();
                    mPresenter.fetchGetSmsCode(SendCodeUtil.getSignature(time),SendCodeUtil.getDeviceId(),time,mobile, String.valueOf(5));
                }else {
                    ToastUtils.showShort("请输入正确的手机号码");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_user_bind;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * Cancels the countdown and closes any loading dialog still open from a request that has not
     * answered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimerUtils.cancel();
        LoadingUtils.getInstance().closeLoading();
    }

    /**
     * Failure path for both requests. After the base handling it hides the keyboard and closes the
     * dialog opened in onClickView.
     */
    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        hideSoftInput();
        LoadingUtils.getInstance().closeLoading();
    }

    /**
     * Checks run in this order: 11 characters after trim, non-empty password,
     * SystemUtil.isPassword, non-empty code. The first failure shows a toast and returns false.
     * For example, a valid number and password with an empty code fails only the last check.
     */
    public boolean checkData() {
        if (edtRegisterMobile.getText().toString().trim().length() != 11) {
            ToastUtils.showShort("请输入11位正确的手机号码!");
            return false;
        }

        if (TextUtils.isEmpty(edtRegisterPwd.getText().toString().trim())) {
            ToastUtils.showShort("请输入密码!");
            return false;
        }

        if (!SystemUtil.isPassword(edtRegisterPwd.getText().toString().trim())) {
            ToastUtils.showShort("密码必须为8-20位，包含字母和数字!");
            return false;
        }

        if (TextUtils.isEmpty(edtRegisterVerCode.getText().toString().trim())) {
            ToastUtils.showShort("请输入验证码!");
            return false;
        }
        return true;
    }


    @Override
    public void fetchGetSmsCodeSuccess() {
        LoadingUtils.getInstance().closeLoadingDelay();
        // The countdown starts only here, after the code request succeeded, so a failed request
        // does not start it.
        countDownTimerUtils.runTimer();
    }

    @Override
    public void requestThreeLoginSuccess(ThreeLoginBean bean) {
        LoadingUtils.getInstance().closeLoadingDelay();
        // Session and profile values are stored under fixed keys, and the two default addresses
        // are saved as JSON strings through GsonUtils. All of them are written before MainActivity
        // is started.
        SPUtils.getInstance().put("token", bean.getToken());
        SPUtils.getInstance().put("mobile", bean.getMobile());
        SPUtils.getInstance().put("name", bean.getName());
        SPUtils.getInstance().put("avatar", bean.getAvatar());
        SPUtils.getInstance().put("express_address", GsonUtils.toJson(bean.getExpress_default_address()));
        SPUtils.getInstance().put("errand_address", GsonUtils.toJson(bean.getErrand_default_address()));
        SPUtils.getInstance().put("user_id", bean.getUser_id());
        SPUtils.getInstance().put("alias", bean.getAlias());
        SPUtils.getInstance().put("authStatus", bean.getAuth_status());


        // The push alias is registered only when the response carries a non-empty one. The 0 is
        // passed as the sequence argument of JPush's setAlias.
        if (!TextUtils.isEmpty(bean.getAlias())) {
            JPushInterface.setAlias(mActivity, 0, bean.getAlias());
        }
        // MainActivity is started and UserInfoUpdateEvent(0) is posted before this activity
        // finishes.
        startActivity(new Intent(mActivity, MainActivity.class));
        EventBus.getDefault().post(new UserInfoUpdateEvent(0));

        // A non-empty title posts a RedPacketPopEvent, and non-empty tips show a toast. Any
        // exception while reading the red-packet fields, such as one thrown when no red packet is
        // present, is logged and skipped.
        try {
            if (!TextUtils.isEmpty(bean.getRed_packet().getTitle())){
                EventBus.getDefault().post(new RedPacketPopEvent(bean.getRed_packet().getTitle(),bean.getRed_packet().getPrice(),bean.getRed_packet().getType()));
            }
            if (!TextUtils.isEmpty(bean.getRed_packet().getTips())){
                ToastUtil.show(bean.getRed_packet().getTips());
            }
        } catch (Exception e) {
            LogUtil.d("红包",e.toString());
        }
        finally {
            // Placed in finally so the activity finishes whether or not the red-packet handling
            // threw.
            mActivity.finish();
        }
    }


}
