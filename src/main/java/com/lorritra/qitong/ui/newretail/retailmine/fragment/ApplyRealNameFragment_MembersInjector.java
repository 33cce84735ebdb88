/*
 * Gives an ApplyRealNameFragment its presenter. injectMembers takes an ApplyRealNamePresenter from
 * the wrapped Provider and hands it to the shared BaseFragment_MembersInjector.injectMPresenter;
 * create is a factory for this injector.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.newretail.ApplyRealNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyRealNameFragment_MembersInjector implements MembersInjector<ApplyRealNameFragment> {
  private final Provider<ApplyRealNamePresenter> mPresenterProvider;

  public ApplyRealNameFragment_MembersInjector(
      Provider<ApplyRealNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyRealNameFragment> create(
      Provider<ApplyRealNamePresenter> mPresenterProvider) {
    return new ApplyRealNameFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyRealNameFragment instance) {
    // Provider.get is called on every injection, so whether two fragments share a presenter
    // depends on that provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
