/*
 * Dagger Factory for the presenter: get builds a presenter around an interceptor taken from the
 * provider, then runs the members injector on it before returning it. Every get makes a new
 * presenter and a new provider lookup.
 */
package com.pelsaro.cyc.presenter.me.mePrepayment.presenter;

import com.pelsaro.cyc.presenter.me.mePrepayment.model.MePrepaymentInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MePrepaymentMsgPresenterImpl_Factory implements Factory<MePrepaymentMsgPresenterImpl> {
    private final MembersInjector<MePrepaymentMsgPresenterImpl> mePrepaymentMsgPresenterImplMembersInjector;
    private final Provider<MePrepaymentInterceptorImpl> mScoreInterceptorImplProvider;

    public MePrepaymentMsgPresenterImpl_Factory(MembersInjector<MePrepaymentMsgPresenterImpl> mePrepaymentMsgPresenterImplMembersInjector, Provider<MePrepaymentInterceptorImpl> mScoreInterceptorImplProvider) {
        // These asserts reject null only when the JVM runs with assertions enabled; otherwise a
        // null is stored and throws later when get uses it.
        assert mePrepaymentMsgPresenterImplMembersInjector != null;
        this.mePrepaymentMsgPresenterImplMembersInjector = mePrepaymentMsgPresenterImplMembersInjector;
        assert mScoreInterceptorImplProvider != null;
        this.mScoreInterceptorImplProvider = mScoreInterceptorImplProvider;
    }

    @Override
    public MePrepaymentMsgPresenterImpl get() {
        // The constructor runs first so the interceptor is in place before any field or method
        // injection is applied to the presenter.
        return MembersInjectors.injectMembers(mePrepaymentMsgPresenterImplMembersInjector, new MePrepaymentMsgPresenterImpl(mScoreInterceptorImplProvider.get()));
    }

    public static Factory<MePrepaymentMsgPresenterImpl> create(MembersInjector<MePrepaymentMsgPresenterImpl> mePrepaymentMsgPresenterImplMembersInjector, Provider<MePrepaymentInterceptorImpl> mScoreInterceptorImplProvider) {
        // Unlike the interceptor factories, each create call returns a new factory bound to the
        // given injector and provider.
        return new MePrepaymentMsgPresenterImpl_Factory(mePrepaymentMsgPresenterImplMembersInjector, mScoreInterceptorImplProvider);
    }
}
