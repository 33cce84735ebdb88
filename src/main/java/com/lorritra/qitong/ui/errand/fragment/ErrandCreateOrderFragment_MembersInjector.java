/*
 * Supplies the fragment's presenter at injection time. Each injectMembers call asks the provider
 * for a presenter and passes it to the base-fragment injector, which stores it in the fragment's
 * mPresenter.
 */
package com.lorritra.qitong.ui.errand.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.order.ErrandCreateOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrandCreateOrderFragment_MembersInjector implements MembersInjector<ErrandCreateOrderFragment> {
  private final Provider<ErrandCreateOrderPresenter> mPresenterProvider;

  public ErrandCreateOrderFragment_MembersInjector(
    Provider<ErrandCreateOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector typed as a
   * MembersInjector.
   */
  public static MembersInjector<ErrandCreateOrderFragment> create(
      Provider<ErrandCreateOrderPresenter> mPresenterProvider) {
    return new ErrandCreateOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ErrandCreateOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
