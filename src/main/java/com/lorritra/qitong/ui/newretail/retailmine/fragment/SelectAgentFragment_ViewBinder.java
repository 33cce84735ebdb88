/*
 * Creates the view binding for SelectAgentFragment; the returned Unbinder must be unbound later to
 * release the views and listeners.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectAgentFragment_ViewBinder implements ViewBinder<SelectAgentFragment> {
  @Override
  public Unbinder bind(Finder finder, SelectAgentFragment target, Object source) {
    return new SelectAgentFragment_ViewBinding<>(target, finder, source);
  }
}
