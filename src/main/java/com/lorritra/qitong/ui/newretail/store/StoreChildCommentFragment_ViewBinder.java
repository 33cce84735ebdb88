/*
 * ButterKnife ViewBinder that binds a StoreChildCommentFragment by creating a
 * StoreChildCommentFragment_ViewBinding from the finder and source.
 */
package com.lorritra.qitong.ui.newretail.store;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreChildCommentFragment_ViewBinder implements ViewBinder<StoreChildCommentFragment> {
  @Override
  public Unbinder bind(Finder finder, StoreChildCommentFragment target, Object source) {
    return new StoreChildCommentFragment_ViewBinding<>(target, finder, source);
  }
}
