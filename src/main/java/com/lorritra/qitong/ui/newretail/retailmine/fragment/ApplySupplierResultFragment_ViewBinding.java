/*
 * Looks up the supplier result views, stores them in the fragment's fields, and sends clicks on
 * tv_apply_jump, tv_copy and iv_back to its onClick through debouncing listeners. Those three
 * clickable views are also kept in private fields so unbind can detach their listeners. unbind
 * nulls every bound field, detaches the listeners and then clears the target, after which a second
 * unbind throws.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class ApplySupplierResultFragment_ViewBinding<T extends ApplySupplierResultFragment> implements Unbinder {
  protected T target;

  /**
   * These three fields exist so unbind can reach each clickable view and remove the listener that
   * captures the fragment.
   */
  private View view2131231752;

  private View view2131231790;

  private View view2131231200;

  /**
   * Every lookup is required, so a missing id or a wrong widget type fails here rather than
   * leaving a null field for initData to hit.
   */
  public ApplySupplierResultFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivApply = finder.findRequiredViewAsType(source, R.id.iv_apply, "field 'ivApply'", ImageView.class);
    target.tvApply = finder.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_apply_des, "field 'tvDes'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_apply_jump, "field 'tvJump' and method 'onClick'");
    target.tvJump = finder.castView(view, R.id.tv_apply_jump, "field 'tvJump'", TextView.class);
    view2131231752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.tvAccount = finder.findRequiredViewAsType(source, R.id.tv_account_value, "field 'tvAccount'", TextView.class);
    target.tvSecret = finder.findRequiredViewAsType(source, R.id.tv_secret_value, "field 'tvSecret'", TextView.class);
    target.clSecret = finder.findRequiredViewAsType(source, R.id.cl_secret, "field 'clSecret'", ConstraintLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = finder.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    view2131231790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back has no field in the fragment; view2131231200 is the only reference kept to it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231200 = view;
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
    // this.target is cleared at the end of unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivApply = null;
    target.tvApply = null;
    target.tvDes = null;
    target.tvJump = null;
    target.view = null;
    target.tvAccount = null;
    target.tvSecret = null;
    target.clSecret = null;
    target.tvTitle = null;
    target.tvCopy = null;

    // Detaching the listeners drops each view's reference to the fragment through the captured
    // target.
    view2131231752.setOnClickListener(null);
    view2131231752 = null;
    view2131231790.setOnClickListener(null);
    view2131231790 = null;
    view2131231200.setOnClickListener(null);
    view2131231200 = null;

    this.target = null;
  }
}
