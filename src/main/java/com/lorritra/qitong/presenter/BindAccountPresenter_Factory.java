/*
 * Supplies BindAccountPresenter instances from a Provider of DataManager, either on demand through
 * get or directly through newInstance.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindAccountPresenter_Factory implements Factory<BindAccountPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public BindAccountPresenter_Factory(Provider<DataManager> dataManagerProvider) {

        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public BindAccountPresenter get() {
        // Each call builds a new presenter and asks the provider for a DataManager again.
        return new BindAccountPresenter(dataManagerProvider.get());
    }

    public static BindAccountPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new BindAccountPresenter_Factory(dataManagerProvider);
    }

    /**
     * Bypasses the provider and uses the DataManager passed in.
     */
    public static BindAccountPresenter newInstance(DataManager dataManager) {
        return new BindAccountPresenter(dataManager);
    }
}
