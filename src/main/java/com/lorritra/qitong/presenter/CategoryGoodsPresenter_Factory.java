/*
 * Supplies CategoryGoodsPresenter instances from a Provider of DataManager, either on demand
 * through get or directly through newInstance.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryGoodsPresenter_Factory implements Factory<CategoryGoodsPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public CategoryGoodsPresenter_Factory(Provider<DataManager> dataManagerProvider) {

        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public CategoryGoodsPresenter get() {
        // Each call builds a new presenter and asks the provider for a DataManager again.
        return new CategoryGoodsPresenter(dataManagerProvider.get());
    }

    public static CategoryGoodsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new CategoryGoodsPresenter_Factory(dataManagerProvider);
    }

    /**
     * Bypasses the provider and uses the DataManager passed in.
     */
    public static CategoryGoodsPresenter newInstance(DataManager dataManager) {
        return new CategoryGoodsPresenter(dataManager);
    }
}
