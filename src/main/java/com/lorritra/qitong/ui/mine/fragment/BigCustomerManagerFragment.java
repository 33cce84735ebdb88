/*
 * Screen that shows the account's rrb_vip_balance and keeps it current. initEventAndData registers
 * on the EventBus and asks the presenter for the personal config info. A successful WeChat or
 * Alipay payment event sends the same request again. The presenter answers through
 * fetchPersonalConfigInfoSuccess, which caches both balances in SPUtils and shows the VIP balance.
 * The three buttons go back, open the flow-record page or open the recharge page.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.contract.BigCustomerManagerContract;
import com.lorritra.qitong.model.bean.UserInfoBean;
import com.lorritra.qitong.presenter.mine.BigCustomerManagerPresenter;
import com.lorritra.qitong.ui.errand.event.WxPayEvent;
import com.lorritra.qitong.ui.mine.event.AliPayRechargeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc : 大客户管理类
 */

public class BigCustomerManagerFragment extends BaseFragment<BigCustomerManagerPresenter>implements BigCustomerManagerContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.view)
    View view;

    @BindView(R.id.tv_price_value)
    TextView tvPriceValue;

    public static BigCustomerManagerFragment newInstance() {
        Bundle args = new Bundle();
        BigCustomerManagerFragment fragment = new BigCustomerManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallet;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Registration must happen before any payment event is posted, or the refresh after that
        // payment is missed; onDestroy undoes it.
        EventBus.getDefault().register(this);

        tv_title.setText("大客户管理");

        mPresenter.fetchPersonalConfigInfo();
    }

    @OnClick({R.id.img_back, R.id.tv_flowing_water, R.id.tv_recharge})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_flowing_water:
                start(BigCustomerWaterFragment.newInstance());
                break;
            case R.id.tv_recharge:
                start(RechargeFragment.newInstance(1, 0));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the EventBus from holding and calling a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent event) {
        // Failed payments change nothing here; only a success re-requests the config so the shown
        // balance is refreshed.
        if (event.isPaySuccess()) {
            mPresenter.fetchPersonalConfigInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AliPayEvent(AliPayRechargeEvent event) {
        if (event.isPaySuccess()) {
            mPresenter.fetchPersonalConfigInfo();
        }
    }

    @Override
    public void fetchPersonalConfigInfoSuccess(UserInfoBean data) {
        // Both balances are stored as strings under "balance" and "rrb_vip_balance", overwriting
        // earlier values, before the price view is updated.
        SPUtils.getInstance().put("balance", String.valueOf(data.getBalance()));
        SPUtils.getInstance().put("rrb_vip_balance", String.valueOf(data.getRrb_vip_balance()));

        tvPriceValue.setText(data.getRrb_vip_balance());
    }
}
