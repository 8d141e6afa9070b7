/*
 * Builds SupplyDemandPostPresenterImpl for Dagger in two steps. First it takes a fresh interceptor
 * from the provider and passes it to the constructor, then the members injector fills any injected
 * fields on the new presenter. create is the static entry point that wires in both collaborators,
 * and every get call returns a new presenter.
 */
package com.pelsaro.cyc.presenter.find.supplyDemandPost.presenter;

import com.pelsaro.cyc.presenter.find.supplyDemandPost.model.SupplyDemandPostInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SupplyDemandPostPresenterImpl_Factory
        implements Factory<SupplyDemandPostPresenterImpl> {
    private final MembersInjector<SupplyDemandPostPresenterImpl>
            supplyDemandPostPresenterImplMembersInjector;
    private final Provider<SupplyDemandPostInterceptorImpl> mInterceptorImplProvider;

    public SupplyDemandPostPresenterImpl_Factory(
            MembersInjector<SupplyDemandPostPresenterImpl>
                    supplyDemandPostPresenterImplMembersInjector,
            Provider<SupplyDemandPostInterceptorImpl> mInterceptorImplProvider) {
        // These asserts run only when assertions are enabled. Without them, a null collaborator is
        // not caught here and only fails later, when get uses it.
        assert supplyDemandPostPresenterImplMembersInjector != null;
        this.supplyDemandPostPresenterImplMembersInjector =
                supplyDemandPostPresenterImplMembersInjector;
        assert mInterceptorImplProvider != null;
        this.mInterceptorImplProvider = mInterceptorImplProvider;
    }

    @Override
    public SupplyDemandPostPresenterImpl get() {
        // The constructor has to run before member injection, because fields can only be injected
        // into an existing object. injectMembers then returns that same instance.
        return MembersInjectors.injectMembers(
                supplyDemandPostPresenterImplMembersInjector,
                new SupplyDemandPostPresenterImpl(mInterceptorImplProvider.get()));
    }

    public static Factory<SupplyDemandPostPresenterImpl> create(
            MembersInjector<SupplyDemandPostPresenterImpl>
                    supplyDemandPostPresenterImplMembersInjector,
            Provider<SupplyDemandPostInterceptorImpl> mInterceptorImplProvider) {
        return new SupplyDemandPostPresenterImpl_Factory(
                supplyDemandPostPresenterImplMembersInjector, mInterceptorImplProvider);
    }
}
