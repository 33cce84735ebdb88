/*
 * Dagger factory that builds DeliveryPresenter from a DataManager provider, either through get()
 * or through the static newInstance.
 */
package com.lorritra.qitong.presenter.express;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating DeliveryPresenter instances.
 */
public final class DeliveryPresenter_Factory implements Factory<DeliveryPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public DeliveryPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DeliveryPresenter get() {
    // The provider is asked for a DataManager on every call, and each call constructs a new
    // presenter.
    return new DeliveryPresenter(mDataManagerProvider.get());
  }

  public static DeliveryPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new DeliveryPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds a presenter directly from an existing DataManager without using any provider.
   */
  public static DeliveryPresenter newInstance(DataManager dataManager) {
    return new DeliveryPresenter(dataManager);
  }
}
