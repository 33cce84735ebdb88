/*
 * Dagger factory for RechargePresenter. get() resolves a DataManager and builds a presenter on
 * each call. The static create and newInstance build the factory or the presenter directly.
 */
package com.lorritra.qitong.presenter.mine;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RechargePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RechargePresenter get() {
    // The provider is queried again on every call.
    return new RechargePresenter(dataManagerProvider.get());
  }

  public static RechargePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RechargePresenter_Factory(dataManagerProvider);
  }

  /**
   * Bypasses the provider.
   */
  public static RechargePresenter newInstance(DataManager dataManager) {
    return new RechargePresenter(dataManager);
  }
}
