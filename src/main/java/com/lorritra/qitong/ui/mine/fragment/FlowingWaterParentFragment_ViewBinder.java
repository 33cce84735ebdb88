/*
 * Builds a FlowingWaterParentFragment_ViewBinding for a target and view source, and returns it as
 * the Unbinder.
 */
package com.lorritra.qitong.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FlowingWaterParentFragment_ViewBinder implements ViewBinder<FlowingWaterParentFragment> {
  @Override
  public Unbinder bind(Finder finder, FlowingWaterParentFragment target, Object source) {
    return new FlowingWaterParentFragment_ViewBinding<>(target, finder, source);
  }
}
