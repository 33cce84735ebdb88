/*
 * Hosts the root MainFragment and a side drawer whose header shows the avatar, name and mobile
 * stored in SPUtils. On start it registers with EventBus and, if logged in, asks the presenter for
 * config and takes one AMap location fix, which it passes to the presenter. Each drawer item first
 * closes the drawer, then pushes a fragment, opens login, switches host, or shows a logout
 * confirmation. On logout success the stored user keys and the JPush alias are cleared, and
 * UserInfoUpdateEvent(0) is posted, which this activity also receives to redraw the drawer.
 * EventBus registration is paired with unregister in onDestroy.
 */
package com.lorritra.qitong.ui.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseActivity;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.contract.MainActivityContract;
import com.lorritra.qitong.model.bean.UserInfoBean;
import com.lorritra.qitong.presenter.main.MainActivityPresenter;
import com.lorritra.qitong.ui.login.avtivity.LoginActivity;
import com.lorritra.qitong.ui.main.dialog.CustomLogoutDialog;
import com.lorritra.qitong.ui.main.fragment.HelpFragment;
import com.lorritra.qitong.ui.main.fragment.MainFragment;
import com.lorritra.qitong.ui.mine.event.UserInfoUpdateEvent;
import com.lorritra.qitong.ui.mine.fragment.CustomerServiceFragment;
import com.lorritra.qitong.ui.mine.fragment.MineFragment;
import com.lorritra.qitong.ui.mine.fragment.RechargeFragment;
import com.lorritra.qitong.ui.mine.fragment.UpdateUserInfoFragment;
import com.lorritra.qitong.ui.order.fragment.OrderManageFragment;
import com.lorritra.qitong.util.EnvUtil;
import com.lorritra.qitong.util.TokenUtil;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面：侧滑菜单 + MainFragment（首页/订单/我的）
 */
public class MainActivity extends BaseActivity<MainActivityPresenter> implements MainActivityContract.View {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.re_side_edge)
    RelativeLayout reSideEdge;
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_mobile)
    TextView tvUserMobile;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_change_env)
    TextView tvEnv;

    /**
     * Only one client is kept: startLocation destroys any earlier client before it creates a new
     * one, and onDestroy releases the last one.
     */
    private AMapLocationClient mLocationClient;

    /**
     * 退出登录时清除的用户信息
     */
    private static final String[] USER_KEYS = {"token", "mobile", "name", "avatar", "express_address", "errand_address",
            "user_id", "alias", "authStatus", "balance", "vip_status", "rrb_vip_balance"};

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Registration comes first so that userInfoAbout receives UserInfoUpdateEvent posts from
        // any screen from this point on.
        EventBus.getDefault().register(this);
        // After the activity is recreated, the fragment manager may already hold a restored
        // MainFragment, so a new root is loaded only when none is found.
        if (findFragment(MainFragment.class) == null) {
            loadRootFragment(R.id.fl_main_content, MainFragment.newInstance());
        }
        // The label reads EnvUtil.HOST at this moment, and the env click handler updates it after
        // each switch.
        tvEnv.setText("切换环境:" + EnvUtil.HOST);
        setUserInfo();
        // Config and location need a logged-in user. A logged-out start skips both until
        // userInfoAbout sees a type 0 event while logged in.
        if (TokenUtil.isLogin()) {
            mPresenter.fetchConfig();
            startLocation();
        }
    }

    /**
     * 侧滑菜单头部：头像、昵称、手机号
     */
    private void setUserInfo() {
        if (TokenUtil.isLogin()) {
            // The stored avatar is loaded as a circle, with the default icon as placeholder.
            ImageLoader.loadCircle(this, SPUtils.getInstance().getString("avatar"), imgAvatar, R.mipmap.icon_user_center_avatar);
            tvUserName.setText(SPUtils.getInstance().getString("name"));
            tvUserMobile.setText(SPUtils.getInstance().getString("mobile"));
            // The logout entry is visible only while logged in, so the confirm dialog can't be
            // opened by a logged-out user.
            tvLogout.setVisibility(View.VISIBLE);
        } else {
            imgAvatar.setImageResource(R.mipmap.icon_user_center_avatar);
            tvUserName.setText("未登录");
            tvUserMobile.setText("");
            tvLogout.setVisibility(View.GONE);
        }
    }

    /**
     * 单次定位后上报位置
     */
    private void startLocation() {
        // The old client is destroyed before it is replaced, so repeated logins don't leave
        // earlier clients running.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // A single fix per start, so the listener is not called again until startLocation runs
        // again.
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(location -> {
            // In AMap, error code 0 means a valid fix. Failed fixes are dropped and nothing is
            // reported.
            if (location.getErrorCode() == 0) {
                // Latitude and longitude are passed as decimal strings, latitude first.
                mPresenter.setLocation_(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
            }
        });
        mLocationClient.startLocation();
    }

    /**
     * 首页头像打开侧滑菜单
     */
    public void onOpenDrawer() {
        drawerLayout.openDrawer(reSideEdge);
    }

    @OnClick({R.id.img_avatar, R.id.tv_logout, R.id.tv_change_env, R.id.tv_order_list, R.id.tv_recharge,
            R.id.tv_customer_service, R.id.tv_user_center, R.id.tv_user_help})
    public void onClickView(View view) {
        // The drawer is closed before dispatch, so it is already shut when a fragment is pushed or
        // the logout popup appears.
        drawerLayout.closeDrawer(reSideEdge);
        switch (view.getId()) {
            case R.id.img_avatar:
                // Tapping the avatar opens the profile editor when logged in, and the login screen
                // otherwise.
                if (TokenUtil.isLogin()) {
                    start(UpdateUserInfoFragment.newInstance());
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_order_list:
                start(OrderManageFragment.newInstance(2));
                break;
            case R.id.tv_recharge:
                start(RechargeFragment.newInstance(0, 0));
                break;
            case R.id.tv_customer_service:
                start(CustomerServiceFragment.newInstance());
                break;
            case R.id.tv_user_center:
                start(MineFragment.newInstance());
                break;
            case R.id.tv_user_help:
                start(HelpFragment.newInstance());
                break;
            case R.id.tv_logout:
                // Only "yes" contacts the server. Local data is cleared later in
                // fetchLogoutSuccess, so a failed logout request leaves the user logged in.
                new XPopup.Builder(this)
                        .asCustom(new CustomLogoutDialog(this, new CustomLogoutDialog.OnCallBackListener() {
                            @Override
                            public void yes() {
                                mPresenter.fetchLogout();
                            }

                            @Override
                            public void no() {

                            }
                        }))
                        .show();
                break;
            case R.id.tv_change_env:
                // The host is switched first, so the label and the toast both show the new value.
                EnvUtil.switchHost();
                tvEnv.setText("切换环境:" + EnvUtil.HOST);
                ToastUtils.showShort("当前环境" + EnvUtil.HOST);
                break;
        }
    }

    @Override
    public void fetchLogoutSuccess() {
        // Every key in USER_KEYS is removed, including those that fetchConfigSuccess writes, so no
        // balance or VIP state outlives the session.
        for (String key : USER_KEYS) {
            SPUtils.getInstance().remove(key);
        }
        // Deletes this device's JPush alias as part of logging out.
        JPushInterface.deleteAlias(this, 0);
        // 首页、我的、侧滑菜单都按未登录刷新
        EventBus.getDefault().post(new UserInfoUpdateEvent(0));
    }

    @Override
    public void fetchConfigSuccess(UserInfoBean userInfoBean) {
        // Values are stored as strings with String.valueOf, and USER_KEYS clears them on logout.
        SPUtils.getInstance().put("balance", String.valueOf(userInfoBean.getBalance()));
        SPUtils.getInstance().put("authStatus", String.valueOf(userInfoBean.getAuth_status()));
        SPUtils.getInstance().put("vip_status", String.valueOf(userInfoBean.getVip_status()));
        SPUtils.getInstance().put("rrb_vip_balance", String.valueOf(userInfoBean.getRrb_vip_balance()));
    }

    /**
     * No follow-up is needed once the location has been reported.
     */
    @Override
    public void setLocation_done() {

    }

    /**
     * 登录、退出、修改头像或昵称后刷新侧滑菜单；登录后同启动时一样取配置、上报位置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoAbout(UserInfoUpdateEvent event) {
        // The drawer header is redrawn for every event type.
        setUserInfo();
        // Only type 0 restarts config and location, and only while TokenUtil reports a login. The
        // logout post is also type 0, so it fetches nothing unless a login is still present.
        if (event.getType() == 0 && TokenUtil.isLogin()) {
            mPresenter.fetchConfig();
            startLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus no longer delivers to this destroyed activity.
        EventBus.getDefault().unregister(this);
        if (mLocationClient != null) {
            // Stops and releases the location client if one was created.
            mLocationClient.onDestroy();
        }
    }
}
