/*
 * Binds a FlowingWaterParentFragment's tab strip, pager and plain view from its layout, and routes
 * back-image clicks to its onClickView. The constructor does the lookups and unbind undoes them.
 * All views are required, so a missing id or a wrong type fails inside the finder instead of
 * leaving a null field.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.lorritra.qitong.R;

public class FlowingWaterParentFragment_ViewBinding<T extends FlowingWaterParentFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the back image.
   */
  private View view2131231105;

  public FlowingWaterParentFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tab = finder.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    view2131231105 = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    view2131231105.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Bindings can be cleared once; a second call finds target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab = null;
    target.viewPager = null;
    target.view = null;

    view2131231105.setOnClickListener(null);
    view2131231105 = null;

    this.target = null;
  }
}
