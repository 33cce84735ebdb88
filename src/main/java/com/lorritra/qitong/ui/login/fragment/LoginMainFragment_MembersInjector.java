/*
 * Supplies LoginMainFragment's dependency for Dagger. The injector holds a LoginPresenter
 * provider, and each injectMembers call takes a presenter from it and stores it through
 * BaseFragment's injection helper.
 */
package com.lorritra.qitong.ui.login.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginMainFragment_MembersInjector implements MembersInjector<LoginMainFragment> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginMainFragment_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginMainFragment> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginMainFragment instance) {
    // The provider is asked again on every call, so whether fragments share one presenter depends
    // on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
