/*
 * Builds ShopMainPresenterImpl objects for Dagger in two steps: constructor injection with an
 * interceptor taken from the provider, then member injection through the given MembersInjector.
 */
package com.pelsaro.cyc.presenter.shop.shopAlbum.presenter.impl;

import com.pelsaro.cyc.presenter.shop.shopAlbum.model.impl.ShopMainInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopMainPresenterImpl_Factory implements Factory<ShopMainPresenterImpl> {
    private final MembersInjector<ShopMainPresenterImpl> shopMainPresenterImplMembersInjector;
    private final Provider<ShopMainInterceptorImpl> mShopMainInteceptorImplProvider;

    public ShopMainPresenterImpl_Factory(MembersInjector<ShopMainPresenterImpl> shopMainPresenterImplMembersInjector, Provider<ShopMainInterceptorImpl> mShopMainInteceptorImplProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null argument
        // is stored and only fails later, in get().
        assert shopMainPresenterImplMembersInjector != null;
        this.shopMainPresenterImplMembersInjector = shopMainPresenterImplMembersInjector;
        assert mShopMainInteceptorImplProvider != null;
        this.mShopMainInteceptorImplProvider = mShopMainInteceptorImplProvider;
    }

    @Override
    public ShopMainPresenterImpl get() {
        // injectMembers applies field injection to the newly built presenter and returns that same
        // object. The provider is asked for an interceptor on every get(), so the provider's scope
        // decides whether presenters share one.
        return MembersInjectors.injectMembers(shopMainPresenterImplMembersInjector, new ShopMainPresenterImpl(mShopMainInteceptorImplProvider.get()));
    }

    public static Factory<ShopMainPresenterImpl> create(MembersInjector<ShopMainPresenterImpl> shopMainPresenterImplMembersInjector, Provider<ShopMainInterceptorImpl> mShopMainInteceptorImplProvider) {
        return new ShopMainPresenterImpl_Factory(shopMainPresenterImplMembersInjector, mShopMainInteceptorImplProvider);
    }
}
