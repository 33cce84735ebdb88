/*
 * Dagger factory for ExpressOrderDetailPresenter. get() pulls a DataManager from the stored
 * provider and constructs a new presenter on each call, while newInstance takes a DataManager
 * directly.
 */
package com.lorritra.qitong.presenter.express;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating ExpressOrderDetailPresenter instances.
 */
public final class ExpressOrderDetailPresenter_Factory implements Factory<ExpressOrderDetailPresenter> {
  /**
   * Set by the constructor or by create and never reassigned, so the factory always uses this
   * provider.
   */
  private final Provider<DataManager> mDataManagerProvider;

  public ExpressOrderDetailPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ExpressOrderDetailPresenter get() {
    // The provider is asked again on each call rather than its value being cached here.
    return new ExpressOrderDetailPresenter(mDataManagerProvider.get());
  }

  public static ExpressOrderDetailPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ExpressOrderDetailPresenter_Factory(mDataManagerProvider);
  }

  public static ExpressOrderDetailPresenter newInstance(DataManager dataManager) {
    return new ExpressOrderDetailPresenter(dataManager);
  }
}
