/*
 * Binds the layout's tab and viewpager views into ErrandOrderParentFragment's tab and viewPager
 * fields when constructed, and clears those fields and its own target reference in unbind.
 */
package com.lorritra.qitong.ui.errand.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.lorritra.qitong.R;

public class ErrandOrderParentFragment_ViewBinding<T extends ErrandOrderParentFragment> implements Unbinder {
  protected T target;

  public ErrandOrderParentFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // or the view is not of the given class.
    target.tab = finder.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can succeed only once, because the first call nulls target and any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab = null;
    target.viewPager = null;

    this.target = null;
  }
}
