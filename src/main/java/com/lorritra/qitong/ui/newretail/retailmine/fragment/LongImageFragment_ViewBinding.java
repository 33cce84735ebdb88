/*
 * Fills LongImageFragment's three view fields from source and forwards iv_back clicks to
 * onClickView through a debouncing listener. unbind clears the fields and removes that listener,
 * and it may run only once.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lorritra.qitong.R;

public class LongImageFragment_ViewBinding<T extends LongImageFragment> implements Unbinder {
  protected T target;

  private View view2131231200;

  public LongImageFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.longImage = finder.findRequiredViewAsType(source, R.id.long_image, "field 'longImage'", SubsamplingScaleImageView.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back button has no field in the fragment, so only this private field keeps it for
    // unbind.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    view2131231200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.longImage = null;
    target.view = null;
    target.tvTitle = null;

    // Detaching the listener drops the view's reference to the fragment.
    view2131231200.setOnClickListener(null);
    view2131231200 = null;

    this.target = null;
  }
}
