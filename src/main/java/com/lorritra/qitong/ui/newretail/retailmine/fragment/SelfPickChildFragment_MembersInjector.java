/*
 * Fills the presenter field of a SelfPickChildFragment: each injectMembers call takes a value from
 * the provider and stores it through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.lorritra.qitong.ui.newretail.retailmine.fragment;

import com.lorritra.qitong.base.BaseFragment_MembersInjector;
import com.lorritra.qitong.presenter.NewOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfPickChildFragment_MembersInjector implements MembersInjector<SelfPickChildFragment> {
    private final Provider<NewOrderPresenter> mPresenterProvider;

    public SelfPickChildFragment_MembersInjector(Provider<NewOrderPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SelfPickChildFragment> create(Provider<NewOrderPresenter> mPresenterProvider) {
        return new SelfPickChildFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SelfPickChildFragment instance) {
        // The fragment calls mPresenter from initEventAndData onward, so this must have run by
        // then.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
