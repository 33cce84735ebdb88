/*
 * Binds HelpFragment's vp field to the ViewPager with id vp_guide in the given source.
 * findRequiredViewAsType fails at bind time if that view is missing. unbind clears the field and
 * then the target reference, so a second unbind throws IllegalStateException.
 */
package com.lorritra.qitong.ui.main.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorritra.qitong.R;

public class HelpFragment_ViewBinding<T extends HelpFragment> implements Unbinder {
  protected T target;

  public HelpFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.vp = finder.findRequiredViewAsType(source, R.id.vp_guide, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vp = null;

    this.target = null;
  }
}
