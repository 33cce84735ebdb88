/*
 * Supplies CommentPresenter instances from a Provider of DataManager, either on demand through get
 * or directly through newInstance.
 */
package com.lorritra.qitong.presenter;

import com.lorritra.qitong.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public CommentPresenter_Factory(Provider<DataManager> dataManagerProvider) {

        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public CommentPresenter get() {
        // Each call builds a new presenter and asks the provider for a DataManager again.
        return new CommentPresenter(dataManagerProvider.get());
    }

    public static CommentPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new CommentPresenter_Factory(dataManagerProvider);
    }

    /**
     * Bypasses the provider and uses the DataManager passed in.
     */
    public static CommentPresenter newInstance(DataManager dataManager) {
        return new CommentPresenter(dataManager);
    }
}
