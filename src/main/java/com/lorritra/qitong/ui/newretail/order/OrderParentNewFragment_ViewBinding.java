/*
 * Fills the four view fields of OrderParentNewFragment from the source through the Finder, with
 * type checks for the title bar, the tab layout and the pager. unbind sets those fields to null
 * and then forgets the target, so a second unbind throws IllegalStateException. No click listeners
 * are added here, so unbind has nothing to detach.
 */
package com.lorritra.qitong.ui.newretail.order;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.lorritra.qitong.R;
import com.lorritra.qitong.widget.TitlebarView;

public class OrderParentNewFragment_ViewBinding<T extends OrderParentNewFragment> implements Unbinder {
  protected T target;

  public OrderParentNewFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The view field is found without a type check because the fragment only passes it as a View
    // to initBarWithView.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBar'", TitlebarView.class);
    target.tab = finder.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.titleBar = null;
    target.tab = null;
    target.viewpager = null;

    this.target = null;
  }
}
