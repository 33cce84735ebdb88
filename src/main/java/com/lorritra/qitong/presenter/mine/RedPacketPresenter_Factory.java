/*
 * Supplies RedPacketPresenter instances to Dagger, either through a stored DataManager provider or
 * by building one directly.
 */
package com.lorritra.qitong.presenter.mine;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedPacketPresenter_Factory implements Factory<RedPacketPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RedPacketPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RedPacketPresenter get() {
    // Each call builds a fresh presenter and asks the provider for a DataManager at that moment,
    // so the provider decides whether DataManager is shared.
    return new RedPacketPresenter(dataManagerProvider.get());
  }

  public static RedPacketPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RedPacketPresenter_Factory(dataManagerProvider);
  }

  public static RedPacketPresenter newInstance(DataManager dataManager) {
    return new RedPacketPresenter(dataManager);
  }
}
