/*
 * Supplies FindFragment with its presenter. injectMembers takes one presenter from the Provider
 * for each fragment and writes it straight into the package-visible field, throwing
 * NullPointerException for a null fragment. The static injectMHomePagerPresenter does the same
 * assignment without the null check.
 */
package com.pelsaro.cyc.view.find.fragment;

import com.pelsaro.cyc.presenter.find.find.presenter.FindDataPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindFragment_MembersInjector implements MembersInjector<FindFragment> {
    private final Provider<FindDataPresenterImpl> mHomePagerPresenterProvider;

    public FindFragment_MembersInjector(Provider<FindDataPresenterImpl> mHomePagerPresenterProvider) {
        // The assert only runs when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later, at get().
        assert mHomePagerPresenterProvider != null;
        this.mHomePagerPresenterProvider = mHomePagerPresenterProvider;
    }

    public static MembersInjector<FindFragment> create(Provider<FindDataPresenterImpl> mHomePagerPresenterProvider) {
        return new FindFragment_MembersInjector(mHomePagerPresenterProvider);
    }

    @Override
    public void injectMembers(FindFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mHomePagerPresenter = this.mHomePagerPresenterProvider.get();
        }
    }

    public static void injectMHomePagerPresenter(FindFragment instance, Provider<FindDataPresenterImpl> mHomePagerPresenterProvider) {
        instance.mHomePagerPresenter = mHomePagerPresenterProvider.get();
    }
}
