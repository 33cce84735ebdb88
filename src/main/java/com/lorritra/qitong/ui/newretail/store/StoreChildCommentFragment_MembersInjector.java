/*
 * Dagger MembersInjector that gives StoreChildCommentFragment its CommentPresenter. The provider
 * is held from construction or create(). injectMembers asks the provider for a presenter on each
 * call and hands it to BaseFragment's presenter setter.
 */
package com.lorritra.qitong.ui.newretail.store;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.CommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreChildCommentFragment_MembersInjector implements MembersInjector<StoreChildCommentFragment> {
  private final Provider<CommentPresenter> mPresenterProvider;

  public StoreChildCommentFragment_MembersInjector(
      Provider<CommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreChildCommentFragment> create(
      Provider<CommentPresenter> mPresenterProvider) {
    return new StoreChildCommentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreChildCommentFragment instance) {
    // Calls get() on every injection, so whether fragments share one presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
