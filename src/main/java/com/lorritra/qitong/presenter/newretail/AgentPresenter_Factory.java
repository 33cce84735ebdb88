/*
 * Dagger factory for AgentPresenter. Each get() builds a new presenter around whatever DataManager
 * the provider returns for that call.
 */
package com.lorritra.qitong.presenter.newretail;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentPresenter_Factory implements Factory<AgentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AgentPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AgentPresenter get() {
    return new AgentPresenter(mDataManagerProvider.get());
  }

  /**
   * Keeps the provider without calling it; the first DataManager request happens in get().
   */
  public static AgentPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new AgentPresenter_Factory(mDataManagerProvider);
  }

  public static AgentPresenter newInstance(DataManager dataManager) {
    return new AgentPresenter(dataManager);
  }
}
