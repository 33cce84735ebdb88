/*
 * Hands an ApplyLicenseFragment its presenter. create wraps a Provider of ApplyLicensePresenter,
 * and injectMembers takes one instance from that provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, so the shared base-class injector sets the
 * fragment's presenter.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.newretail.ApplyLicensePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyLicenseFragment_MembersInjector implements MembersInjector<ApplyLicenseFragment> {
  private final Provider<ApplyLicensePresenter> mPresenterProvider;

  public ApplyLicenseFragment_MembersInjector(Provider<ApplyLicensePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyLicenseFragment> create(
      Provider<ApplyLicensePresenter> mPresenterProvider) {
    return new ApplyLicenseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyLicenseFragment instance) {
    // The provider is asked again on each call, so whether fragments share a presenter depends on
    // its scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
