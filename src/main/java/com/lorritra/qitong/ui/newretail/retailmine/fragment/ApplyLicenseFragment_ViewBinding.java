/*
 * Connects an ApplyLicenseFragment to its layout. The constructor finds each required view in
 * source, fills the fragment's view fields and sends clicks on five views to the fragment's single
 * onClick through debouncing listeners. The clickable views are also kept here, so unbind can
 * detach their listeners, null the fragment's fields and finally drop target.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class ApplyLicenseFragment_ViewBinding<T extends ApplyLicenseFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener; the same object also sits in target.licenseTime.
   */
  private View licenseTimeClickView;

  private View ivLicenseClickView;

  private View applyCompleteClickView;

  private View clLongClickView;

  private View ivBackClickView;

  public ApplyLicenseFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the field in that error.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    view = finder.findRequiredView(source, R.id.license_time, "field 'licenseTime' and method 'onClick'");
    target.licenseTime = finder.castView(view, R.id.license_time, "field 'licenseTime'", TextView.class);
    licenseTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'onClick'");
    target.ivLicense = finder.castView(view, R.id.iv_license, "field 'ivLicense'", ImageView.class);
    ivLicenseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivLong and etId are looked up with their type but get no listener.
    target.ivLong = finder.findRequiredViewAsType(source, R.id.iv_long, "field 'ivLong'", ImageView.class);
    target.etId = finder.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    // apply_complete, cl_long and iv_back only route clicks, so they are found untyped and stored
    // nowhere on the fragment.
    view = finder.findRequiredView(source, R.id.apply_complete, "method 'onClick'");
    applyCompleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_long, "method 'onClick'");
    clLongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickView = view;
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
    // The guard makes a second unbind fail, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.licenseTime = null;
    target.ivLicense = null;
    target.ivLong = null;
    target.etId = null;

    // Listeners are removed so the views no longer reach the fragment through their click
    // callbacks.
    licenseTimeClickView.setOnClickListener(null);
    licenseTimeClickView = null;
    ivLicenseClickView.setOnClickListener(null);
    ivLicenseClickView = null;
    applyCompleteClickView.setOnClickListener(null);
    applyCompleteClickView = null;
    clLongClickView.setOnClickListener(null);
    clLongClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;

    this.target = null;
  }
}
