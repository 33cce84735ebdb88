/*
 * Shows runtime information about the app. It lists the current host from EnvUtil, the version
 * code and version name, and the two logistics H5 addresses from Constants. The views are bound
 * through SystemParameterFragment_ViewBinding. initEventAndData sets the title bar's back action
 * and writes all the text.
 */
package com.lorritra.qitong.ui.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.lorritra.qitong.R;
import com.lorritra.qitong.app.Constants;
import com.lorritra.qitong.base.SimpleFragment;
import com.lorritra.qitong.util.EnvUtil;
import com.lorritra.qitong.widget.TitlebarView;

public class SystemParameterFragment extends SimpleFragment {

    @BindView(R.id.view)
    View view;
    @BindView(R.id.title_bar_view)
    TitlebarView titleBarView;
    @BindView(R.id.tv_environmental_science)
    TextView tvEnvironmentalScience;
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;

    /**
     * The arguments bundle is created empty.
     */
    public static SystemParameterFragment newInstance(String url) {
        Bundle args = new Bundle();
        SystemParameterFragment fragment = new SystemParameterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        // The bound placeholder view R.id.view is the anchor passed to the immersion bar setup.
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {

        titleBarView.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                // A left title-bar click goes through the activity's own back handling.
                mActivity.onBackPressed();
            }

            @Override
            public void rightClick() {

            }
        });

        // The host is read each time the view data is set up, so the label shows the value
        // EnvUtil.HOST holds at that moment.
        String current = EnvUtil.HOST;
        tvEnvironmentalScience.setText("当前环境" + current);

        tvVersionCode.setText("VersionCode:" + AppUtils.getAppVersionCode());
        tvVersionName.setText("VersionName:" + AppUtils.getAppVersionName());
        // Both logistics addresses share one TextView, separated by "||".
        tvLogistics.setText("物流下单地址:" + Constants.H5_LOGISTICS + "||" + "物流订单列表地址:" + Constants.H5_LOGISTICS_ORDER_LIST);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_system_parameter;
    }


}
