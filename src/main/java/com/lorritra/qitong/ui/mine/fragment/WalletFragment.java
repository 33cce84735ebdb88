/*
 * Shows the wallet balance and leads to the recharge and transaction-history screens.
 * initEventAndData registers with EventBus and asks the presenter for user info, and
 * fetchPersonalConfigInfoSuccess saves both balances to SPUtils and shows the main balance. A
 * WxPayEvent or AliPayRechargeEvent that reports success triggers the same fetch again, so the
 * balance refreshes.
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
import com.lorritra.qitong.contract.WalletContract;
import com.lorritra.qitong.model.bean.UserInfoBean;
import com.lorritra.qitong.presenter.mine.WalletPresenter;
import com.lorritra.qitong.ui.errand.event.WxPayEvent;
import com.lorritra.qitong.ui.mine.event.AliPayRechargeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletFragment extends BaseFragment<WalletPresenter> implements WalletContract.View {
    @BindView(R.id.view) View view;
    @BindView(R.id.tv_price_value) TextView tvPriceValue;
    @BindView(R.id.tv_title) TextView tv_title;

    public static WalletFragment newInstance() {
        Bundle args = new Bundle();
        WalletFragment fragment = new WalletFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(this.view);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Paired with unregister in onDestroy; EventBus rejects a second register of the same
        // object, so this runs once per instance.
        EventBus.getDefault().register(this);
        tv_title.setText("我的钱包");
        mPresenter.fetchPersonalConfigInfo();
    }

    @OnClick({R.id.img_back, R.id.tv_recharge, R.id.tv_flowing_water})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_recharge:
                start(RechargeFragment.newInstance(0, 0));
                break;
            case R.id.tv_flowing_water:
                start(FlowingWaterParentFragment.newInstance());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallet;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both subscribers run on the main thread and ignore events whose isPaySuccess is false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent wxPayEvent) {
        if (wxPayEvent.isPaySuccess()) {
            mPresenter.fetchPersonalConfigInfo();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AliPayEvent(AliPayRechargeEvent aliPayRechargeEvent) {
        if (aliPayRechargeEvent.isPaySuccess()) {
            mPresenter.fetchPersonalConfigInfo();
        }
    }

    @Override
    public void fetchPersonalConfigInfoSuccess(UserInfoBean userInfoBean) {
        // Balances are stored as strings through String.valueOf, so readers must use getString;
        // only balance is shown on this screen.
        SPUtils.getInstance().put("balance", String.valueOf(userInfoBean.getBalance()));
        SPUtils.getInstance().put("rrb_vip_balance", String.valueOf(userInfoBean.getRrb_vip_balance()));
        tvPriceValue.setText(userInfoBean.getBalance());
    }
}
