/*
 * Hosts two child order lists in one container, the errand parent at FIRST and the express parent
 * at SECOND, and switches between them with two tabs. The fromType argument decides in
 * onActivityCreated which children are built and which shows first; after a restore, the existing
 * children are reused. uiBtn keeps the tab selection in step with the shown child, and the search
 * button reads it. While registered on EventBus it listens for OrderEvent and may offer once to
 * jump to unpaid express orders.
 */
package com.lorritra.qitong.ui.order.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.SimpleFragment;
import com.lorritra.qitong.ui.errand.fragment.ErrandOrderParentFragment;
import com.lorritra.qitong.ui.errand.fragment.ErrandOrderSearchFragment;
import com.lorritra.qitong.ui.express.fragment.ExpressOrderParentFragment;
import com.lorritra.qitong.ui.express.event.ToPayListEvent;
import com.lorritra.qitong.ui.express.fragment.ExpressOrderSearchFragment;
import com.lorritra.qitong.ui.main.dialog.WaitPayDialog;
import com.lorritra.qitong.ui.order.event.OrderEvent;
import com.lorritra.qitong.ui.web.fragment.H5LogisticsFragment;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderManageFragment extends SimpleFragment {


    /**
     * Indexes into mFragments, and is also passed to loadMultipleRootFragment as the index of the
     * child shown first.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;


    /**
     * Filled in onActivityCreated, either with new children or with those found in the child
     * fragment manager; the tab clicks and the pay dialog read it.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];


    /**
     * fromType is kept in the arguments so onActivityCreated and showWaitPay can read it again;
     * callers pass an OrderEvent type code.
     */
    public static OrderManageFragment newInstance(int fromType) {
        Bundle args = new Bundle();
        args.putInt("fromType", fromType);
        OrderManageFragment fragment = new OrderManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_express)
    TextView tvExpress;
    @BindView(R.id.tv_errand)
    TextView tvErrand;

    @BindView(R.id.tv_logistics)
    TextView tv_logistics;

    @BindView(R.id.view)
    View view;

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_parent;
    }

    @Override
    protected void initEventAndData() {
        // Paired with the unregister in onDestroy; showWaitPay gets events only in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        int fromType = getArguments().getInt("fromType");

        // After a restore the children already live in the child fragment manager: take them back
        // and mark the tab of the one shown, rather than loading a second pair over them.
        if (findChildFragment(ErrandOrderParentFragment.class) != null) {
            mFragments[FIRST] = findChildFragment(ErrandOrderParentFragment.class);
            mFragments[SECOND] = findChildFragment(ExpressOrderParentFragment.class);
            // A hidden errand child means the express child is on screen, so its tab is selected.
            uiBtn(mFragments[FIRST].isHidden() ? tvExpress : tvErrand);
            return;
        }

        // Only these entry types set up the child fragments; any other value leaves them unset
        switch (fromType) {
            case OrderEvent.ORDER_SAME_CITY:
                break;
            case OrderEvent.ORDER_EXPRESS:
                mFragments[FIRST] = ErrandOrderParentFragment.newInstance(OrderEvent.ORDER_EXPRESS);
                mFragments[SECOND] = ExpressOrderParentFragment.newInstance();
                // Passing SECOND shows the express list first while the errand list is loaded
                // hidden.
                loadMultipleRootFragment(R.id.fr_order_parent, SECOND,
                        mFragments[FIRST], mFragments[SECOND]);
                uiBtn(tvExpress);
                break;
            case OrderEvent.ORDER_TO_FRAGMENT:
                mFragments[FIRST] = ErrandOrderParentFragment.newInstance(OrderEvent.ORDER_TO_FRAGMENT);
                mFragments[SECOND] = ExpressOrderParentFragment.newInstance();
                loadMultipleRootFragment(R.id.fr_order_parent, FIRST,
                        mFragments[FIRST], mFragments[SECOND]);
                uiBtn(tvErrand);
                break;
            case OrderEvent.ORDER_TYPE_UPDATE_COUNT://刷新
                // Same setup as type 3, except that the errand parent receives type 4.
                mFragments[FIRST] = ErrandOrderParentFragment.newInstance(OrderEvent.ORDER_TYPE_UPDATE_COUNT);
                mFragments[SECOND] = ExpressOrderParentFragment.newInstance();
                loadMultipleRootFragment(R.id.fr_order_parent, FIRST,
                        mFragments[FIRST], mFragments[SECOND]);
                uiBtn(tvErrand);
                break;
            case OrderEvent.ORDER_LOGISTICS://物流
                // The errand parent receives FIRST, which is 0, and the express parent receives
                // type 5; the express list opens first.
                mFragments[FIRST] = ErrandOrderParentFragment.newInstance(FIRST);
                mFragments[SECOND] = ExpressOrderParentFragment.newInstance(OrderEvent.ORDER_LOGISTICS);
                loadMultipleRootFragment(R.id.fr_order_parent, SECOND,
                        mFragments[FIRST], mFragments[SECOND]);
                uiBtn(tvExpress);
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.img_back, R.id.ll_order_type, R.id.img_more,
            R.id.tv_express, R.id.tv_errand, R.id.tv_logistics})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_more://搜索
                // Errand search opens when the errand tab is selected; express search opens in
                // every other case, including when no tab is selected.
                if (tvErrand.isSelected()) {
                    start(ErrandOrderSearchFragment.newInstance());
                } else {
                    start(ExpressOrderSearchFragment.newInstance());
                }
                break;
            case R.id.tv_express://快递服务
                showHideFragment(mFragments[SECOND], mFragments[FIRST]);
                uiBtn(tvExpress);
                break;
            case R.id.tv_errand://同城服务
                showHideFragment(mFragments[FIRST], mFragments[SECOND]);
                uiBtn(tvErrand);
                break;
            case R.id.img_back://返回
                mActivity.onBackPressed();
                break;
            case R.id.tv_logistics:
                start(H5LogisticsFragment.newInstance(2, "", ""));
                break;
        }
    }

    /**
     * Clears both tabs before selecting one, so at most one is selected; for example,
     * uiBtn(tvExpress) leaves tvErrand unselected and tvExpress selected.
     */
    private void uiBtn(TextView tv) {

        tvExpress.setSelected(false);
        tvErrand.setSelected(false);

        tv.setSelected(true);
    }

    /**
     * start runs on this fragment, so the given page opens at this fragment's level rather than
     * inside the child container.
     */
    public void startBrotherFragment(SupportFragment fragment) {
        start(fragment);
    }

    /**
     * Set before the dialog is shown and not reset in this class, so the dialog appears at most
     * once per fragment instance.
     */
    private boolean waitPayShown = false;

    /**
     * 快递订单列表带回的待支付数(type 4)：订单页在前台且有未支付订单时提醒一次，"去查看"切到快递的待支付页。
     * 以待支付页打开(fromType 5)时不再提醒。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showWaitPay(OrderEvent event) {
        // Shows only for a type 4 event with unpaid orders, while visible and not opened with
        // fromType 5; for example, unpaid_num 3 shows "3", and unpaid_num 0 returns.
        if (event.getType() != OrderEvent.ORDER_TYPE_UPDATE_COUNT || event.getUnpaid_num() <= 0 || waitPayShown
                || !isSupportVisible() || getArguments().getInt("fromType") == OrderEvent.ORDER_LOGISTICS) {
            return;
        }
        waitPayShown = true;
        new XPopup.Builder(mActivity)
                .asCustom(new WaitPayDialog(mActivity, String.valueOf(event.getUnpaid_num()), () -> {
                    // Going to pay switches to the express list and its tab, then posts
                    // ToPayListEvent on the same bus.
                    showHideFragment(mFragments[SECOND], mFragments[FIRST]);
                    uiBtn(tvExpress);
                    EventBus.getDefault().post(new ToPayListEvent());
                }))
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
