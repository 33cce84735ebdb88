/*
 * Dagger injector whose injectMembers takes a presenter from the provider and writes it into the
 * presenter field declared by BaseFragment, through BaseFragment_MembersInjector.
 */
package com.lorritra.qitong.ui.mine.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.mine.BigCustomerSubmitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BigCustomerSubmitFragment_MembersInjector implements MembersInjector<BigCustomerSubmitFragment> {
  private final Provider<BigCustomerSubmitPresenter> mPresenterProvider;

  public BigCustomerSubmitFragment_MembersInjector(
      Provider<BigCustomerSubmitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BigCustomerSubmitFragment> create(
      Provider<BigCustomerSubmitPresenter> mPresenterProvider) {
    return new BigCustomerSubmitFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BigCustomerSubmitFragment instance) {
    // The provider is asked once per injection, so each fragment instance gets the presenter
    // supplied at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
