/*
 * Shows the store's details. StoreFragment calls refreshData with the loaded info, which fills
 * name, address, category and hours and stores the phone number in the phone icon's tag. Tapping
 * that icon dials the tagged number. Tapping R.id.re_look_goods posts a StoreLookGoodsEvent, which
 * StoreFragment handles by showing its other child again.
 */
package com.lorritra.qitong.ui.newretail.store;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorritra.qitong.R;
import com.lorritra.qitong.base.SimpleFragment;
import com.lorritra.qitong.model.bean.NewStoreInfoBean;
import com.lorritra.qitong.ui.newretail.store.event.StoreLookGoodsEvent;
import com.lorritra.qitong.util.SystemUtil;
import com.lorritra.qitong.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class StoreParentBaseInfoFragment extends SimpleFragment {
  @BindView(R.id.tv_store_name)
  TextView tvStoreName;
  @BindView(R.id.tv_store_details)
  TextView tvStoreDetails;
  /**
   * An ImageView despite its name; refreshData stores the store phone number in its tag.
   */
  @BindView(R.id.tv_store_mobile)
  ImageView tvStoreMobile;
  @BindView(R.id.tv_business_hours)
  TextView tvBusinessHours;
  @BindView(R.id.tv_store_category)
  TextView tvStoreCategory;

  public static StoreParentBaseInfoFragment newInstance() {
    Bundle args = new Bundle();
    StoreParentBaseInfoFragment fragment = new StoreParentBaseInfoFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_new_store_base_info;
  }

  @Override
  protected void initEventAndData() {

  }

  @Override
  public void initImmersionBar() {

  }

  @OnClick({R.id.tv_store_mobile, R.id.re_look_goods})
  public void onClickBtn(View view) {
    switch (view.getId()) {
      case R.id.tv_store_mobile:
        // The tag is cast to String and dialed. Any exception from the cast or from
        // SystemUtil.dialMobile ends in a toast instead of a crash.
        try {
          SystemUtil.dialMobile(mContext, (String) tvStoreMobile.getTag());
        } catch (Exception e) {
          ToastUtil.show("商家电话获取失败");
        }
        break;
      case R.id.re_look_goods:
        // StoreFragment subscribes to this event and switches back to its FIRST child.
        EventBus.getDefault().post(new StoreLookGoodsEvent());
        break;
      default:
        break;
    }
  }

  /**
   * Expects the views to be bound and data.getStore() to be non-null. Category and hours get fixed
   * prefixes, for example "营业时间:" followed by the business time text.
   */
  public void refreshData(NewStoreInfoBean data) {
    tvStoreName.setText(data.getStore().getStore_name());
    tvStoreDetails.setText(data.getStore().getAddress());
    tvStoreCategory.setText("商家品类:" + data.getStore().getCategory_name());
    tvBusinessHours.setText("营业时间:" + data.getStore().getBusiness_time());
    tvStoreMobile.setTag(data.getStore().getPhone());
  }
}
