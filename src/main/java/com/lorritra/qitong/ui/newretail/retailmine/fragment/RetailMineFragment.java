/*
 * The retail section's personal page. It shows avatar, nickname and three income figures fetched
 * once from the presenter, and it routes taps to other pages. Most destinations are pushed through
 * the parent fragment cast to NewRetailMainFragment, so this fragment must be a child of one, or
 * each such tap throws ClassCastException. Applying for a shop or supplier first asks the
 * presenter for the audit status. The answer arrives in fetchApplyAuditStatusSuccess together with
 * the type string that was sent.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.contract.RetailMineContract;
import com.lorritra.qitong.model.bean.AuditStatusBean;
import com.lorritra.qitong.model.bean.RetailUserInfoBean;
import com.lorritra.qitong.presenter.newretail.RetailMinePresenter;
import com.lorritra.qitong.ui.newretail.NewRetailMainFragment;
import com.lorritra.qitong.ui.newretail.address.AddressManagerFragment;
import com.lorritra.qitong.ui.newretail.order.OrderParentNewFragment;
import com.lorritra.qitong.ui.newretail.retailmine.MyCollectionFragment;
import com.lorritra.qitong.ui.web.activity.H5Activity;

public class RetailMineFragment extends BaseFragment<RetailMinePresenter> implements RetailMineContract.View {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.retail_mine_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.all_income_value)
    TextView allIncome;
    @BindView(R.id.today_income_value)
    TextView todayIncome;
    @BindView(R.id.month_income_value)
    TextView monthIncome;

    /**
     * The Bundle is empty and no argument is read.
     */
    public static RetailMineFragment newInstance() {
        Bundle args = new Bundle();
        RetailMineFragment fragment = new RetailMineFragment();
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
        // The only request at startup. Its result fills the header in fetchRetailUserInfo.
        mPresenter.fetchRetailUserInfo();
    }

    @OnClick({R.id.retail_invite, R.id.retail_address, R.id.retail_self_get, R.id.retail_wait_pay,
            R.id.retail_wait_send, R.id.retail_wait_receive, R.id.retail_complete, R.id.retail_all_order,
            R.id.retail_collect, R.id.retail_apply_shop, R.id.retail_apply_supplier, R.id.retail_after_sale,
            R.id.cl_income})
    public void onClick(View view) {
        // The order pages differ only in the int passed to OrderParentNewFragment.newInstance: all
        // orders passes 0, wait pay 1, wait send 2, wait receive 3, complete 4, after sale 6.
        switch (view.getId()) {
            case R.id.cl_income:
                ((NewRetailMainFragment) getParentFragment()).start(IncomeFragment.newInstance());
                break;
            case R.id.retail_address:
                ((NewRetailMainFragment) getParentFragment()).start(AddressManagerFragment.newInstance(0, false));
                break;
            case R.id.retail_after_sale:
                ((NewRetailMainFragment) getParentFragment()).start(OrderParentNewFragment.newInstance(6));
                break;
            case R.id.retail_all_order:
                ((NewRetailMainFragment) getParentFragment()).start(OrderParentNewFragment.newInstance(0));
                break;
            case R.id.retail_apply_shop:
                // The type is sent as a string and handed back unchanged as applyType. There it is
                // both compared with "1" and parsed as an int.
                mPresenter.fetchApplyAuditStatus("1");
                break;
            case R.id.retail_apply_supplier:
                mPresenter.fetchApplyAuditStatus("2");
                break;
            case R.id.retail_collect:
                ((NewRetailMainFragment) getParentFragment()).start(MyCollectionFragment.newInstance());
                break;
            case R.id.retail_complete:
                ((NewRetailMainFragment) getParentFragment()).start(OrderParentNewFragment.newInstance(4));
                break;
            case R.id.retail_invite:
                // Unlike the other taps, this one opens an activity through
                // H5Activity.startInstance instead of pushing onto the parent fragment.
                H5Activity.startInstance(mActivity, 0);
                break;
            case R.id.retail_self_get:
                ((NewRetailMainFragment) getParentFragment()).start(SelfPickFragment.newInstance(0));
                break;
            case R.id.retail_wait_pay:
                ((NewRetailMainFragment) getParentFragment()).start(OrderParentNewFragment.newInstance(1));
                break;
            case R.id.retail_wait_receive:
                ((NewRetailMainFragment) getParentFragment()).start(OrderParentNewFragment.newInstance(3));
                break;
            case R.id.retail_wait_send:
                ((NewRetailMainFragment) getParentFragment()).start(OrderParentNewFragment.newInstance(2));
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_retail_mine;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void fetchApplyAuditStatusSuccess(AuditStatusBean statusBean, String applyType) {
        // A status of "-1" opens the application form, and applyType is parsed as an int there,
        // so it must be numeric. Any other status opens a result page that receives the bean as
        // JSON. A null audit status throws at equals.
        if (statusBean.getAudit_status().equals("-1")) {
            ((NewRetailMainFragment) getParentFragment()).start(ApplyShopFragment.newInstance(Integer.parseInt(applyType)));
        } else {
            //1为店铺，其他为供应商
            if (applyType.equals("1")) {
                ((NewRetailMainFragment) getParentFragment()).start(ApplyResultFragment.newInstance(GsonUtils.toJson(statusBean)));
            } else {
                ((NewRetailMainFragment) getParentFragment()).start(ApplySupplierResultFragment.newInstance(GsonUtils.toJson(statusBean)));
            }
        }
    }

    @Override
    public void fetchRetailUserInfo(RetailUserInfoBean userInfoBean) {
        // ImageLoader.loadCircle receives the avatar value, the target view and a mipmap resource.
        // The call needs mActivity to be attached.
        ImageLoader.loadCircle(mActivity, userInfoBean.getAvatar(), ivHead, R.mipmap.icon_main_avatar);
        tvName.setText(userInfoBean.getNickname());
        // Each figure is formatted through the symbol_income string resource. getEarnings_info
        // must be non-null, or the first of these lines throws.
        allIncome.setText(getString(R.string.symbol_income,userInfoBean.getEarnings_info().getAccumulated()));
        todayIncome.setText(getString(R.string.symbol_income,userInfoBean.getEarnings_info().getEstimate_today()));
        monthIncome.setText(getString(R.string.symbol_income,userInfoBean.getEarnings_info().getEstimate_month()));
    }
}
