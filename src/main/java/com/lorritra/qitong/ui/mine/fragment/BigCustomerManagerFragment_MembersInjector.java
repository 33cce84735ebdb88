/*
 * Dagger injector whose injectMembers takes a presenter from the provider and writes it into the
 * presenter field declared by BaseFragment, through BaseFragment_MembersInjector.
 */
package com.lorritra.qitong.ui.mine.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.mine.BigCustomerManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BigCustomerManagerFragment_MembersInjector implements MembersInjector<BigCustomerManagerFragment> {
  private final Provider<BigCustomerManagerPresenter> mPresenterProvider;

  public BigCustomerManagerFragment_MembersInjector(
      Provider<BigCustomerManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BigCustomerManagerFragment> create(
      Provider<BigCustomerManagerPresenter> mPresenterProvider) {
    return new BigCustomerManagerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BigCustomerManagerFragment instance) {
    // get() is called on every injection, so each fragment receives whatever instance the provider
    // supplies at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
