/*
 * Shows the outcome of a shop application from an AuditStatusBean passed as JSON. initData sets
 * the icon, title, description and extra views for audit_status "0" (submitted), "1" (approved,
 * with a back-office link and login) or "2" (rejected, with the reason). onClick then uses the
 * same status to decide whether the jump text starts a new application or copies the link.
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

public class ApplyResultFragment extends SimpleFragment {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_image)
    ImageView iv;
    @BindView(R.id.iv_apply)
    ImageView ivApply;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_apply_des)
    TextView tvDes;
    @BindView(R.id.tv_apply_jump)
    TextView tvJump;
    @BindView(R.id.cl_secret)
    ConstraintLayout clSecret;
    @BindView(R.id.tv_account_value)
    TextView tvAccount;
    @BindView(R.id.tv_secret_value)
    TextView tvSecret;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    /**
     * Parsed once in initEventAndData and read again by onClick.
     */
    private AuditStatusBean bean;

    public static ApplyResultFragment newInstance(String beanData) {
        Bundle args = new Bundle();
        args.putString("beanData", beanData);
        ApplyResultFragment fragment = new ApplyResultFragment();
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
        // The app icon is set before the status-specific views are filled.
        bean = GsonUtils.fromJson(getArguments().getString("beanData"), AuditStatusBean.class);
        iv.setImageResource(R.mipmap.apply_shop_icon);
        initData(bean.getAudit_status());
    }

    /**
     * status must not be null, since a switch on a null String throws; values other than the three
     * cases leave the layout as inflated.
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
            // Only this case reads getInfo, filling the link, account and password and showing the
            // credentials block.
            case "1":
                ivApply.setImageResource(R.mipmap.apply_success);
                tvApply.setText("申请成功");
                tvDes.setText("请前往商户后台编辑你的店铺");
                tvJump.setVisibility(View.VISIBLE);
                tvJump.setText(bean.getInfo().getStore_manager_url());
                tvAccount.setText(bean.getInfo().getUsername());
                tvSecret.setText(bean.getInfo().getPassword());
                clSecret.setVisibility(View.VISIBLE);
                tvCopy.setVisibility(View.VISIBLE);
                break;
            // tvJump is relabelled as a re-apply action, but its visibility is not changed here.
            case "2":
                ivApply.setImageResource(R.mipmap.apply_failed);
                tvApply.setText("申请驳回");
                tvDes.setText(bean.getReject());
                tvJump.setText("重新申请");
                tvCopy.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_apply_jump, R.id.tv_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                mActivity.onBackPressed();
                break;
            // The tap action depends on the status: "2" opens ApplyShopFragment with argument 1,
            // and "1" copies the link; under "0", initData has hidden this view.
            case R.id.tv_apply_jump:
                if (bean.getAudit_status().equals("2")) {
                    start(ApplyShopFragment.newInstance(1));
                }

                if (bean.getAudit_status().equals("1")) {
                    SystemUtil.copyToClipBoard(mActivity, bean.getInfo().getStore_manager_url());
                    ToastUtils.showShort("复制成功");
                }
                break;
            // tv_copy is made visible only for status "1", the one case that fills the info
            // fields.
            case R.id.tv_copy:
                SystemUtil.copyToClipBoard(mActivity, bean.getInfo().getStore_manager_url());
                ToastUtils.showShort("复制成功");
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_supplier_result;
    }
}
