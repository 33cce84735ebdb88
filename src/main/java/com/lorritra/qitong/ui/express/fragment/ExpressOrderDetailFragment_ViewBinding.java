/*
 * Connects ExpressOrderDetailFragment to its layout. The constructor finds each required view in
 * source, assigns it to the fragment's fields, and wires five views to the fragment's single
 * onClick; unbind reverses all of it. The five clickable views are also kept in private fields so
 * that unbind can detach their listeners after the fragment's fields are cleared. Each lookup
 * passes a description naming the field or method, which appears in the error when a view is
 * missing or has the wrong type. unbind may run only once; a second call throws.
 */
package com.lorritra.qitong.ui.express.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class ExpressOrderDetailFragment_ViewBinding<T extends ExpressOrderDetailFragment> implements Unbinder {
  /**
   * Fragment receiving the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners; the fragment has
   * no field for the back arrow or the contact-driver view.
   */
  private View view2131231367;

  private View view2131231368;

  private View view2131231384;

  private View view2131231200;

  private View view2131231373;

  public ExpressOrderDetailFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Views that are both fields and click targets are found once with findRequiredView, so the
    // same View object is cast into the field, saved here and given the listener.
    view = finder.findRequiredView(source, R.id.order_detail_bottom_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = finder.castView(view, R.id.order_detail_bottom_left, "field 'tvLeft'", TextView.class);
    view2131231367 = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_detail_bottom_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.order_detail_bottom_right, "field 'tvRight'", TextView.class);
    view2131231368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds the view and checks its type in
    // one step.
    target.tvOrderStatus = finder.findRequiredViewAsType(source, R.id.order_status, "field 'tvOrderStatus'", TextView.class);
    target.postAddress = finder.findRequiredViewAsType(source, R.id.delivery_tv_post_address, "field 'postAddress'", TextView.class);
    target.postNamePhone = finder.findRequiredViewAsType(source, R.id.delivery_tv_post_name_phone, "field 'postNamePhone'", TextView.class);
    target.receiverAddress = finder.findRequiredViewAsType(source, R.id.delivery_tv_receive_address, "field 'receiverAddress'", TextView.class);
    target.receiverNamePhone = finder.findRequiredViewAsType(source, R.id.delivery_tv_receive_name_phone, "field 'receiverNamePhone'", TextView.class);
    target.orderTime = finder.findRequiredViewAsType(source, R.id.order_tv_order_time_value, "field 'orderTime'", TextView.class);
    target.receiveTime = finder.findRequiredViewAsType(source, R.id.order_tv_receive_time_value, "field 'receiveTime'", TextView.class);
    target.isPacket = finder.findRequiredViewAsType(source, R.id.order_tv_is_packaged_value, "field 'isPacket'", TextView.class);
    target.tvProductInfo = finder.findRequiredViewAsType(source, R.id.order_tv_product_info_value, "field 'tvProductInfo'", TextView.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.order_tv_remark_value, "field 'tvRemark'", TextView.class);
    target.tvGetCode = finder.findRequiredViewAsType(source, R.id.order_tv_get_code_value, "field 'tvGetCode'", TextView.class);
    target.tvExpressCompany = finder.findRequiredViewAsType(source, R.id.order_tv_company_value, "field 'tvExpressCompany'", TextView.class);
    view = finder.findRequiredView(source, R.id.order_tv_order_num_value, "field 'tvOrderNum' and method 'onClick'");
    target.tvOrderNum = finder.castView(view, R.id.order_tv_order_num_value, "field 'tvOrderNum'", TextView.class);
    view2131231384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvExpressPrice = finder.findRequiredViewAsType(source, R.id.express_price, "field 'tvExpressPrice'", TextView.class);
    target.driverGroup = finder.findRequiredViewAsType(source, R.id.driver_group, "field 'driverGroup'", Group.class);
    target.logisticsGroup = finder.findRequiredViewAsType(source, R.id.logistics_group, "field 'logisticsGroup'", Group.class);
    target.logisticsNum = finder.findRequiredViewAsType(source, R.id.order_tv_logistics_num_value, "field 'logisticsNum'", TextView.class);
    target.driverName = finder.findRequiredViewAsType(source, R.id.order_tv_driver_info_value, "field 'driverName'", TextView.class);
    target.estimateHint = finder.findRequiredViewAsType(source, R.id.express_estimate, "field 'estimateHint'", TextView.class);
    // The back arrow and the contact-driver view have no field; they are looked up only to attach
    // onClick.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_tv_contact_driver, "method 'onClick'");
    view2131231373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field, so the fragment no longer holds references to these views.
    target.tvLeft = null;
    target.tvRight = null;
    target.tvOrderStatus = null;
    target.postAddress = null;
    target.postNamePhone = null;
    target.receiverAddress = null;
    target.receiverNamePhone = null;
    target.orderTime = null;
    target.receiveTime = null;
    target.isPacket = null;
    target.tvProductInfo = null;
    target.tvRemark = null;
    target.tvGetCode = null;
    target.tvExpressCompany = null;
    target.tvOrderNum = null;
    target.tvExpressPrice = null;
    target.driverGroup = null;
    target.logisticsGroup = null;
    target.logisticsNum = null;
    target.driverName = null;
    target.estimateHint = null;

    // The saved views are the only remaining references to the clickable views, so their listeners
    // are removed here and the references dropped.
    view2131231367.setOnClickListener(null);
    view2131231367 = null;
    view2131231368.setOnClickListener(null);
    view2131231368 = null;
    view2131231384.setOnClickListener(null);
    view2131231384 = null;
    view2131231200.setOnClickListener(null);
    view2131231200 = null;
    view2131231373.setOnClickListener(null);
    view2131231373 = null;

    this.target = null;
  }
}
