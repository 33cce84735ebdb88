/*
 * Dagger factory for OrderPayPresenter. get() constructs a new presenter on each call using the
 * provider's DataManager, and newInstance takes a DataManager directly.
 */
package com.lorritra.qitong.presenter.express;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating OrderPayPresenter instances.
 */
public final class OrderPayPresenter_Factory implements Factory<OrderPayPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public OrderPayPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public OrderPayPresenter get() {
    // The provider is asked for a DataManager every time get() is called.
    return new OrderPayPresenter(mDataManagerProvider.get());
  }

  public static OrderPayPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new OrderPayPresenter_Factory(mDataManagerProvider);
  }

  public static OrderPayPresenter newInstance(DataManager dataManager) {
    // Constructs the presenter from the DataManager passed in, without any provider.
    return new OrderPayPresenter(dataManager);
  }
}
