/*
 * Fragment that shows parcel tracking from a JSON string passed in its arguments. newInstance
 * stores the string, and initEventAndData parses it into a RetailLogisticBean, shows the tracking
 * entries in a RecyclerView, and fills in the courier's name, tracking number and icon. Tapping
 * the number copies it to the clipboard and shows a toast, and the back view hands back navigation
 * to the host activity. onClick reads the parsed bean, so it relies on initEventAndData having run
 * first.
 */
package com.lorritra.qitong.ui.newretail.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.SimpleFragment;
import com.lorritra.qitong.component.ImageLoader;
import com.lorritra.qitong.model.bean.RetailLogisticBean;
import com.lorritra.qitong.ui.newretail.order.adapter.RetailLogisticAdapter;
import com.lorritra.qitong.util.SystemUtil;

public class RetailLogisticsFragment extends SimpleFragment {


    @BindView(R.id.iv_express_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_express_number)
    TextView expressNum;
    @BindView(R.id.tv_express_name)
    TextView expressName;
    @BindView(R.id.view_main)
    RecyclerView rv;
    @BindView(R.id.view)
    View view;

    private RetailLogisticBean bean;

    /**
     * The string is expected to be RetailLogisticBean JSON, and initEventAndData reads it back
     * under the same "data" key.
     */
    public static RetailLogisticsFragment newInstance(String data) {

        Bundle args = new Bundle();
        args.putString("data", data);
        RetailLogisticsFragment fragment = new RetailLogisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        String data = getArguments().getString("data");
        // The parsed bean is kept in a field because onClick later reads the tracking number from
        // it.
        bean = GsonUtils.fromJson(data, RetailLogisticBean.class);
        // The adapter gets bean.getTrack_data() directly, with the item_logistics_detail layout
        // used for each entry.
        RetailLogisticAdapter adapter = new RetailLogisticAdapter(R.layout.item_logistics_detail, bean.getTrack_data());
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(adapter);
        expressName.setText(bean.getExpress_company());
        expressNum.setText(bean.getExpress_no());
        // The icon is loaded through ImageLoader, using the activity as context, from the bean's
        // express image value.
        ImageLoader.load(mActivity,bean.getExpress_image(),ivIcon);
    }

    /**
     * Butter Knife sends both ids here through RetailLogisticsFragment_ViewBinding; any other id
     * would fall through the switch and do nothing.
     */
    @OnClick({R.id.tv_express_number, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_express_number:
                // Copies the same tracking number that is shown in expressNum, then confirms with
                // a short toast.
                SystemUtil.copyToClipBoard(mActivity, bean.getExpress_no());
                ToastUtils.showShort("复制成功");
                break;
            case R.id.iv_back:
                mActivity.onBackPressed();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_retail_logistics;
    }


}
