/*
 * Injects the ExpressOrderPresenter that ExpressOrderChildFragment needs, following Dagger's
 * MembersInjector contract. The provider passed to the constructor or to create is kept, and each
 * injectMembers call takes a presenter from it and hands it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.lorritra.qitong.ui.express.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.express.ExpressOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressOrderChildFragment_MembersInjector implements MembersInjector<ExpressOrderChildFragment> {
  private final Provider<ExpressOrderPresenter> mPresenterProvider;

  public ExpressOrderChildFragment_MembersInjector(
      Provider<ExpressOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpressOrderChildFragment> create(
      Provider<ExpressOrderPresenter> mPresenterProvider) {
    return new ExpressOrderChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpressOrderChildFragment instance) {
    // get() runs on every injection, so sharing a presenter between fragments depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
