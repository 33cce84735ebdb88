/*
 * Supplies MyAddressFragment with its presenter: each injectMembers call takes a value from the
 * provider and hands it to the base fragment's injector.
 */
package com.lorritra.qitong.ui.mine.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.address.MyAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAddressFragment_MembersInjector implements MembersInjector<MyAddressFragment> {
  private final Provider<MyAddressPresenter> mPresenterProvider;

  public MyAddressFragment_MembersInjector(Provider<MyAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MyAddressFragment> create(
      Provider<MyAddressPresenter> mPresenterProvider) {
    return new MyAddressFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyAddressFragment instance) {
    // The presenter field belongs to the base fragment type, so setting it is delegated to that
    // type's injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
