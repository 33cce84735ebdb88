/*
 * Builds a FlowingWaterChildFragment_ViewBinding for a target and view source, and returns it as
 * the Unbinder.
 */
package com.lorritra.qitong.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FlowingWaterChildFragment_ViewBinder implements ViewBinder<FlowingWaterChildFragment> {
  @Override
  public Unbinder bind(Finder finder, FlowingWaterChildFragment target, Object source) {
    return new FlowingWaterChildFragment_ViewBinding<>(target, finder, source);
  }
}
