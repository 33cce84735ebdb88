/*
 * Binds the views of the address-add fragment. The constructor looks up each required view in
 * source through the Finder and stores it in the target's fields. It also attaches a debouncing
 * click listener that forwards to target.onClick for the address field, the back button, submit
 * and save. Those four clickable views are also kept in private fields so that unbind can detach
 * their listeners. unbind nulls the target's fields, clears the listeners and drops the target, so
 * calling it a second time throws.
 */
package com.lorritra.qitong.ui.errand.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class ErrandAddressAddFragment_ViewBinding<T extends ErrandAddressAddFragment> implements Unbinder {
  protected T target;

  /**
   * These four fields hold the clickable views in field order (img_back, tv_submit,
   * edt_address_value, address_save), so that unbind can remove their listeners.
   */
  private View view2131230104;

  private View view2131230462;

  private View view2131230285;

  private View view2131230684;

  public ErrandAddressAddFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If an id is missing from source, each required lookup fails with an exception that names the
    // field. The layout must therefore contain every id bound here.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtIntelligence = finder.findRequiredViewAsType(source, R.id.edt_intelligence, "field 'edtIntelligence'", EditText.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.edt_name_value, "field 'etName'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.edt_mobile_value, "field 'etPhone'", EditText.class);
    // The address view is both a field and a click target. It is found once as a plain View, cast
    // to TextView for the field, and that same instance gets the listener.
    view = finder.findRequiredView(source, R.id.edt_address_value, "field 'edtAddress' and method 'onClick'");
    target.edtAddress = finder.castView(view, R.id.edt_address_value, "field 'edtAddress'", TextView.class);
    view2131230285 = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one doClick, so a double tap
    // reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtAddressDetail = finder.findRequiredViewAsType(source, R.id.edt_address_details_value, "field 'edtAddressDetail'", EditText.class);
    view2131230104 = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131230104.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131230462 = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view2131230462.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131230684 = finder.findRequiredView(source, R.id.address_save, "method 'onClick'");
    view2131230684.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.tvTitle = null;
    target.edtIntelligence = null;
    target.etName = null;
    target.etPhone = null;
    target.edtAddress = null;
    target.edtAddressDetail = null;

    // The anonymous listeners capture target, so clearing them stops the views from keeping the
    // fragment reachable after unbind.
    view2131230104.setOnClickListener(null);
    view2131230104 = null;
    view2131230462.setOnClickListener(null);
    view2131230462 = null;
    view2131230285.setOnClickListener(null);
    view2131230285 = null;
    view2131230684.setOnClickListener(null);
    view2131230684 = null;

    this.target = null;
  }
}
