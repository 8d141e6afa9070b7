/*
 * Dagger factory that builds VipApplyPresenterImpl. It takes the interceptor from a Provider,
 * calls the injectable constructor, and then runs member injection on the new instance before
 * returning it. Every get() call produces a new presenter.
 */
package com.pelsaro.cyc.presenter.find.vipApply.presenter;

import com.pelsaro.cyc.presenter.find.vipApply.model.VipApplyInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VipApplyPresenterImpl_Factory implements Factory<VipApplyPresenterImpl> {
    /**
     * This applies any field or method injection that VipApplyPresenterImpl or its superclasses
     * declare, after construction.
     */
    private final MembersInjector<VipApplyPresenterImpl> vipApplyPresenterImplMembersInjector;
    private final Provider<VipApplyInterceptorImpl> mInterceptorImplProvider;

    public VipApplyPresenterImpl_Factory(
            MembersInjector<VipApplyPresenterImpl> vipApplyPresenterImplMembersInjector,
            Provider<VipApplyInterceptorImpl> mInterceptorImplProvider) {
        // These null checks run only when Java assertions are enabled; without them a null
        // argument is stored and fails later in get().
        assert vipApplyPresenterImplMembersInjector != null;
        this.vipApplyPresenterImplMembersInjector = vipApplyPresenterImplMembersInjector;
        assert mInterceptorImplProvider != null;
        this.mInterceptorImplProvider = mInterceptorImplProvider;
    }

    @Override
    public VipApplyPresenterImpl get() {
        // The constructor runs first with a fresh provider value, and then the injector fills the
        // members of that same object, which is what the call returns.
        return MembersInjectors.injectMembers(
                vipApplyPresenterImplMembersInjector,
                new VipApplyPresenterImpl(mInterceptorImplProvider.get()));
    }

    /**
     * This static entry point just wraps the two dependencies in a new factory and adds nothing to
     * them.
     */
    public static Factory<VipApplyPresenterImpl> create(
            MembersInjector<VipApplyPresenterImpl> vipApplyPresenterImplMembersInjector,
            Provider<VipApplyInterceptorImpl> mInterceptorImplProvider) {
        return new VipApplyPresenterImpl_Factory(
                vipApplyPresenterImplMembersInjector, mInterceptorImplProvider);
    }
}
