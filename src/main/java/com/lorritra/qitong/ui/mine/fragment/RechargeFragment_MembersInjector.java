/*
 * Supplies a RechargeFragment with its RechargePresenter. The provider is fixed when the injector
 * is built, and each injectMembers call takes one presenter from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.lorritra.qitong.ui.mine.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.mine.RechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeFragment_MembersInjector implements MembersInjector<RechargeFragment> {
  private final Provider<RechargePresenter> mPresenterProvider;

  public RechargeFragment_MembersInjector(Provider<RechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeFragment> create(
      Provider<RechargePresenter> mPresenterProvider) {
    return new RechargeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
