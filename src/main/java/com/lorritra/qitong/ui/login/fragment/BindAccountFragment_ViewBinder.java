/*
 * Butter Knife ViewBinder for BindAccountFragment. bind creates a BindAccountFragment_ViewBinding,
 * which does every lookup, and returns it as the Unbinder that later clears them.
 */
package com.lorritra.qitong.ui.login.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindAccountFragment_ViewBinder implements ViewBinder<BindAccountFragment> {
  @Override
  public Unbinder bind(Finder finder, BindAccountFragment target, Object source) {
    return new BindAccountFragment_ViewBinding<>(target, finder, source);
  }
}
