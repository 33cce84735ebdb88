/*
 * Runs one form used for two kinds of application: a shop when type is 1, and a supplier
 * otherwise. initEventAndData reads type from the arguments that newInstance sets, then adjusts
 * the title, labels, image and rule text to match. Taps go through onClick. The address and agent
 * pickers report back through onFragmentResult, which fills in the location fields and agentId.
 * The category dialog opens only after the presenter delivers categories to
 * fetchGetCategorySuccess. On submit the form is validated and the presenter checks the
 * verification code; only fetchCheckCodeSuccess moves on, packing the collected values into an
 * ApplyShopInfoBean sent as JSON to the real-name step.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lorritra.qitong.R;
import com.lorritra.qitong.base.BaseFragment;
import com.lorritra.qitong.contract.ApplyShopContract;
import com.lorritra.qitong.model.bean.ApplyShopInfoBean;
import com.lorritra.qitong.model.bean.ShopCategoryBean;
import com.lorritra.qitong.presenter.newretail.ApplyShopPresenter;
import com.lorritra.qitong.ui.errand.fragment.SelectPoiFragment;
import com.lorritra.qitong.ui.newretail.retailmine.dialog.ShopTypeDialog;
import com.lorritra.qitong.ui.web.fragment.H5Fragment;
import com.lorritra.qitong.util.CountDownTimerUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplyShopFragment extends BaseFragment<ApplyShopPresenter> implements ApplyShopContract.View {

  @BindView(R.id.iv_image) ImageView ivImage;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.view) View view;
  @BindView(R.id.name_key) TextView tvNameKey;
  @BindView(R.id.name_value) EditText etName;
  @BindView(R.id.mobile_value) EditText etMobile;
  @BindView(R.id.shop_address_value) TextView shopAddress;
  @BindView(R.id.supplier) Group group;
  @BindView(R.id.shop_type_value) TextView shopType;
  @BindView(R.id.shop_agent_value) TextView agent;
  @BindView(R.id.shop_code_value) EditText etCode;
  @BindView(R.id.apply_get_code) TextView tvGetCode;
  @BindView(R.id.platform_source) TextView platformSource;
  @BindView(R.id.other_source) TextView otherSource;
  @BindView(R.id.tv_select_deal) TextView tvDeal;
  @BindView(R.id.apply_rule) TextView applyRule;

  private CountDownTimerUtils countDownTimerUtils;
  /**
   * 1 means a shop application; 2 is the other type that submit validates. The value is also sent
   * as a string with the code request and passed on to ApplyRealNameFragment.
   */
  private int type;
  /**
   * agentId is set by the agent picker result; categoryId is set by the shop type dialog's
   * selection callback.
   */
  private String agentId,categoryId;
  private ShopTypeDialog shopTypeDialog;
  /**
   * Filled from the address picker result; agent selection stays blocked until lat and lng are
   * set.
   */
  private String poiName, lng, lat,province,city,dist;
  private List<ShopCategoryBean.ListBean> listBeans;
  /**
   * Starts empty and is replaced by the presenter's category list before the dialog is shown.
   */
  private List<ShopCategoryBean.ListBean> typeList = new ArrayList<>();

  /**
   * Create instances through this method, because initEventAndData reads "type" from the arguments
   * bundle.
   */
  public static ApplyShopFragment newInstance(int type) {
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    ApplyShopFragment fragment = new ApplyShopFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void initImmersionBar() {
    initBarWithView(view);
    view.setVisibility(View.VISIBLE);
  }

  @Override
  protected void initEventAndData() {
    type = getArguments().getInt("type");
    // The agreement toggle starts ticked, so the agreement check passes unless the user unticks
    // it.
    tvDeal.setSelected(true);
    // A 60000 ms countdown drives tvGetCode; it starts in fetchGetCodeSuccess and is cancelled in
    // onDestroy.
    countDownTimerUtils = new CountDownTimerUtils(60000, tvGetCode);
    if (type == 1) {
      tvTitle.setText("申请店铺");
      group.setVisibility(View.VISIBLE);
      ivImage.setImageResource(R.mipmap.apply_shop_icon);
      tvNameKey.setText("店铺名称");
      etName.setHint("请输入店铺名称");
      applyRule.setText("《开店规则、类型以及注意事项》");
    } else {
      tvTitle.setText("申请供货商");
      group.setVisibility(View.GONE);
      tvNameKey.setText("姓名");
      etName.setHint("请输入您的姓名");
      ivImage.setImageResource(R.mipmap.apply_supplier_icon);
      // The span offsets below index into this exact string, so changing the text means
      // recomputing them.
      applyRule.setText("《供应商规则、以及注意事项》《一件代发协议》");
      String content = applyRule.getText().toString();
      SpannableString spannableString = new SpannableString(content);
      ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint ds) {
          super.updateDrawState(ds);
          ds.setColor(Color.parseColor("#FD4C17"));
          ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View view) {
          start(H5Fragment.newInstance("供应商服务条款", "https://client.shop.example/#/supplier"));
        }
      };
      // Indices 1 to 13 cover the first title from its first character through its closing
      // bracket, leaving out the opening bracket at 0; tapping it opens the supplier terms page.
      spannableString.setSpan(clickableSpan, 1, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      ClickableSpan clickableSpan1 = new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint ds) {
          super.updateDrawState(ds);
          ds.setColor(Color.parseColor("#FD4C17"));
          ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View view) {
          start(LongImageFragment.newInstance("一件代发协议", "onedeal.jpg"));
        }
      };
      // Indices 15 to 21 cover the second title, again after its opening bracket at 14; tapping it
      // opens the agreement as a long image.
      spannableString.setSpan(clickableSpan1, 15, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      applyRule.setText(spannableString);
      // Without LinkMovementMethod, taps on the text would not reach the spans' onClick.
      applyRule.setMovementMethod(LinkMovementMethod.getInstance());
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_apply_shop;
  }

  /**
   * The dialog is built once and reused. Its callback writes the chosen label into shopType and
   * the id into categoryId. Later calls show the existing dialog and refresh it with the latest
   * typeList.
   */
  private void showShopType() {
    if (shopTypeDialog == null) {
      shopTypeDialog = (ShopTypeDialog) new XPopup.Builder(mActivity).asCustom(
          new ShopTypeDialog(mActivity, typeList,
              new ShopTypeDialog.OnShopTypeSelectListener() {
                @Override
                public void selectType(List<ShopCategoryBean.ListBean> listBeans, String id, String type) {
                  shopType.setText(type);
                  categoryId = id;
                  ApplyShopFragment.this.listBeans = listBeans;
                }
              }));
      shopTypeDialog.show();
    }else{
      shopTypeDialog.show();
      shopTypeDialog.refreshData(typeList);
    }
  }

  @OnClick({
      R.id.apply_next, R.id.iv_back, R.id.shop_address_value, R.id.shop_agent_value, R.id.shop_type_value,
      R.id.apply_get_code, R.id.platform_source, R.id.other_source,R.id.tv_select_deal,R.id.apply_rule
  }) public void onClick(View view) {
    // Hides the keyboard before handling any of the bound taps.
    hideSoftInput();
    switch (view.getId()) {
      case R.id.iv_back:
        mActivity.onBackPressed();
        break;
      case R.id.shop_address_value:
        // The address result is recognised by resultCode 1 in onFragmentResult, not by this
        // request code.
        startForResult(SelectPoiFragment.newInstance(true,false,"",""), 998);
        break;
      case R.id.shop_type_value:
        // The dialog is not opened here: categories are fetched again on each tap, and
        // fetchGetCategorySuccess shows the dialog once they arrive.
        mPresenter.fetchGetCategory();
        break;
      case R.id.apply_get_code:
        if (TextUtils.isEmpty(etMobile.getText().toString())) {
          ToastUtils.showShort("请输入手机号");
        } else {
          mPresenter.fetchGetCode(etMobile.getText().toString(), String.valueOf(type));
        }
        break;
      case R.id.shop_agent_value:
        // Only an address result sets lat and lng, so an address must be chosen before the agent
        // picker opens.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
          ToastUtils.showShort("请先选择店铺地址");
        } else {
          startForResult(SelectAgentFragment.newInstance(lng, lat), 999);
        }
        break;
      case R.id.apply_next:
        // Type 1 is validated by checkNextParam and type 2 by checkSupplierParam; any other type
        // submits nothing. A valid form triggers only the code check; the next screen opens in
        // fetchCheckCodeSuccess.
        if ((type == 1 && checkNextParam()) || (type == 2 && checkSupplierParam())) {
          mPresenter.fetchCheckCode(etMobile.getText().toString(), etCode.getText().toString());
        }
        break;
      case R.id.platform_source:
        // The two source toggles are independent, and both may be on; getGoodsSource turns the
        // pair into one code.
        platformSource.setSelected(!platformSource.isSelected());
        break;
      case R.id.other_source:
        otherSource.setSelected(!otherSource.isSelected());
        break;
      case R.id.tv_select_deal:
        tvDeal.setSelected(!tvDeal.isSelected());
        break;
      case R.id.apply_rule:
        // Only the shop form opens a page from this tap; the supplier text handles its links
        // through spans.
        if(type == 1){
          start(H5Fragment.newInstance("店铺入驻协议","https://client.shop.example/#/apply"));
        }
        break;
    }
  }

  /**
   * Supplier checks cover name, mobile, region, code and agreement, with no type, agent or
   * goods-source checks. The first failing check shows a toast and returns false, so the user sees
   * one message at a time.
   */
  private boolean checkSupplierParam() {
    if (TextUtils.isEmpty(etName.getText().toString())) {
      ToastUtils.showShort("请输入您的姓名");
      return false;
    }
    if (TextUtils.isEmpty(etMobile.getText().toString())) {
      ToastUtils.showShort("请输入您的手机号");
      return false;
    }
    if (TextUtils.isEmpty(shopAddress.getText().toString())) {
      ToastUtils.showShort("请选择您的所在地区");
      return false;
    }
    if (TextUtils.isEmpty(etCode.getText().toString())) {
      ToastUtils.showShort("请输入验证码");
      return false;
    }
    if (!tvDeal.isSelected()){
      ToastUtils.showShort("请阅读并同意协议");
      return false;
    }
    return true;
  }

  /**
   * Shop checks run in the order of the form and stop at the first gap; at least one goods source
   * must be selected.
   */
  private boolean checkNextParam() {
    if (TextUtils.isEmpty(etName.getText().toString())) {
      ToastUtils.showShort("请输入您的姓名");
      return false;
    }
    if (TextUtils.isEmpty(etMobile.getText().toString())) {
      ToastUtils.showShort("请输入您的手机号");
      return false;
    }
    if (TextUtils.isEmpty(shopAddress.getText().toString())) {
      ToastUtils.showShort("请选择您的店铺地址");
      return false;
    }
    if (TextUtils.isEmpty(shopType.getText().toString())) {
      ToastUtils.showShort("请选择您的店铺类型");
      return false;
    }
    if (TextUtils.isEmpty(agent.getText().toString())) {
      ToastUtils.showShort("请选择您所在地区的运营商");
      return false;
    }
    if (TextUtils.isEmpty(etCode.getText().toString())) {
      ToastUtils.showShort("请输入验证码");
      return false;
    }
    if (!platformSource.isSelected() && !otherSource.isSelected()) {
      ToastUtils.showShort("请选择您的货源");
      return false;
    }
    if (!tvDeal.isSelected()){
      ToastUtils.showShort("请阅读并同意协议");
      return false;
    }
    return true;
  }

  /**
   * Both toggles give "3", platform only gives "1", other only gives "2". Neither gives null,
   * which the supplier path can reach because it never requires a source.
   */
  private String getGoodsSource() {
    if (platformSource.isSelected() && otherSource.isSelected()) {
      return "3";
    } else if (platformSource.isSelected()) {
      return "1";
    } else if (otherSource.isSelected()) {
      return "2";
    }
    return null;
  }

  @Override
  public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    super.onFragmentResult(requestCode, resultCode, data);
    // Any request that returns resultCode 1 is treated as an address result, regardless of its
    // request code.
    if (resultCode == 1) {
      poiName = data.getString("poiName");
      data.getString("snippet");
      lng = data.getString("lng");
      lat = data.getString("lat");
      province = data.getString("province");
      city = data.getString("city");
      dist = data.getString("dist");
      shopAddress.setText(poiName);
    }
    // The agent result is accepted only when the request code is 999 and the result code is -1.
    if (requestCode == 999 && resultCode == -1) {
      agentId = data.getString("agentId");
      String agentName = data.getString("agentName");
      agent.setText(agentName);
    }
  }

  @Override
  protected void initInject() {
    getFragmentComponent().inject(this);
  }

  @Override
  public void fetchGetCodeSuccess() {
    ToastUtils.showShort("获取验证码成功");
    // The countdown starts only after the presenter reports that the code was sent, not when the
    // button is tapped.
    countDownTimerUtils.runTimer();
  }

  @Override
  public void fetchCheckCodeSuccess() {
    // Location and agent values come from the picker results and stay null if those pickers never
    // returned.
    ApplyShopInfoBean bean = new ApplyShopInfoBean();
    bean.setName(etName.getText().toString());
    bean.setMobile(etMobile.getText().toString());
    bean.setProvince(province);
    bean.setCity(city);
    bean.setDist(dist);
    bean.setLat(lat);
    bean.setLng(lng);
    bean.setAgent_id(agentId);
    bean.setAddress(poiName);
    bean.setCategory_id(categoryId);
    bean.setGoods_type(getGoodsSource());
    // Passes whether the other source is selected, the serialized bean, and the application type.
    start(ApplyRealNameFragment.newInstance(otherSource.isSelected(),GsonUtils.toJson(bean), type));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops the countdown so it does not keep updating tvGetCode after the fragment is destroyed.
    countDownTimerUtils.cancel();
  }

  @Override
  public void fetchGetCategorySuccess(ShopCategoryBean data) {
    // Replacing typeList first means the dialog is created with, or refreshed to, the newly
    // fetched categories.
    typeList = data.getList();
    showShopType();
  }
}
