/*
 * Dagger factory that builds a MeFollowPresenterImpl. It takes an interceptor from its provider
 * and passes it to the constructor. Then it lets the members injector fill any injected fields
 * before returning the instance. The static create method only wraps the two dependencies in a new
 * factory.
 */
package com.pelsaro.cyc.presenter.me.meFollow.presenter;

import com.pelsaro.cyc.presenter.me.meFollow.model.MeFollowInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeFollowPresenterImpl_Factory
        implements Factory<MeFollowPresenterImpl> {
    private final MembersInjector<MeFollowPresenterImpl>
    meFollowPresenterImplMembersInjector;
    private final Provider<MeFollowInterceptorImpl>
            mMeMemberInterceptorImplProvider;

    public MeFollowPresenterImpl_Factory(
            MembersInjector<MeFollowPresenterImpl> meFollowPresenterImplMembersInjector,
            Provider<MeFollowInterceptorImpl> mMeMemberInterceptorImplProvider) {
        // These null checks are Java assert statements, so they run only when assertions are
        // enabled at run time.
        assert meFollowPresenterImplMembersInjector != null;
        this.meFollowPresenterImplMembersInjector = meFollowPresenterImplMembersInjector;
        assert mMeMemberInterceptorImplProvider != null;
        this.mMeMemberInterceptorImplProvider = mMeMemberInterceptorImplProvider;
    }

    @Override
    public MeFollowPresenterImpl get() {
        // Each get call constructs a new presenter. Whether presenters share one interceptor
        // depends on what the provider returns.
        return
                MembersInjectors.injectMembers(
                        meFollowPresenterImplMembersInjector,
                        new MeFollowPresenterImpl(
                                mMeMemberInterceptorImplProvider.get()));
    }

    public static Factory<MeFollowPresenterImpl> create(
            MembersInjector<MeFollowPresenterImpl> meFollowPresenterImplMembersInjector,
            Provider<MeFollowInterceptorImpl> mMeMemberInterceptorImplProvider) {
        return new MeFollowPresenterImpl_Factory(meFollowPresenterImplMembersInjector, mMeMemberInterceptorImplProvider);
    }
}
