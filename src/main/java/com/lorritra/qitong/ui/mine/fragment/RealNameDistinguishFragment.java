/*
 * Collects a real name, ID number and mobile number and submits them for real-name verification.
 * On start, a user with no stored token is sent to the login screen; otherwise the mobile field is
 * pre-filled from stored preferences. The submit button runs checkInputData and, only when it
 * passes, shows a loading popup and calls the presenter with trimmed values. The popup is
 * dismissed by either the success callback or cancelLoading, and success stores the verified
 * status, goes back and posts a RealNameAuthEvent.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.contract.RealNameDistinguishContract;
import com.lorritra.qitong.presenter.mine.RealNameDistinguishPresenter;
import com.lorritra.qitong.ui.login.avtivity.LoginActivity;
import com.lorritra.qitong.ui.main.event.RealNameAuthEvent;

import org.greenrobot.eventbus.EventBus;

public class RealNameDistinguishFragment extends BaseFragment<RealNameDistinguishPresenter> implements RealNameDistinguishContract.View {
    /**
     * Created once in initEventAndData and reused for every submit; onClickView, the success
     * callback and cancelLoading all rely on it existing.
     */
    public LoadingPopupView loadingPopup=null;
    @BindView(R.id.edt_real_name_value)
    EditText edtRealName;
    @BindView(R.id.edt_id_no_value)
    EditText edtIdNumber;
    @BindView(R.id.edt_mobile_value)
    EditText edtMobile;
    public static RealNameDistinguishFragment newInstance() {
        Bundle bundle = new Bundle();
        RealNameDistinguishFragment fragment = new RealNameDistinguishFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_real_name_distinguish;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        if (loadingPopup == null) {
            loadingPopup =new XPopup.Builder(getContext()).asLoading("正在加载中");
        }
        // A missing or empty token starts the login activity; this fragment stays underneath with
        // its mobile field left empty.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            startActivity(new Intent(mActivity, LoginActivity.class));
        } else {
            String mobile = SPUtils.getInstance().getString("mobile");
            edtMobile.setText(mobile);
            // Puts the cursor after the pre-filled number.
            edtMobile.setSelection(edtMobile.getText().length());
        }
    }

    @OnClick({R.id.img_back,R.id.tv_attestation})
    public void onClickView(View view){
        switch (view.getId()) {
            case R.id.img_back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_attestation:
                if (checkInputData()) {
                    loadingPopup.show();
                    mPresenter.fetchPersonalRealAuth(edtRealName.getText().toString().trim(),edtIdNumber.getText().toString().trim(),edtMobile.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, which takes focus and shows a toast. The
     * failures are a blank trimmed name, an ID number whose untrimmed length is not 18, or a
     * mobile number whose length is not 11. For example, a 17-character ID fails even when the
     * name is filled in.
     */
    public boolean checkInputData() {
        if (TextUtils.isEmpty(edtRealName.getText().toString().trim())) {
            edtRealName.requestFocus();
            ToastUtils.showShort("请输入姓名!");
            return false;
        } else if (edtIdNumber.getText().toString().length()!=18) {
            edtIdNumber.requestFocus();
            ToastUtils.showShort("请输入正确的身份证号码!");
            return false;
        } else if (edtMobile.getText().length()!=11) {
            edtMobile.requestFocus();
            ToastUtils.showShort("请输入正确的手机号码!");
            return false;
        } else {
            return true;
        }
    }
    /**实名认证成功*/
    @Override
    public void fetchPersonalRealAuthSuccess() {
        loadingPopup.dismiss();
        ToastUtils.showShort("实名认证成功");
        // Stores the verified status as the string 1 under authStatus before leaving the screen.
        SPUtils.getInstance().put("authStatus","1");
        mActivity.onBackPressed();
        // 首页等待认证结果后继续下单（先返回，再通知）
        EventBus.getDefault().post(new RealNameAuthEvent(true));
    }

    @Override
    public void cancelLoading() {
        // Runs the base handling, then dismisses the popup opened on submit.
        super.cancelLoading();
        loadingPopup.dismiss();
    }
}
