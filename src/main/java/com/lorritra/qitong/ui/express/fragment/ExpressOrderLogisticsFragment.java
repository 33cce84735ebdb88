/*
 * Shows the tracking of one express order. The id from the arguments goes to the presenter, and
 * fetchLogisticsDetailSuccess sets the courier icon, name and tracking number and replaces the
 * adapter's list with the tracking entries. The tracking number is also kept in orderNum so that
 * tapping it copies it to the clipboard; until the response arrives orderNum is empty and the tap
 * does nothing.
 */
package com.lorritra.qitong.ui.express.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.contract.LogisticsContract;
import com.lorritra.qitong.model.bean.LogisticsBean;
import com.lorritra.qitong.presenter.express.LogisticsPresenter;
import com.lorritra.qitong.ui.express.adapter.LogisticsAdapter;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 快递物流
 */

public class ExpressOrderLogisticsFragment extends BaseFragment<LogisticsPresenter> implements LogisticsContract.View {

    @BindView(R.id.iv_express_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_express_name)
    TextView expressName;
    @BindView(R.id.tv_express_number)
    TextView expressNum;
    @BindView(R.id.view_main)
    RecyclerView rv;

    private LogisticsAdapter adapter;
    private String orderNum = "";
    /**
     * Starts empty; the adapter is created on this list, and setNewData later swaps in the
     * response's list.
     */
    List<LogisticsBean.ListBean> list = new ArrayList<>();

    /**
     * Stores the id as a string under "id"; ExpressOrderDetailFragment passes its order id here.
     */
    public static ExpressOrderLogisticsFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        ExpressOrderLogisticsFragment fragment = new ExpressOrderLogisticsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithImage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_logistics;
    }

    @Override
    protected void initEventAndData() {
        // The adapter is attached before the fetch, so the response only has to swap in its data.
        adapter = new LogisticsAdapter(R.layout.item_logistics_detail, list);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(adapter);
        String string = getArguments().getString("id");
        mPresenter.fetchLogisticsDetail(string);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    public void fetchLogisticsDetailSuccess(LogisticsBean res) {
        ImageLoader.load(mActivity, res.getExpress_info().getIcon(), ivIcon);
        expressName.setText(res.getExpress_info().getName());
        // Example: code "123456" shows 快递单号:123456 (tracking number).
        expressNum.setText("快递单号:" + res.getCode());
        adapter.setNewData(res.getList());
        orderNum = res.getCode();
    }

    @OnClick({R.id.iv_back, R.id.tv_express_number})
    public void onClick(View View) {
        switch (View.getId()) {
            case R.id.iv_back:
                mActivity.onBackPressed();
                break;
            case R.id.tv_express_number:
                // Copies only a non-empty number; the toast is shown before the copy call.
                if (!TextUtils.isEmpty(orderNum)) {
                    ToastUtil.show("复制成功");
                    SystemUtil.copyToClipBoard(mActivity, orderNum);
                }
                break;
            default:
                break;
        }
    }

}
