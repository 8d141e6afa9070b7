/*
 * Supplies MePrepaymentDetailActivity with its presenter. The Provider passed to the constructor
 * or to create is stored, and both injectMembers and the static injectMMePrepaymentPresenter
 * assign the activity's mMePrepaymentPresenter from Provider.get(). That field has no access
 * modifier, so the assignment works only from this package.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.mePrepaymentDetail.presenter.MePrepaymentDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MePrepaymentDetailActivity_MembersInjector implements MembersInjector<MePrepaymentDetailActivity> {
    private final Provider<MePrepaymentDetailPresenterImpl> mMePrepaymentPresenterProvider;

    public MePrepaymentDetailActivity_MembersInjector(Provider<MePrepaymentDetailPresenterImpl> mMePrepaymentPresenterProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider is kept and
        // fails at get().
        assert mMePrepaymentPresenterProvider != null;
        this.mMePrepaymentPresenterProvider = mMePrepaymentPresenterProvider;
    }

    public static MembersInjector<MePrepaymentDetailActivity> create(Provider<MePrepaymentDetailPresenterImpl> mMePrepaymentPresenterProvider) {
        return new MePrepaymentDetailActivity_MembersInjector(mMePrepaymentPresenterProvider);
    }

    @Override
    public void injectMembers(MePrepaymentDetailActivity instance) {
        // A null activity fails at once with a named message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mMePrepaymentPresenter = mMePrepaymentPresenterProvider.get();
        }
    }

    /**
     * Unlike injectMembers, this does not check instance for null.
     */
    public static void injectMMePrepaymentPresenter(MePrepaymentDetailActivity instance, Provider<MePrepaymentDetailPresenterImpl> mMePrepaymentPresenterProvider) {
        instance.mMePrepaymentPresenter = mMePrepaymentPresenterProvider.get();
    }
}
