/*
 * Lets Butter Knife bind a NewHomePageFragment by creating its NewHomePageFragment_ViewBinding,
 * which finds the fragment's views through the given finder and source.
 */
package com.lorritra.qitong.ui.newretail.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class NewHomePageFragment_ViewBinder implements ViewBinder<NewHomePageFragment> {
  @Override
  public Unbinder bind(Finder finder, NewHomePageFragment target, Object source) {
    return new NewHomePageFragment_ViewBinding<>(target, finder, source);
  }
}
