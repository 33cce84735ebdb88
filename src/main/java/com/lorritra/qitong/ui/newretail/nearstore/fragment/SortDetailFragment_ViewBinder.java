/*
 * Creates the Butterknife binding for a SortDetailFragment by passing the fragment, finder and
 * source to SortDetailFragment_ViewBinding and returning it as the Unbinder.
 */
package com.lorritra.qitong.ui.newretail.nearstore.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SortDetailFragment_ViewBinder implements ViewBinder<SortDetailFragment> {
  @Override
  public Unbinder bind(Finder finder, SortDetailFragment target, Object source) {
    return new SortDetailFragment_ViewBinding<>(target, finder, source);
  }
}
