/*
 * ButterKnife entry point for RedEnvelopesParentFragment: bind creates the binding that fills the
 * fragment's views and click handler from source.
 */
package com.lorritra.qitong.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RedEnvelopesParentFragment_ViewBinder implements ViewBinder<RedEnvelopesParentFragment> {
  @Override
  public Unbinder bind(Finder finder, RedEnvelopesParentFragment target, Object source) {
    return new RedEnvelopesParentFragment_ViewBinding<>(target, finder, source);
  }
}
