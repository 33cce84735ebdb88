/*
 * Dagger factory for ApplyShopPresenter. get() constructs a new presenter on each call with a
 * DataManager drawn from the stored provider.
 */
package com.lorritra.qitong.presenter.newretail;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyShopPresenter_Factory implements Factory<ApplyShopPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ApplyShopPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ApplyShopPresenter get() {
    return new ApplyShopPresenter(mDataManagerProvider.get());
  }

  public static ApplyShopPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ApplyShopPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Skips the provider and uses the DataManager passed in.
   */
  public static ApplyShopPresenter newInstance(DataManager dataManager) {
    return new ApplyShopPresenter(dataManager);
  }
}
