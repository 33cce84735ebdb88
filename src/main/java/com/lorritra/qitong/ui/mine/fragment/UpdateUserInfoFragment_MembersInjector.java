/*
 * Dagger member injector for UpdateUserInfoFragment. It holds a UserInfoPresenter provider, and
 * each injectMembers call takes a presenter from that provider. The presenter goes into the
 * fragment's inherited mPresenter through BaseFragment_MembersInjector.
 */
package com.lorritra.qitong.ui.mine.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.mine.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateUserInfoFragment_MembersInjector implements MembersInjector<UpdateUserInfoFragment> {
  private final Provider<UserInfoPresenter> mPresenterProvider;

  public UpdateUserInfoFragment_MembersInjector(Provider<UserInfoPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateUserInfoFragment> create(
      Provider<UserInfoPresenter> mPresenterProvider) {
    return new UpdateUserInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateUserInfoFragment instance) {
    // The presenter is obtained at injection time, so the provider's scope decides whether
    // fragments share one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
