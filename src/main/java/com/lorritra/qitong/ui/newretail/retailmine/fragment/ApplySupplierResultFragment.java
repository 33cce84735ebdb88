/*
 * Shows the outcome of a supplier application, using an AuditStatusBean passed in as JSON through
 * the fragment arguments. newInstance stores the JSON string. initEventAndData parses it into
 * bean, and initData sets the icon, texts and visibility from the audit status "0", "1" or "2".
 * onClick reads the same bean to decide whether the jump text starts a new application or copies
 * the store manager URL. bean is only set in initEventAndData, so that method must run before any
 * click is handled.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.SimpleFragment;
import com.lorritra.qitong.model.bean.AuditStatusBean;
import com.lorritra.qitong.util.SystemUtil;

public class ApplySupplierResultFragment extends SimpleFragment {

    @BindView(R.id.iv_apply)
    ImageView ivApply;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_apply_des)
    TextView tvDes;
    @BindView(R.id.tv_apply_jump)
    TextView tvJump;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_account_value)
    TextView tvAccount;
    @BindView(R.id.tv_secret_value)
    TextView tvSecret;
    @BindView(R.id.cl_secret)
    ConstraintLayout clSecret;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_copy)
    TextView tvCopy;

    /**
     * Parsed once in initEventAndData and read again by every click handler; it stays null until
     * then.
     */
    private AuditStatusBean bean;

    /**
     * Expects the bean already serialized to JSON; the "beanData" key must match the one read in
     * initEventAndData.
     */
    public static ApplySupplierResultFragment newInstance(String bean) {
        Bundle bundle = new Bundle();
        bundle.putString("beanData", bean);
        ApplySupplierResultFragment fragment = new ApplySupplierResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_supplier_result;
    }

    @Override
    protected void initEventAndData() {
        // Relies on newInstance having set the arguments; a fragment created any other way has no
        // arguments here.
        bean = GsonUtils.fromJson(getArguments().getString("beanData"), AuditStatusBean.class);
        tvTitle.setText("申请供货商");
        initData(bean.getAudit_status());
    }

    /**
     * Each case sets only the views it changes and leaves the rest as the layout defines them.
     * clSecret is made visible only for "1", and tvJump is hidden only for "0". Any other status
     * leaves the layout untouched.
     */
    private void initData(String status) {
        switch (status) {
            case "0":
                ivApply.setImageResource(R.mipmap.apply_success);
                tvApply.setText("已提交");
                tvDes.setText("我们将在5个工作日内给您答复\n请您耐心等待");
                tvJump.setVisibility(View.GONE);
                tvCopy.setVisibility(View.GONE);
                break;
            case "1":
                ivApply.setImageResource(R.mipmap.apply_success);
                tvApply.setText("申请成功");
                tvDes.setText("请前往供应商网站登录，上传你的商品");
                // For "1" the jump text shows the store manager URL, and clSecret shows the
                // account name and password, so getInfo must be non-null for this status.
                tvJump.setText(bean.getInfo().getStore_manager_url());
                tvAccount.setText(bean.getInfo().getUsername());
                tvSecret.setText(bean.getInfo().getPassword());
                clSecret.setVisibility(View.VISIBLE);
                tvCopy.setVisibility(View.VISIBLE);
                break;
            case "2":
                ivApply.setImageResource(R.mipmap.apply_failed);
                tvApply.setText("申请驳回");
                // For "2" the rejection reason fills the description, and the jump text becomes a
                // prompt to apply again.
                tvDes.setText(bean.getReject());
                tvJump.setText("重新申请");
                tvCopy.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_apply_jump, R.id.iv_back, R.id.tv_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_apply_jump:
                // Both checks run on each tap, but only one can match a given status. For "0",
                // tvJump is hidden, so this case does nothing. "2" opens ApplyShopFragment with
                // argument 2.
                if (bean.getAudit_status().equals("2"))
                    start(ApplyShopFragment.newInstance(2));
                if (bean.getAudit_status().equals("1")) {
                    // For "1" the jump text shows the URL itself, so tapping it copies the same
                    // URL as tv_copy does.
                    SystemUtil.copyToClipBoard(mActivity, bean.getInfo().getStore_manager_url());
                    ToastUtils.showShort("复制成功");
                }
                break;
            case R.id.tv_copy:
                SystemUtil.copyToClipBoard(mActivity, bean.getInfo().getStore_manager_url());
                ToastUtils.showShort("复制成功");
                break;
            default:
                break;
        }
    }
}
