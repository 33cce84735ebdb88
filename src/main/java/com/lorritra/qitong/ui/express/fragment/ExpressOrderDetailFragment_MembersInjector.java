/*
 * Supplies the detail fragment's presenter. Each injectMembers call asks the provider for a
 * presenter and hands it to BaseFragment_MembersInjector.injectMPresenter, which sets it on the
 * given instance; create is a static shortcut for the constructor.
 */
package com.lorritra.qitong.ui.express.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.express.ExpressOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressOrderDetailFragment_MembersInjector implements MembersInjector<ExpressOrderDetailFragment> {
  private final Provider<ExpressOrderDetailPresenter> mPresenterProvider;

  public ExpressOrderDetailFragment_MembersInjector(
      Provider<ExpressOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpressOrderDetailFragment> create(
      Provider<ExpressOrderDetailPresenter> mPresenterProvider) {
    return new ExpressOrderDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpressOrderDetailFragment instance) {
    // initEventAndData calls mPresenter directly, so this injection must have run before it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
