/*
 * Supplies GoodsDetailsKillPresenter instances from a Provider of DataManager, either on demand
 * through get or directly through newInstance.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsDetailsKillPresenter_Factory implements Factory<GoodsDetailsKillPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public GoodsDetailsKillPresenter_Factory(Provider<DataManager> dataManagerProvider) {

        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public GoodsDetailsKillPresenter get() {
        // Each call builds a new presenter and asks the provider for a DataManager again.
        return new GoodsDetailsKillPresenter(dataManagerProvider.get());
    }

    public static GoodsDetailsKillPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new GoodsDetailsKillPresenter_Factory(dataManagerProvider);
    }

    /**
     * Bypasses the provider and uses the DataManager passed in.
     */
    public static GoodsDetailsKillPresenter newInstance(DataManager dataManager) {
        return new GoodsDetailsKillPresenter(dataManager);
    }
}
