/*
 * Dagger factory for ApplyRealNamePresenter. Each get() builds a new presenter from the
 * DataManager the stored provider returns at that moment.
 */
package com.lorritra.qitong.presenter.newretail;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyRealNamePresenter_Factory implements Factory<ApplyRealNamePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ApplyRealNamePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ApplyRealNamePresenter get() {
    return new ApplyRealNamePresenter(mDataManagerProvider.get());
  }

  public static ApplyRealNamePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ApplyRealNamePresenter_Factory(mDataManagerProvider);
  }

  /**
   * Builds a presenter straight from a given DataManager, without any Provider.
   */
  public static ApplyRealNamePresenter newInstance(DataManager dataManager) {
    return new ApplyRealNamePresenter(dataManager);
  }
}
