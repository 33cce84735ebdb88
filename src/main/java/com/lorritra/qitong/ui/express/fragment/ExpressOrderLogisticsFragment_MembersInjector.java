/*
 * Supplies the logistics fragment's presenter. Each injectMembers call asks the provider for a
 * presenter and hands it to BaseFragment_MembersInjector.injectMPresenter, which sets it on the
 * given instance; create is a static shortcut for the constructor.
 */
package com.lorritra.qitong.ui.express.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.express.LogisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressOrderLogisticsFragment_MembersInjector implements MembersInjector<ExpressOrderLogisticsFragment> {
  private final Provider<LogisticsPresenter> mPresenterProvider;

  public ExpressOrderLogisticsFragment_MembersInjector(
      Provider<LogisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpressOrderLogisticsFragment> create(
      Provider<LogisticsPresenter> mPresenterProvider) {
    return new ExpressOrderLogisticsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpressOrderLogisticsFragment instance) {
    // initEventAndData calls mPresenter directly, so this injection must have run before it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
