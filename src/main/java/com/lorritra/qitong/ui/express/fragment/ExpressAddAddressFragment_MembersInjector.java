/*
 * Gives an ExpressAddAddressFragment its AddressPresenter through Dagger member injection, handing
 * the field write to the BaseFragment injector helper.
 */
package com.lorritra.qitong.ui.express.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.address.AddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressAddAddressFragment_MembersInjector implements MembersInjector<ExpressAddAddressFragment> {
  private final Provider<AddressPresenter> mPresenterProvider;

  public ExpressAddAddressFragment_MembersInjector(Provider<AddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpressAddAddressFragment> create(
      Provider<AddressPresenter> mPresenterProvider) {
    return new ExpressAddAddressFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpressAddAddressFragment instance) {
    // A presenter is fetched from the Provider on each injectMembers call, so whether fragments
    // share one depends on how that Provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
