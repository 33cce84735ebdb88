/*
 * Dagger Factory for NewOrderPresenter. get() builds a new presenter from the provider's current
 * DataManager. The static newInstance wraps a DataManager supplied by the caller.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewOrderPresenter_Factory implements Factory<NewOrderPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public NewOrderPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewOrderPresenter get() {
    // A fresh presenter is returned on every call, and the provider is queried each time.
    return new NewOrderPresenter(dataManagerProvider.get());
  }

  public static NewOrderPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new NewOrderPresenter_Factory(dataManagerProvider);
  }

  public static NewOrderPresenter newInstance(DataManager dataManager) {
    return new NewOrderPresenter(dataManager);
  }
}
