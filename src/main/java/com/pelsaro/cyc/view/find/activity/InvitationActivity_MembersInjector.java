/*
 * Fills InvitationActivity's injected presenter field from a Provider. injectMembers rejects a
 * null activity with NullPointerException and then assigns mInvitationPresenter; the static
 * injectMInvitationPresenter makes the same assignment without the null check. Each call asks the
 * provider again, so whether activities share a presenter depends on the provider.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.find.invitation.presenter.InvitationPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationActivity_MembersInjector
        implements MembersInjector<InvitationActivity> {
    private final Provider<InvitationPresenterImpl> mInvitationPresenterProvider;

    public InvitationActivity_MembersInjector(
            Provider<InvitationPresenterImpl> mInvitationPresenterProvider) {
        // A Java assert runs only when assertions are enabled, so without them a null provider is
        // stored and fails later in injectMembers.
        assert mInvitationPresenterProvider != null;
        this.mInvitationPresenterProvider = mInvitationPresenterProvider;
    }

    public static MembersInjector<InvitationActivity> create(
            Provider<InvitationPresenterImpl> mInvitationPresenterProvider) {
        return new InvitationActivity_MembersInjector(mInvitationPresenterProvider);
    }

    @Override
    public void injectMembers(InvitationActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writing the field directly is why mInvitationPresenter cannot be private in
        // InvitationActivity.
        instance.mInvitationPresenter = mInvitationPresenterProvider.get();
    }

    public static void injectMInvitationPresenter(
            InvitationActivity instance,
            Provider<InvitationPresenterImpl> mInvitationPresenterProvider) {
        instance.mInvitationPresenter = mInvitationPresenterProvider.get();
    }
}
