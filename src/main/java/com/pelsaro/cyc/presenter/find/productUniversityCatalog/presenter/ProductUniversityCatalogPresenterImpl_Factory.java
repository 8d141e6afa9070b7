/*
 * Dagger Factory for ProductUniversityCatalogPresenterImpl. On each get(), it obtains an
 * interceptor from the provider and constructs the presenter with it. It then lets the members
 * injector fill any injectable members and returns that same object. The injector and provider are
 * supplied once, through the constructor or create(), and are reused for every presenter built.
 */
package com.pelsaro.cyc.presenter.find.productUniversityCatalog.presenter;

import com.pelsaro.cyc.presenter.find.productUniversityCatalog.model.ProductUniversityCatalogInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductUniversityCatalogPresenterImpl_Factory implements Factory<ProductUniversityCatalogPresenterImpl> {
    private final MembersInjector<ProductUniversityCatalogPresenterImpl> productUniversityCatalogPresenterImplMembersInjector;

    /**
     * Supplies the interceptor handed to each new presenter's constructor.
     */
    private final Provider<ProductUniversityCatalogInterceptorImpl> mNewsListInterceptorImplProvider;

    public ProductUniversityCatalogPresenterImpl_Factory(
            MembersInjector<ProductUniversityCatalogPresenterImpl> productUniversityCatalogPresenterImplMembersInjector,
            Provider<ProductUniversityCatalogInterceptorImpl> mNewsListInterceptorImplProvider) {
        // Java asserts run only when assertions are enabled, so these null checks may be skipped
        // at runtime. A null would then surface only in get().
        assert productUniversityCatalogPresenterImplMembersInjector != null;
        this.productUniversityCatalogPresenterImplMembersInjector = productUniversityCatalogPresenterImplMembersInjector;
        assert mNewsListInterceptorImplProvider != null;
        this.mNewsListInterceptorImplProvider = mNewsListInterceptorImplProvider;
    }

    @Override
    public ProductUniversityCatalogPresenterImpl get() {
        // Whether the interceptor is new or shared depends on how the provider was bound, not on
        // this factory.
        return MembersInjectors.injectMembers(
                productUniversityCatalogPresenterImplMembersInjector,
                new ProductUniversityCatalogPresenterImpl(mNewsListInterceptorImplProvider.get()));
    }

    /**
     * Each call returns a new factory wrapping the given injector and provider.
     */
    public static Factory<ProductUniversityCatalogPresenterImpl> create(
            MembersInjector<ProductUniversityCatalogPresenterImpl> productUniversityCatalogPresenterImplMembersInjector,
            Provider<ProductUniversityCatalogInterceptorImpl> mNewsListInterceptorImplProvider) {
        return new ProductUniversityCatalogPresenterImpl_Factory(
                productUniversityCatalogPresenterImplMembersInjector, mNewsListInterceptorImplProvider);
    }
}
