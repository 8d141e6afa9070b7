/*
 * Sets ProductCatalogFragment's presenter field from a Provider. This happens either through an
 * instance made by create and then injectMembers, or through the static method that takes the
 * provider directly.
 */
package com.pelsaro.cyc.view.find.fragment;

import com.pelsaro.cyc.presenter.find.productUniversityCatalog.presenter.ProductUniversityCatalogPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCatalogFragment_MembersInjector
        implements MembersInjector<ProductCatalogFragment> {
    private final Provider<ProductUniversityCatalogPresenterImpl>
            mProductUniversityCatalogPresenterProvider;

    public ProductCatalogFragment_MembersInjector(
            Provider<ProductUniversityCatalogPresenterImpl> mProductUniversityCatalogPresenterProvider) {
        // This check runs only when Java assertions are enabled; without them, a null provider
        // fails only when get() is called.
        assert mProductUniversityCatalogPresenterProvider != null;
        this.mProductUniversityCatalogPresenterProvider = mProductUniversityCatalogPresenterProvider;
    }

    public static MembersInjector<ProductCatalogFragment> create(Provider<ProductUniversityCatalogPresenterImpl> mProductUniversityCatalogPresenterProvider) {
        return new ProductCatalogFragment_MembersInjector(mProductUniversityCatalogPresenterProvider);
    }

    @Override
    public void injectMembers(ProductCatalogFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on each call, so whether the fragment gets a shared
        // presenter or a new one depends on the provider's scope.
        instance.mProductUniversityCatalogPresenter = mProductUniversityCatalogPresenterProvider.get();
    }

    /**
     * Writes the field the same way injectMembers does, but with no null check on instance.
     */
    public static void injectMProductUniversityCatalogPresenter(ProductCatalogFragment instance,
                                                                Provider<ProductUniversityCatalogPresenterImpl> mProductUniversityCatalogPresenterProvider) {
        instance.mProductUniversityCatalogPresenter = mProductUniversityCatalogPresenterProvider.get();
    }
}
