/*
 * Dagger Factory for NewOrderDetailsPresenter. get() builds a presenter from whatever DataManager
 * the provider gives at that moment. The static newInstance takes a DataManager directly.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewOrderDetailsPresenter_Factory implements Factory<NewOrderDetailsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public NewOrderDetailsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewOrderDetailsPresenter get() {
    // Each get() call creates a new presenter and asks the provider again, so any sharing of
    // DataManager depends on the provider.
    return new NewOrderDetailsPresenter(dataManagerProvider.get());
  }

  public static NewOrderDetailsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new NewOrderDetailsPresenter_Factory(dataManagerProvider);
  }

  public static NewOrderDetailsPresenter newInstance(DataManager dataManager) {
    return new NewOrderDetailsPresenter(dataManager);
  }
}
