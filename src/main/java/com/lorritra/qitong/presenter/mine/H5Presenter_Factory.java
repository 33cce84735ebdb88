/*
 * Dagger factory for H5Presenter. get() obtains a DataManager from mDataManagerProvider and
 * constructs a presenter on each call. create and newInstance build the factory or the presenter
 * directly.
 */
package com.lorritra.qitong.presenter.mine;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class H5Presenter_Factory implements Factory<H5Presenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public H5Presenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public H5Presenter get() {
    // A fresh presenter on each call.
    return new H5Presenter(mDataManagerProvider.get());
  }

  public static H5Presenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new H5Presenter_Factory(mDataManagerProvider);
  }

  /**
   * Skips the provider and uses the given DataManager.
   */
  public static H5Presenter newInstance(DataManager dataManager) {
    return new H5Presenter(dataManager);
  }
}
