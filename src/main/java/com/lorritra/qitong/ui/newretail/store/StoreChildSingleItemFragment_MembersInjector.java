/*
 * Puts a SingleItemPresenter from its provider into the fragment's mPresenter through the base
 * fragment's injector, when initInject asks the fragment component to inject.
 */
package com.lorritra.qitong.ui.newretail.store;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.SingleItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreChildSingleItemFragment_MembersInjector implements MembersInjector<StoreChildSingleItemFragment> {
    private final Provider<SingleItemPresenter> mPresenterProvider;

    public StoreChildSingleItemFragment_MembersInjector(Provider<SingleItemPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StoreChildSingleItemFragment> create(Provider<SingleItemPresenter> mPresenterProvider) {
        return new StoreChildSingleItemFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(StoreChildSingleItemFragment instance) {
        // Each call asks the provider again, so whether a new presenter is made depends on how the
        // provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
