/*
 * Dagger factory for ApplyLicensePresenter. get() creates a new presenter on every call, using the
 * DataManager the stored provider yields at that time.
 */
package com.lorritra.qitong.presenter.newretail;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyLicensePresenter_Factory implements Factory<ApplyLicensePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ApplyLicensePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ApplyLicensePresenter get() {
    return new ApplyLicensePresenter(mDataManagerProvider.get());
  }

  public static ApplyLicensePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ApplyLicensePresenter_Factory(mDataManagerProvider);
  }

  /**
   * Static route that skips the provider; the caller supplies the DataManager directly.
   */
  public static ApplyLicensePresenter newInstance(DataManager dataManager) {
    return new ApplyLicensePresenter(dataManager);
  }
}
