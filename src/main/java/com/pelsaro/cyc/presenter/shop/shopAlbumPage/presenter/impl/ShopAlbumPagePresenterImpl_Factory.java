/*
 * Builds ShopAlbumPagePresenterImpl objects for Dagger: the constructor receives an interceptor
 * taken from the provider, and then the MembersInjector fills injected fields.
 */
package com.pelsaro.cyc.presenter.shop.shopAlbumPage.presenter.impl;

import com.pelsaro.cyc.presenter.shop.shopAlbumPage.model.impl.ShopAlbumPageInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopAlbumPagePresenterImpl_Factory implements Factory<ShopAlbumPagePresenterImpl> {
    private final MembersInjector<ShopAlbumPagePresenterImpl> shopAlbumPagePresenterImplMembersInjector;
    private final Provider<ShopAlbumPageInterceptorImpl> mShopMainInteceptorImplProvider;

    public ShopAlbumPagePresenterImpl_Factory(MembersInjector<ShopAlbumPagePresenterImpl> shopAlbumPagePresenterImplMembersInjector, Provider<ShopAlbumPageInterceptorImpl> mShopMainInteceptorImplProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null argument is
        // stored and only fails later, in get().
        assert shopAlbumPagePresenterImplMembersInjector != null;
        this.shopAlbumPagePresenterImplMembersInjector = shopAlbumPagePresenterImplMembersInjector;
        assert mShopMainInteceptorImplProvider != null;
        this.mShopMainInteceptorImplProvider = mShopMainInteceptorImplProvider;
    }

    @Override
    public ShopAlbumPagePresenterImpl get() {
        // injectMembers performs field injection on the constructed presenter and returns that
        // same object. A fresh interceptor request is made on every get(), so the provider's scope
        // decides whether presenters share one.
        return MembersInjectors.injectMembers(shopAlbumPagePresenterImplMembersInjector, new ShopAlbumPagePresenterImpl(mShopMainInteceptorImplProvider.get()));
    }

    public static Factory<ShopAlbumPagePresenterImpl> create(MembersInjector<ShopAlbumPagePresenterImpl> shopAlbumPagePresenterImplMembersInjector, Provider<ShopAlbumPageInterceptorImpl> mShopMainInteceptorImplProvider) {
        return new ShopAlbumPagePresenterImpl_Factory(shopAlbumPagePresenterImplMembersInjector, mShopMainInteceptorImplProvider);
    }
}
