/*
 * Lets Butter Knife bind an ApplyLicenseFragment: bind builds an ApplyLicenseFragment_ViewBinding
 * over source and returns it as the Unbinder that later clears those bindings.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyLicenseFragment_ViewBinder implements ViewBinder<ApplyLicenseFragment> {
  @Override
  public Unbinder bind(Finder finder, ApplyLicenseFragment target, Object source) {
    return new ApplyLicenseFragment_ViewBinding<>(target, finder, source);
  }
}
