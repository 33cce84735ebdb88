/*
 * Supplies H5Activity's presenter: injectMembers asks the Provider for an H5Presenter and stores
 * it through BaseActivity_MembersInjector.injectMPresenter, so the base class's mPresenter field
 * holds the object that calls such as fetchShareContent use.
 */
package com.lorritra.qitong.ui.web.activity;

import com.lorritra.qitong.base.BaseActivity_MembersInjector;
import com.lorritra.qitong.presenter.mine.H5Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H5Activity_MembersInjector implements MembersInjector<H5Activity> {
    private final Provider<H5Presenter> mPresenterProvider;

    public H5Activity_MembersInjector(Provider<H5Presenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<H5Activity> create(Provider<H5Presenter> mPresenterProvider) {
        return new H5Activity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(H5Activity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
