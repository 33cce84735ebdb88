/*
 * Dagger Factory for NewSearchStorePresenter. get() builds a new presenter from the provider's
 * current DataManager. The static newInstance takes a DataManager directly.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSearchStorePresenter_Factory implements Factory<NewSearchStorePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public NewSearchStorePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewSearchStorePresenter get() {
    // Every get() call creates a separate presenter and queries the provider again, so any sharing
    // of DataManager depends on the provider.
    return new NewSearchStorePresenter(dataManagerProvider.get());
  }

  public static NewSearchStorePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new NewSearchStorePresenter_Factory(dataManagerProvider);
  }

  public static NewSearchStorePresenter newInstance(DataManager dataManager) {
    return new NewSearchStorePresenter(dataManager);
  }
}
