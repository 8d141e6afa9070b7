/*
 * Supplies MePrepaymentActivity with its presenter. The Provider given to the constructor or to
 * create is stored, and both injectMembers and the static injectMMePrepaymentPresenter set the
 * activity's mMePrepaymentPresenter from Provider.get(). That field has no access modifier, so
 * only code in this package can assign it.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.mePrepayment.presenter.MePrepaymentMsgPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MePrepaymentActivity_MembersInjector implements MembersInjector<MePrepaymentActivity> {
    private final Provider<MePrepaymentMsgPresenterImpl> mMePrepaymentPresenterProvider;

    public MePrepaymentActivity_MembersInjector(Provider<MePrepaymentMsgPresenterImpl> mMePrepaymentPresenterProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider is stored
        // and fails later at get().
        assert mMePrepaymentPresenterProvider != null;
        this.mMePrepaymentPresenterProvider = mMePrepaymentPresenterProvider;
    }

    public static MembersInjector<MePrepaymentActivity> create(Provider<MePrepaymentMsgPresenterImpl> mMePrepaymentPresenterProvider) {
        return new MePrepaymentActivity_MembersInjector(mMePrepaymentPresenterProvider);
    }

    @Override
    public void injectMembers(MePrepaymentActivity instance) {
        // A null activity fails at once with a named message instead of at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mMePrepaymentPresenter = mMePrepaymentPresenterProvider.get();
        }
    }

    /**
     * Unlike injectMembers, this does no null check on instance.
     */
    public static void injectMMePrepaymentPresenter(MePrepaymentActivity instance, Provider<MePrepaymentMsgPresenterImpl> mMePrepaymentPresenterProvider) {
        instance.mMePrepaymentPresenter = mMePrepaymentPresenterProvider.get();
    }
}
