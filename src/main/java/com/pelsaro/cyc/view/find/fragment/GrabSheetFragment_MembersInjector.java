/*
 * Supplies GrabSheetFragment with its presenter. injectMembers takes one presenter from the
 * Provider for each fragment and writes it into the package-visible field, throwing
 * NullPointerException for a null fragment. The static injectActionPresenter does the same
 * assignment without that check.
 */
package com.pelsaro.cyc.view.find.fragment;

import com.pelsaro.cyc.presenter.find.getorder.presenter.GetOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrabSheetFragment_MembersInjector implements MembersInjector<GrabSheetFragment> {
    private final Provider<GetOrderPresenterImpl> actionPresenterProvider;

    public GrabSheetFragment_MembersInjector(Provider<GetOrderPresenterImpl> actionPresenterProvider) {
        // The assert only runs when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later, at get().
        assert actionPresenterProvider != null;
        this.actionPresenterProvider = actionPresenterProvider;
    }

    public static MembersInjector<GrabSheetFragment> create(Provider<GetOrderPresenterImpl> actionPresenterProvider) {
        return new GrabSheetFragment_MembersInjector(actionPresenterProvider);
    }

    @Override
    public void injectMembers(GrabSheetFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.actionPresenter = this.actionPresenterProvider.get();
        }
    }

    public static void injectActionPresenter(GrabSheetFragment instance, Provider<GetOrderPresenterImpl> actionPresenterProvider) {
        instance.actionPresenter = actionPresenterProvider.get();
    }
}
