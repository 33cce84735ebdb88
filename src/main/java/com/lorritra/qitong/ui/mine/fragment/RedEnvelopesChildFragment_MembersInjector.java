/*
 * Supplies a RedEnvelopesChildFragment with a RedPacketPresenter. The provider is fixed when the
 * injector is built through the constructor or create. Each injectMembers call takes one presenter
 * from the provider and passes it to BaseFragment_MembersInjector.injectMPresenter, the same base
 * injector that RechargeFragment_MembersInjector uses.
 */
package com.lorritra.qitong.ui.mine.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.mine.RedPacketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedEnvelopesChildFragment_MembersInjector implements MembersInjector<RedEnvelopesChildFragment> {
  private final Provider<RedPacketPresenter> mPresenterProvider;

  public RedEnvelopesChildFragment_MembersInjector(
      Provider<RedPacketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RedEnvelopesChildFragment> create(
      Provider<RedPacketPresenter> mPresenterProvider) {
    return new RedEnvelopesChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RedEnvelopesChildFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
