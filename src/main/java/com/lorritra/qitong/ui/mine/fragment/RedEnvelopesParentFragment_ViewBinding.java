/*
 * Looks up the fragment's tab bar and pager in source and sends back-button clicks to onClickView.
 * The clicked view is kept in a field so that unbind can detach its listener, and unbind then
 * clears everything it set.
 */
package com.lorritra.qitong.ui.mine.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.lorritra.qitong.R;

public class RedEnvelopesParentFragment_ViewBinding<T extends RedEnvelopesParentFragment> implements Unbinder {
  protected T target;

  private View view2131231105;

  public RedEnvelopesParentFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout or the view has another
    // type.
    target.tab = finder.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    view2131231105 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling the fragment.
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
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab = null;
    target.viewPager = null;

    view2131231105.setOnClickListener(null);
    view2131231105 = null;

    this.target = null;
  }
}
