/*
 * Login screen that signs a user in by mobile and password, by WeChat or by Alipay, then stores
 * the returned profile and opens MainActivity. Clicks go through onClickView. Each login path ends
 * in a presenter request whose reply comes back to a fetch...Success method, and failures arrive
 * in showErrorMsg. WeChat authorization returns as an EventBus WxLoginEvent, which is why the
 * fragment registers in initEventAndData and unregisters in onDestroy. Alipay first fetches
 * parameters, runs the blocking auth call on an io thread and hands the result to AliLoginHandler,
 * which requests the final login.
 */
package com.lorritra.qitong.ui.login.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lorritra.qitong.R;
import com.lorritra.qitong.app.App;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.contract.LoginContract;
import com.lorritra.qitong.model.bean.AliDataBean;
import com.lorritra.qitong.model.bean.AliLoginBean;
import com.lorritra.qitong.model.bean.LoginBean;
import com.lorritra.qitong.model.bean.WxLoginBean;
import com.lorritra.qitong.presenter.login.LoginPresenter;
import com.lorritra.qitong.ui.login.avtivity.LoginActivity;
import com.lorritra.qitong.ui.login.event.RedPacketPopEvent;
import com.lorritra.qitong.ui.login.event.WxLoginEvent;
import com.lorritra.qitong.ui.main.activity.MainActivity;
import com.lorritra.qitong.ui.mine.event.UserInfoUpdateEvent;
import com.lorritra.qitong.ui.newretail.retailmine.ali.AuthResult;
import com.lorritra.qitong.ui.web.fragment.H5Fragment;
import com.lorritra.qitong.util.LogUtil;
import com.lorritra.qitong.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginMainFragment extends BaseFragment<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.edt_login_mobile)
    EditText edtLoginMobile;
    @BindView(R.id.edt_login_pwd)
    EditText edtPwd;
    @BindView(R.id.img_show_pwd)
    ImageView imgShowPwd;
    @BindView(R.id.tv_deal)
    TextView tvDeal;

    /**
     * Created once in initEventAndData, so the click and success paths that show or dismiss it
     * rely on that method having run first.
     */
    public LoadingPopupView loadingPopup = null;

    /**
     * True means the next click on img_show_pwd switches the password field to plain text.
     */
    private boolean isShowPwd = true;

    /**
     * Attaches an empty argument bundle, since the fragment takes no parameters.
     */
    public static LoginMainFragment newInstance() {
        Bundle args = new Bundle();
        LoginMainFragment fragment = new LoginMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        // Dagger fills mPresenter here through LoginMainFragment_MembersInjector.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_login;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    protected void initEventAndData() {
        // The selected state of tvDeal acts as the agreement checkbox. It starts unticked, so
        // checkInputData refuses a login until the user taps it.
        tvDeal.setSelected(false);
        EventBus.getDefault().register(this);
        final SpannableStringBuilder builder = new SpannableStringBuilder(tvDeal.getText().toString());
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FD4C17"));
        builder.setSpan(redSpan, 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDeal.setText(builder);

        String text = tvDeal.getText().toString();
        SpannableString ss = new SpannableString(text);
        // Characters 10 to 15 (end index 16 is exclusive) open the user agreement in an
        // H5Fragment, and characters 17 to 22 open the privacy policy. The label text must
        // therefore be at least 23 characters long, or setSpan throws IndexOutOfBoundsException.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FD4C17"));
                ds.setUnderlineText(false);    //去除超链接的下划线
            }

            @Override
            public void onClick(View view) {
                // 处理点击事件
                start(H5Fragment.newInstance("用户协议", "http://app.delivery.example/driver/h5/yhxy"));
            }
        }, 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FD4C17"));
                ds.setUnderlineText(false);    //去除超链接的下划线
            }

            @Override
            public void onClick(View view) {
                // 处理点击事件
                start(H5Fragment.newInstance("隐私政策", "https://member.delivery.example/yscl.html"));
            }
        }, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDeal.setText(ss);
        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the two
        // ranges are only coloured.
        tvDeal.setMovementMethod(LinkMovementMethod.getInstance());

        // The null guard keeps a single popup instance if initEventAndData runs again.
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(getContext()).asLoading("正在加载中");
        }
    }

    /**
     * One handler serves all eight bound ids, and the switch picks the action by view id.
     */
    @OnClick({R.id.tv_login, R.id.tv_login_forget_pwd, R.id.tv_login_register, R.id.img_show_pwd, R.id.tv_deal, R.id.tv_wx_login, R.id.tv_ali_pay_login, R.id.img_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                if (checkInputData()) {
                    loadingPopup.show();
                    // Sends the trimmed mobile and password plus this device's JPush registration
                    // ID. The reply arrives in fetchLoginResultSuccess or showErrorMsg, and both
                    // dismiss the popup shown above.
                    mPresenter.fetchLoginResult(edtLoginMobile.getText().toString().trim(), edtPwd.getText().toString().trim(), JPushInterface.getRegistrationID(App.getInstance()));
                }
                break;
            case R.id.tv_login_forget_pwd:
                // Passes the typed mobile, trimmed, on to the reset screen.
                start(ForgetPasswordFragment.newInstance(edtLoginMobile.getText().toString().trim()));
                break;
            case R.id.tv_login_register:
                start(RegisterFragment.newInstance());
                break;
            case R.id.img_show_pwd:
                // Example: the first tap, with isShowPwd true, shows plain text and selects the
                // icon; the flag then becomes false, so the second tap masks the password again.
                // Moving the selection to the text length puts the cursor back at the end after
                // the transformation changes.
                if (isShowPwd) {
                    imgShowPwd.setSelected(true);
                    edtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edtPwd.setSelection(edtPwd.getText().length());
                } else {
                    imgShowPwd.setSelected(false);
                    edtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edtPwd.setSelection(edtPwd.getText().length());
                }
                isShowPwd = !isShowPwd;
                break;
            case R.id.img_back:
                // When LoginActivity is on top, back starts MainActivity and finishes the login
                // activity instead of popping; otherwise the activity's normal back handling runs.
                if (App.getInstance().getTopActivity() instanceof LoginActivity) {
                    startActivity(new Intent(mActivity, MainActivity.class));
                    mActivity.finish();
                } else {
                    mActivity.onBackPressed();
                }
                break;
            case R.id.tv_deal:
                // Flips the agreement flag that checkInputData tests.
                if (tvDeal.isSelected()) {
                    tvDeal.setSelected(false);
                } else {
                    tvDeal.setSelected(true);
                }
                break;
            case R.id.tv_wx_login:
                wxLogin();
                break;
            /***
             * 支付宝登录
             */
            case R.id.tv_ali_pay_login:
                aliLogin();
                break;
        }
    }


    /**
     * 检测手机号、密码输入及协议是否勾选的逻辑
     */
    public boolean checkInputData() {
        // Checks mobile, then password, then agreement, and stops at the first failure with a
        // toast. The mobile test uses the raw, untrimmed length, so ten digits plus a trailing
        // space count as 11 and pass. The password is trimmed, so input made only of spaces counts
        // as empty.
        if (edtLoginMobile.getText().length() != 11) {
            ToastUtils.showShort("请输入11位正确的手机号码!");
            return false;

        }
        if (TextUtils.isEmpty(edtPwd.getText().toString().trim())) {
            ToastUtils.showShort("请输入密码!");
            return false;
        }
        if (!tvDeal.isSelected()) {
            ToastUtils.showShort("请阅读并同意用户协议及隐私政策!");
            return false;
        }
        return true;
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        super.showErrorMsg(errorMsg);
        // Closes the spinner started by a tv_login click, so a failed request does not leave it on
        // screen.
        if (loadingPopup != null && loadingPopup.isShown()) {
            loadingPopup.dismiss();
        }
    }

    @Override
    public void fetchLoginResultSuccess(LoginBean loginBean) {
        // Each profile value goes to the default SPUtils store under a fixed key, and the two
        // default addresses are stored as JSON via GsonUtils. The push alias is set, with sequence
        // 0, only when the server returned a non-empty one.
        SPUtils.getInstance().put("token", loginBean.getToken());
        SPUtils.getInstance().put("mobile", loginBean.getMobile());
        SPUtils.getInstance().put("name", loginBean.getName());
        SPUtils.getInstance().put("avatar", loginBean.getAvatar());
        SPUtils.getInstance().put("express_address", GsonUtils.toJson(loginBean.getExpress_default_address()));
        SPUtils.getInstance().put("errand_address", GsonUtils.toJson(loginBean.getErrand_default_address()));
        SPUtils.getInstance().put("user_id", loginBean.getUser_id());
        SPUtils.getInstance().put("alias", loginBean.getAlias());
        SPUtils.getInstance().put("authStatus", loginBean.getAuth_status());
        if (!TextUtils.isEmpty(loginBean.getAlias())) {
            JPushInterface.setAlias(mActivity, 0, loginBean.getAlias());
        }

        // MainActivity is started and UserInfoUpdateEvent is posted before the red-packet step, so
        // a failure while reading the red packet cannot stop entry into the app.
        startActivity(new Intent(mActivity, MainActivity.class));
        EventBus.getDefault().post(new UserInfoUpdateEvent(0));
        loadingPopup.dismiss();
        // Any exception while reading the red-packet data is only logged. The finally block
        // finishes the host activity in every case, whether or not a RedPacketPopEvent or a toast
        // was issued.
        try {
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

    /**
     * 微信登录
     */
    private void wxLogin() {
        // If WeChat is not installed, only a toast appears. Otherwise the auth request is sent,
        // and its code comes back later as a WxLoginEvent to getWxLoginData.
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID", true);
        if (api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "none";
            api.sendReq(req);
        } else {
            ToastUtils.showShort("请先安装微信");
        }
    }


    /**
     * 支付宝登录
     */
    private void aliLogin() {
        // The reply arrives in fetchAliDataSuccess, which starts the Alipay authorization.
        mPresenter.fetchAliData();
    }

    @Override
    public void fetchWxLoginSuccess(WxLoginBean loginBean) {
        // An empty openid is treated as a finished login and follows the same steps as
        // fetchLoginResultSuccess. A non-empty openid instead opens BindAccountFragment with "1",
        // the openid and an empty third argument.
        if (TextUtils.isEmpty(loginBean.getOpenid())) {
            SPUtils.getInstance().put("token", loginBean.getToken());
            SPUtils.getInstance().put("mobile", loginBean.getMobile());
            SPUtils.getInstance().put("name", loginBean.getName());
            SPUtils.getInstance().put("avatar", loginBean.getAvatar());
            SPUtils.getInstance().put("express_address", GsonUtils.toJson(loginBean.getExpress_default_address()));
            SPUtils.getInstance().put("errand_address", GsonUtils.toJson(loginBean.getErrand_default_address()));
            SPUtils.getInstance().put("user_id", loginBean.getUser_id());
            SPUtils.getInstance().put("alias", loginBean.getAlias());
            SPUtils.getInstance().put("authStatus", loginBean.getAuth_status());
            if (!TextUtils.isEmpty(loginBean.getAlias())) {
                JPushInterface.setAlias(mActivity, 0, loginBean.getAlias());
            }

            startActivity(new Intent(mActivity, MainActivity.class));
            EventBus.getDefault().post(new UserInfoUpdateEvent(0));
            loadingPopup.dismiss();
            try {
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

        } else {
            start(BindAccountFragment.newInstance("1", loginBean.getOpenid(), ""));
        }
    }

    @Override
    public void fetchAliLoginSuccess(AliLoginBean loginBean) {
        // Same split as fetchWxLoginSuccess: an empty alipay_uid completes the login here, and a
        // non-empty one opens BindAccountFragment with "2", an empty second argument and the uid.
        if (TextUtils.isEmpty(loginBean.getAlipay_uid())) {
            SPUtils.getInstance().put("token", loginBean.getToken());
            SPUtils.getInstance().put("mobile", loginBean.getMobile());
            SPUtils.getInstance().put("name", loginBean.getName());
            SPUtils.getInstance().put("avatar", loginBean.getAvatar());
            SPUtils.getInstance().put("express_address", GsonUtils.toJson(loginBean.getExpress_default_address()));
            SPUtils.getInstance().put("errand_address", GsonUtils.toJson(loginBean.getErrand_default_address()));
            SPUtils.getInstance().put("user_id", loginBean.getUser_id());
            SPUtils.getInstance().put("alias", loginBean.getAlias());
            SPUtils.getInstance().put("authStatus", loginBean.getAuth_status());
            if (!TextUtils.isEmpty(loginBean.getAlias())) {
                JPushInterface.setAlias(mActivity, 0, loginBean.getAlias());
            }

            startActivity(new Intent(mActivity, MainActivity.class));
            EventBus.getDefault().post(new UserInfoUpdateEvent(0));
            loadingPopup.dismiss();
            try {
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

        } else {
            start(BindAccountFragment.newInstance("2", "", loginBean.getAlipay_uid()));
        }
    }

    @Override
    public void fetchAliDataSuccess(AliDataBean aliDataBean) {
        // biz_param is passed unchanged to AuthTask.authV2 in startAliLogin.
        startAliLogin(aliDataBean.getBiz_param());
    }

    /**
     * 微信登录接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxLoginData(WxLoginEvent event) {
        // Runs on the main thread because of the subscription's thread mode. The presenter's
        // answer for this code comes back to fetchWxLoginSuccess.
        mPresenter.fetchWxLogin(event.getCode());
    }

    /**
     * The what value attached to the message that carries the Alipay auth result.
     */
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Created anew by each startAliLogin call; the io task reads this field at the moment it posts
     * the result.
     */
    private AliLoginHandler aliLoginHandler;

    private void startAliLogin(String para) {
        // The no-argument Handler constructor binds to the Looper of the calling thread, so the
        // result is handled on the thread that called startAliLogin.
        aliLoginHandler = new AliLoginHandler(this);
        // 在 io 线程调用支付宝授权，结果通过 handler 交给主线程处理
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // authV2 blocks until the authorization ends, which is why it must not run on the main
            // thread.
            Map<String, String> result = new AuthTask(mActivity).authV2(para, true);
            Message msg = new Message();
            msg.what = SDK_AUTH_FLAG;
            msg.obj = result;
            // The result map travels in msg.obj and is cast back to a Map in handleMessage.
            aliLoginHandler.sendMessage(msg);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();

    }

    /**
     * 阿里登录的handler
     */
    private static class AliLoginHandler extends Handler {
        /**
         * A weak reference, so a pending message does not keep the fragment reachable.
         */
        private WeakReference<LoginMainFragment> mWeakReference;

        public AliLoginHandler(LoginMainFragment loginActivity) {
            this.mWeakReference = new WeakReference<>(loginActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            LoginMainFragment loginActivity = mWeakReference.get();
            @SuppressWarnings("unchecked")
            AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
            // On success, the auth code goes to mPresenter.fetchAliLogin, whose reply reaches
            // fetchAliLoginSuccess.
            String resultStatus = authResult.getResultStatus();
            // resultStatus 为“9000”且result_code 为“200”代表授权成功
            if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                // 授权成功后用授权码登录
                loginActivity.mPresenter.fetchAliLogin(authResult.getAuthCode());
            } else {
                // 其他状态值则为授权失败
                ToastUtil.shortShow("支付宝授权失败");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initEventAndData, so WxLoginEvents no longer reach a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
