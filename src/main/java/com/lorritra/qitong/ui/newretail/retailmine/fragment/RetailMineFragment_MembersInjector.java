/*
 * Gives a RetailMineFragment its presenter for Dagger. create wraps a presenter Provider, and each
 * injectMembers call takes one value from that Provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the presenter field the fragment
 * inherits from its base class.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.newretail.RetailMinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetailMineFragment_MembersInjector implements MembersInjector<RetailMineFragment> {
    private final Provider<RetailMinePresenter> mPresenterProvider;

    public RetailMineFragment_MembersInjector(Provider<RetailMinePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RetailMineFragment> create(Provider<RetailMinePresenter> mPresenterProvider) {
        return new RetailMineFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RetailMineFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
