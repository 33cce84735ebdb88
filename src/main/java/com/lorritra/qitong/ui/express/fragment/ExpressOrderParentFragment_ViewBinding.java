/*
 * Finds the tab strip and the pager in the source and stores them on the parent fragment. On
 * unbind it clears both fields and its own target.
 */
package com.lorritra.qitong.ui.express.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.lorritra.qitong.R;

public class ExpressOrderParentFragment_ViewBinding<T extends ExpressOrderParentFragment> implements Unbinder {
  protected T target;

  public ExpressOrderParentFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tab = finder.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab = null;
    target.viewPager = null;

    this.target = null;
  }
}
