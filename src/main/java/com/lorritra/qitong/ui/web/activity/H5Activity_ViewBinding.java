/*
 * Fills H5Activity's bound view fields from the source hierarchy and attaches debounced click
 * listeners to both back buttons that forward to target.onClick. It keeps the two clicked views so
 * that unbind can detach their listeners later. unbind clears every bound field and the target,
 * and a second call throws IllegalStateException.
 */
package com.lorritra.qitong.ui.web.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;
import com.lorritra.qitong.widget.X5WebView;

public class H5Activity_ViewBinding<T extends H5Activity> implements Unbinder {
  protected T target;

  private View view2131231201;

  private View view2131231200;

  public H5Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from the source, so the layout must
    // contain all five views.
    target.x5WebView = finder.findRequiredViewAsType(source, R.id.x5, "field 'x5WebView'", X5WebView.class);
    target.cl = finder.findRequiredViewAsType(source, R.id.cl_title, "field 'cl'", ConstraintLayout.class);
    target.title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // iv_back_only serves as both a field and a click source, so it is found once, then cast and
    // kept for unbind.
    view = finder.findRequiredView(source, R.id.iv_back_only, "field 'ivBackOnly' and method 'onClick'");
    target.ivBackOnly = finder.castView(view, R.id.iv_back_only, "field 'ivBackOnly'", ImageView.class);
    view2131231201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.onClick(p0);
        }
    });
    // iv_back has no field and is kept here only so its listener can be removed in unbind.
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.x5WebView = null;
    target.cl = null;
    target.title = null;
    target.view = null;
    target.ivBackOnly = null;

    view2131231201.setOnClickListener(null);
    view2131231201 = null;
    view2131231200.setOnClickListener(null);
    view2131231200 = null;

    this.target = null;
  }
}
