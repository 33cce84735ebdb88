/*
 * Creates the CommentFragment_ViewBinding that binds a CommentFragment's views and click
 * listeners, and returns it so the caller can unbind later.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentFragment_ViewBinder implements ViewBinder<CommentFragment> {
  @Override
  public Unbinder bind(Finder finder, final CommentFragment target, Object source) {
    return new CommentFragment_ViewBinding<>(target, finder, source);
  }
}
