/*
 * Factory that takes the target activity and a view source, then returns a new
 * AdActivity_ViewBinding as the Unbinder.
 */
package com.lorritra.qitong.ui.main.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdActivity_ViewBinder implements ViewBinder<AdActivity> {
  @Override
  public Unbinder bind(Finder finder, final AdActivity target, Object source) {
    return new AdActivity_ViewBinding<>(target, finder, source);
  }
}
