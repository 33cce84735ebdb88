/*
 * Binds the views of an ApplyResultFragment to its fields and sends clicks on three of those views
 * to its onClick, and unbind undoes all of it. The constructor looks up each required view in
 * source through the Finder and assigns it to target. The jump text, copy text and back image each
 * get a DebouncingOnClickListener, and each of those views is also kept in a field of this class
 * so unbind can detach the listener. unbind may run only once, because it nulls target and a
 * second call throws.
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

public class ApplyResultFragment_ViewBinding<T extends ApplyResultFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the jump text view so unbind can remove its click listener; the next two fields do the
   * same for the copy text and the back image.
   */
  private View view7f091fc4;

  private View view7f091ebd;

  private View view7f091267;

  public ApplyResultFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivApply = finder.findRequiredViewAsType(source, R.id.iv_apply, "field 'ivApply'", ImageView.class);
    target.tvApply = finder.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.tvDes = finder.findRequiredViewAsType(source, R.id.tv_apply_des, "field 'tvDes'", TextView.class);
    // The view is fetched untyped because it is both stored and given a listener; castView then
    // checks that it is a TextView before it is assigned.
    view = finder.findRequiredView(source, R.id.tv_apply_jump, "field 'tvJump' and method 'onClick'");
    target.tvJump = finder.castView(view, R.id.tv_apply_jump, "field 'tvJump'", TextView.class);
    view7f091fc4 = view;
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
    target.iv = finder.findRequiredViewAsType(source, R.id.iv_image, "field 'iv'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = finder.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    view7f091ebd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back image has no field on target; it is looked up only to receive clicks.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f091267 = view;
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
    // A null target marks the bindings as already cleared, so a repeated unbind fails here instead
    // of reaching the view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivApply = null;
    target.tvApply = null;
    target.tvDes = null;
    target.tvJump = null;
    target.view = null;
    target.tvAccount = null;
    target.tvSecret = null;
    target.clSecret = null;
    target.iv = null;
    target.tvCopy = null;

    // Detaching the listeners drops their captured reference to target, so the views no longer
    // call into the fragment after unbind.
    view7f091fc4.setOnClickListener(null);
    view7f091fc4 = null;
    view7f091ebd.setOnClickListener(null);
    view7f091ebd = null;
    view7f091267.setOnClickListener(null);
    view7f091267 = null;

    this.target = null;
  }
}
