/*
 * Dagger factory for SingleItemPresenter. get() makes a new presenter on every call from the
 * provider's current DataManager. newInstance takes a DataManager directly, and create wraps a
 * given provider.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleItemPresenter_Factory
    implements Factory<SingleItemPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SingleItemPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SingleItemPresenter get() {
    return new SingleItemPresenter(dataManagerProvider.get());
  }

  public static SingleItemPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SingleItemPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link SingleItemPresenter#SingleItemPresenter} */
  public static SingleItemPresenter newInstance(DataManager dataManager) {
    return new SingleItemPresenter(dataManager);
  }
}
