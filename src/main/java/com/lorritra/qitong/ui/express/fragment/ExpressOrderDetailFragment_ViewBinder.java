/*
 * Entry point for Butter Knife: bind returns a new binding that finds the detail fragment's views
 * and wires its clicks.
 */
package com.lorritra.qitong.ui.express.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpressOrderDetailFragment_ViewBinder implements ViewBinder<ExpressOrderDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, ExpressOrderDetailFragment target, Object source) {
    return new ExpressOrderDetailFragment_ViewBinding<>(target, finder, source);
  }
}
