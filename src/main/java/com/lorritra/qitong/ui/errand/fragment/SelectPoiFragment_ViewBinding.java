/*
 * Wires SelectPoiFragment to its layout: three views go into the fragment's fields, and the back
 * and confirm views get click listeners that both call onClick, which switches on the view id.
 * unbind nulls the fields, removes both listeners and drops the target, so it can succeed only
 * once.
 */
package com.lorritra.qitong.ui.errand.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class SelectPoiFragment_ViewBinding<T extends SelectPoiFragment> implements Unbinder {
  protected T target;

  private View view2131230519;

  private View view2131230268;

  public SelectPoiFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // view is looked up without a cast, so any kind of View with this id is accepted.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.edtPoiName = finder.findRequiredViewAsType(source, R.id.edt_poi_name, "field 'edtPoiName'", EditText.class);
    target.tvPoiArea = finder.findRequiredViewAsType(source, R.id.tv_poi_area, "field 'tvPoiArea'", TextView.class);
    // The clicked view is kept in view2131230519 so that unbind can later remove its listener.
    view2131230519 = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131230519.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131230268 = finder.findRequiredView(source, R.id.tv_poi_sure, "method 'onClick'");
    view2131230268.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.edtPoiName = null;
    target.tvPoiArea = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the fragment.
    view2131230519.setOnClickListener(null);
    view2131230519 = null;
    view2131230268.setOnClickListener(null);
    view2131230268 = null;

    this.target = null;
  }
}
