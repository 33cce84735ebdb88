/*
 * Gives Butter Knife a factory for NewRetailMainFragment. Each bind call returns a new binding
 * that fills the fragment's view fields and can later clear them.
 */
package com.lorritra.qitong.ui.newretail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class NewRetailMainFragment_ViewBinder implements ViewBinder<NewRetailMainFragment> {
  @Override
  public Unbinder bind(Finder finder, NewRetailMainFragment target, Object source) {
    return new NewRetailMainFragment_ViewBinding<>(target, finder, source);
  }
}
