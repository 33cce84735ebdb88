/*
 * Shows the user's profile screen: name, avatar, balance, points and red-packet count, plus a
 * three-column grid of shortcut buttons. Name and avatar come from SharedPreferences through
 * refreshUserInfo on every onStart. The figures come from the presenter's fetchPersonalConfigInfo,
 * whose success callback also saves auth and VIP status for later checks. EventBus events for
 * login changes, profile edits, payments and config updates trigger those same refreshes, so the
 * registration in initEventAndData pairs with the unregister in onDestroy. The last grid button
 * opens one of three big-customer screens, chosen from a fresh server status.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.contract.MineContract;
import com.lorritra.qitong.model.bean.MineButtonBean;
import com.lorritra.qitong.model.bean.UserInfoBean;
import com.lorritra.qitong.presenter.mine.MinePresenter;
import com.lorritra.qitong.ui.errand.event.WxPayEvent;
import com.lorritra.qitong.ui.login.avtivity.LoginActivity;
import com.lorritra.qitong.ui.mine.adapter.MineButtonAdapter;
import com.lorritra.qitong.ui.mine.event.AliPayRechargeEvent;
import com.lorritra.qitong.ui.mine.event.UpdateConfigInfoEvent;
import com.lorritra.qitong.ui.mine.event.UserInfoUpdateEvent;
import com.lorritra.qitong.ui.web.activity.H5Activity;
import com.lorritra.qitong.ui.web.fragment.H5Fragment;
import com.lorritra.qitong.util.TokenUtil;
import com.lorritra.qitong.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {


    @BindView(R.id.img_avatar)
    RoundImageView imgAvatar;

    @BindView(R.id.rv_more_btn)
    RecyclerView rv;


    @BindView(R.id.tv_login_and_user_name)
    TextView tvLoginAndUserName;


    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_red_packet)
    TextView tvRedPacket;

    /**
     * Grid adapter over listButton; the label changes below edit listButton and then notify this
     * adapter to redraw.
     */
    private MineButtonAdapter adapter;
    /**
     * Order matters: the click handler reads entries by position, and the label updates reach the
     * big-customer button only because it is the last element.
     */
    private List<MineButtonBean> listButton = null;

    /**
     * Arguments are an empty Bundle, since the fragment takes no parameters.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initImmersionBar() {
        initBarWithImage();
    }




    @Override
    public void onStart() {
        super.onStart();
         refreshUserInfo();

    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister in onDestroy, so the @Subscribe methods below receive events
        // for as long as this instance lives.
        EventBus.getDefault().register(this);
        mPresenter.fetchPersonalConfigInfo();

        listButton = new ArrayList<>();
        listButton.add(new MineButtonBean(getString(R.string.real_name), R.mipmap.icon_real_name, "REAL_NAME"));
        listButton.add(new MineButtonBean("钱包", R.mipmap.icon_wallet, "WALLET"));
        listButton.add(new MineButtonBean(getString(R.string.red_envelopes), R.mipmap.icon_red_envelopes, "RED_ENVELOPES"));
        listButton.add(new MineButtonBean(getString(R.string.address), R.mipmap.icon_address, "ADDRESS"));
        listButton.add(new MineButtonBean(getString(R.string.customer_service), R.mipmap.icon_ervice, "CUSTOMER_SERVICE"));
        listButton.add(new MineButtonBean(getString(R.string.history_order), R.mipmap.history_order, "HISTORY_ORDER"));
        listButton.add(new MineButtonBean(getString(R.string.prize), R.mipmap.icon_prize, "PRIZE"));
        listButton.add(new MineButtonBean(getString(R.string.integral), R.mipmap.icon_integral, "INTEGRAL"));
       listButton.add(new MineButtonBean("申请大客户", R.mipmap.icon_big_custom, "CUSTOMER"));

        adapter = new MineButtonAdapter(mActivity, R.layout.item_mine_button, listButton);
        // Three columns, so the nine buttons fill three rows of 3.
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv.setAdapter(adapter);
        // Dispatch keys on each entry's type string rather than its position, so entries can move
        // without touching the cases; only the big-customer label updates depend on position.
        adapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            // The inherited isFastClick check discards rapid repeat taps before any screen is
            // started.
            if (isFastClick()) {
                return;
            }
            switch (listButton.get(position).getType()) {
                case "REAL_NAME":
                    // authStatus is the string stored by fetchPersonalConfigInfoSuccess; a stored
                    // "1" shows a toast instead of opening the verification screen.
                    if ("1".equals(SPUtils.getInstance().getString("authStatus"))) {
                        ToastUtils.showShort("已认证!");
                    } else {
                        start(RealNameDistinguishFragment.newInstance());
                    }
                    break;
                case "WALLET":
                    start(WalletFragment.newInstance());
                    break;
                case "RED_ENVELOPES":
                    start(RedEnvelopesParentFragment.newInstance(0));
                    break;
                case "ADDRESS":
                    start(MyAddressFragment.newInstance());
                    break;
                case "CUSTOMER_SERVICE":
                    start(CustomerServiceFragment.newInstance());
                    break;
                case "HISTORY_ORDER":
                    // These three cases open the same web activity and differ only in the integer
                    // passed (1, 0, 4); H5Activity decides what each one loads.
                    H5Activity.startInstance(mActivity, 1);
                    break;
                case "PRIZE":
                    H5Activity.startInstance(mActivity, 0);
                    break;
                case "INTEGRAL":
                    H5Activity.startInstance(mActivity, 4);
                    break;
                case "CUSTOMER":
                    // The popup stays up until fetchBigCustomerStateSuccess or showErrorMsg
                    // dismisses it.
                    showLoading();
                    mPresenter.fetchBigCustomerState();
                    break;
            }
        });
    }

    /**
     * Built lazily and reused for every big-customer check.
     */
    public LoadingPopupView loadingPopup = null;

    /**
     * On first use this builds and shows the popup; later calls reshow the same instance.
     */
    private void showLoading() {
        if (loadingPopup == null) {
            loadingPopup =  (LoadingPopupView) new XPopup.Builder(getContext())
                    .asLoading("加载中..").show();
        } else {
            loadingPopup.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Dismissed only when showing, so leaving the screen mid-request does not leave the popup
        // on top.
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }

    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Closes the big-customer loading popup when a request fails; skipped when none was built
        // or it is already hidden.
        if (loadingPopup != null && loadingPopup.isShow()) {
            loadingPopup.dismiss();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoAbout(UserInfoUpdateEvent event) {
        // Type 0 (login or logout) reloads name and avatar from stored values, and the figures
        // from the server when logged in or the layout's zeros when logged out. 1 carries a new
        // avatar URL, and 2 carries a new name, also read through getNewAvatarStr. Other types
        // are ignored.
        switch (event.getType()) {
            case 0:
                refreshUserInfo();
                if (TokenUtil.isLogin()) {
                    mPresenter.fetchPersonalConfigInfo();
                } else {
                    tvBalance.setText("0");
                    tvIntegral.setText("0");
                    tvRedPacket.setText("0");
                    // Resets the big-customer button (last in listButton) to its apply label and
                    // clears the name badge, undoing what fetchPersonalConfigInfoSuccess sets for
                    // a VIP status of "1".
                    listButton.get(listButton.size() - 1).setButtonName("申请大客户");
                    adapter.notifyDataSetChanged();
                    tvLoginAndUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                break;
            case 1:
                ImageLoader.loadCircle(mActivity, event.getNewAvatarStr(), imgAvatar, R.mipmap.icon_user_center_avatar);
                break;
            case 2:
                tvLoginAndUserName.setText(event.getNewAvatarStr());
                break;
        }
    }

    /**
     * Reads only local state. When logged in, it shows the stored name and the stored avatar,
     * falling back to the default image when no URL is saved. When logged out, it shows the login
     * prompt text, which onClickView later compares against.
     */
    private void  refreshUserInfo() {
        if (TokenUtil.isLogin()) {
            //有登录
            String userInfoName = SPUtils.getInstance().getString("name");
            tvLoginAndUserName.setText(userInfoName);
            String avatarUrl = SPUtils.getInstance().getString("avatar");
            if (TextUtils.isEmpty(avatarUrl)) {
                imgAvatar.setImageResource(R.mipmap.icon_user_center_avatar);
            } else {
                ImageLoader.loadCircle(mActivity, avatarUrl, imgAvatar, R.mipmap.icon_user_center_avatar);
            }
        } else {
            tvLoginAndUserName.setText(getString(R.string.login));
            imgAvatar.setImageResource(R.mipmap.icon_user_center_avatar);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayEvent(WxPayEvent event) {
        // Only a successful payment refetches, so the balance updates after a top-up; a failure
        // leaves the figures as they are.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateConfigInfoEvent(UpdateConfigInfoEvent updateConfigInfoEvent) {
        // Refetches unconditionally; nothing in the event is read.
        mPresenter.fetchPersonalConfigInfo();
    }


    @OnClick({R.id.img_avatar, R.id.tv_login_and_user_name, R.id.img_back, R.id.tv_deal})
    public void onClickView(View view) {
        // Four bound views share this handler and are told apart by id.
        switch (view.getId()) {
            case R.id.img_back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_deal:
                start(H5Fragment.newInstance("用户协议隐私政策", "http://app.delivery.example" + "/driver/h5/yhxy"));

                break;
            case R.id.img_avatar:
                start(UpdateUserInfoFragment.newInstance());
                break;
            case R.id.tv_login_and_user_name:
                // The name label doubles as the login button. Its text equals the login string
                // only when refreshUserInfo found no login, so a tap while logged in does nothing.
                if (getString(R.string.login).equals(tvLoginAndUserName.getText().toString())) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                }
                break;
        }
    }


    @Override
    public void fetchPersonalConfigInfoSuccess(UserInfoBean bean) {
        // Stored through String.valueOf, so the REAL_NAME check reads authStatus back as the
        // string "1".
        SPUtils.getInstance().put("balance", String.valueOf(bean.getBalance()));
        SPUtils.getInstance().put("authStatus", String.valueOf(bean.getAuth_status()));
        SPUtils.getInstance().put("vip_status", String.valueOf(bean.getVip_status()));
        SPUtils.getInstance().put("rrb_vip_balance", String.valueOf(bean.getRrb_vip_balance()));
        tvBalance.setText(bean.getBalance());
        tvIntegral.setText(bean.getPoint());
        tvRedPacket.setText(bean.getRed_packet_num());
        // Only a VIP status of "1" changes the label and adds the badge; other values leave
        // whatever was shown before, and only the logout path in userInfoAbout clears them.
        if (bean.getVip_status().equals("1")) {
            listButton.get(listButton.size() - 1).setButtonName("大客户管理");
            adapter.notifyDataSetChanged();
            tvLoginAndUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, mActivity.getDrawable(R.mipmap.icon_big_custom_name), null);
        }
    }

    @Override
    public void fetchBigCustomerStateSuccess(UserInfoBean bean) {
        // Closes the popup opened by the CUSTOMER click before choosing a screen.
        loadingPopup.dismiss();
        // Maps vip_status to a screen: "0" to BigCustomerSubmitFragment, "1" to
        // BigCustomerManagerFragment, "2" to BigCustomerUnderReview. Any other value keeps -1 and
        // opens nothing.
        int action = -1;
        switch (bean.getVip_status()) {
            case "0":
                action = 1;
                break;
            case  "1":
                // 0 管理
                action = 0;
                break;
            case  "2":
                action = 2;
                break;
        }
        switch (action) {
            case 0:
                // All three screens use request code 306, which onFragmentResult watches so the
                // profile is refetched when the screen returns.
                startForResult(BigCustomerManagerFragment.newInstance(), 306);
                break;
            case 1:
                startForResult(BigCustomerSubmitFragment.newInstance(), 306);

                break;
            case 2:
                startForResult(BigCustomerUnderReview.newInstance(), 306);
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Any result from the big-customer screens, whatever its resultCode, refetches so the last
        // button's label and badge follow a status change.
        if (requestCode == 306) {
            mPresenter.fetchPersonalConfigInfo();
        }
    }



}
