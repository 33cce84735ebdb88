/*
 * Dagger factory for FlowingWaterPresenter. get() takes a DataManager from the provider and builds
 * a presenter on each call. The static methods build the factory or the presenter directly.
 */
package com.lorritra.qitong.presenter.mine;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowingWaterPresenter_Factory implements Factory<FlowingWaterPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public FlowingWaterPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FlowingWaterPresenter get() {
    // Nothing is cached, so each call yields a separate presenter.
    return new FlowingWaterPresenter(dataManagerProvider.get());
  }

  public static FlowingWaterPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new FlowingWaterPresenter_Factory(dataManagerProvider);
  }

  /**
   * Takes the DataManager directly instead of through a Provider.
   */
  public static FlowingWaterPresenter newInstance(DataManager dataManager) {
    return new FlowingWaterPresenter(dataManager);
  }
}
