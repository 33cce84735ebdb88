/*
 * Fills every bound view field of ErrandOrderDetailsFragment and wires the back, left and right
 * buttons to its onClick. Each click goes through a DebouncingOnClickListener first. The three
 * clickable views are also kept in fields so that unbind can detach their listeners. The
 * constructor does all the binding; unbind undoes it once and leaves the fragment holding no
 * views.
 */
package com.lorritra.qitong.ui.errand.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class ErrandOrderDetailsFragment_ViewBinding<T extends ErrandOrderDetailsFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the iv_back view. It gets a click listener but no target field.
   */
  private View view2131230519;

  /**
   * Holds the tv_left view so its listener can be removed in unbind.
   */
  private View view2131230506;

  /**
   * Holds the tv_right view so its listener can be removed in unbind.
   */
  private View view2131230941;

  public ErrandOrderDetailsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for tv_left and then tv_right: each is found once, cast into the target field, kept
    // in its field, and given a listener.
    View view;
    // Required lookups fail immediately if an id is missing from the layout or a view has the
    // wrong type.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvSendAddress = finder.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.tvSendNamePhone = finder.findRequiredViewAsType(source, R.id.tv_send_name_phone, "field 'tvSendNamePhone'", TextView.class);
    target.tvReceiveAddress = finder.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.tvReceiveNamePhone = finder.findRequiredViewAsType(source, R.id.tv_receive_name_phone, "field 'tvReceiveNamePhone'", TextView.class);
    target.tvOrderNo = finder.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvCreateTime = finder.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvGoTime = finder.findRequiredViewAsType(source, R.id.tv_go_time, "field 'tvGoTime'", TextView.class);
    target.tvProduct = finder.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvRider = finder.findRequiredViewAsType(source, R.id.tv_rider, "field 'tvRider'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The description names both the field and the method, so a failed lookup points to both.
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view2131230506 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131230941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no target field; it is bound only for onClick.
    view2131230519 = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131230519.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.tvStatus = null;
    target.tvSendAddress = null;
    target.tvSendNamePhone = null;
    target.tvReceiveAddress = null;
    target.tvReceiveNamePhone = null;
    target.tvOrderNo = null;
    target.tvCreateTime = null;
    target.tvGoTime = null;
    target.tvProduct = null;
    target.tvRemark = null;
    target.tvRider = null;
    target.tvPrice = null;
    target.tvLeft = null;
    target.tvRight = null;

    // Removing the listeners stops the views from calling back into the fragment after unbind.
    view2131230519.setOnClickListener(null);
    view2131230519 = null;
    view2131230506.setOnClickListener(null);
    view2131230506 = null;
    view2131230941.setOnClickListener(null);
    view2131230941 = null;

    this.target = null;
  }
}
