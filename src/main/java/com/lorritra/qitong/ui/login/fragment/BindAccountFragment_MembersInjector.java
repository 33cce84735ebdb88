/*
 * Dagger MembersInjector for BindAccountFragment. Each injectMembers call takes a presenter from
 * the provider and sets it on the fragment through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.lorritra.qitong.ui.login.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.BindAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindAccountFragment_MembersInjector implements MembersInjector<BindAccountFragment> {
  private final Provider<BindAccountPresenter> mPresenterProvider;

  public BindAccountFragment_MembersInjector(Provider<BindAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindAccountFragment> create(
      Provider<BindAccountPresenter> mPresenterProvider) {
    return new BindAccountFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindAccountFragment instance) {
    // Only the presenter is injected here. The fragment's view fields are filled by
    // BindAccountFragment_ViewBinding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
