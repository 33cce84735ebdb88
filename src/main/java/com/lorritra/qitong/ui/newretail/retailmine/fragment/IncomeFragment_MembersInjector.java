/*
 * Dagger members injector for IncomeFragment: create wraps a Provider of IncomePresenter. Each
 * injectMembers call takes a value from that Provider and stores it in the fragment through
 * BaseFragment_MembersInjector.injectMPresenter, which is how mPresenter gets set before
 * initEventAndData uses it.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.newretail.IncomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeFragment_MembersInjector implements MembersInjector<IncomeFragment> {
  private final Provider<IncomePresenter> mPresenterProvider;

  public IncomeFragment_MembersInjector(Provider<IncomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IncomeFragment> create(
      Provider<IncomePresenter> mPresenterProvider) {
    return new IncomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IncomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
