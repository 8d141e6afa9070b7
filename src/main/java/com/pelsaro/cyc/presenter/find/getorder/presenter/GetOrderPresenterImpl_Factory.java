/*
 * Dagger factory that builds GetOrderPresenterImpl by taking an interceptor from its Provider,
 * calling the constructor, then running the MembersInjector over the result. create() wraps both
 * dependencies in a new factory. Every get() yields a fresh presenter, while sharing of the
 * interceptor depends on the Provider supplied.
 */
package com.pelsaro.cyc.presenter.find.getorder.presenter;

import com.pelsaro.cyc.presenter.find.getorder.model.GetOrderInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetOrderPresenterImpl_Factory implements Factory<GetOrderPresenterImpl> {
  private final MembersInjector<GetOrderPresenterImpl> getOrderPresenterImplMembersInjector;
  private final Provider<GetOrderInterceptorImpl> mMeAddressInterceptorImplProvider;

  public GetOrderPresenterImpl_Factory(
      MembersInjector<GetOrderPresenterImpl> getOrderPresenterImplMembersInjector,
      Provider<GetOrderInterceptorImpl> mMeAddressInterceptorImplProvider) {
    // These null checks apply only with assertions enabled in the JVM, and otherwise a null
    // dependency only shows up later in get().
    assert getOrderPresenterImplMembersInjector != null;
    this.getOrderPresenterImplMembersInjector = getOrderPresenterImplMembersInjector;
    assert mMeAddressInterceptorImplProvider != null;
    this.mMeAddressInterceptorImplProvider = mMeAddressInterceptorImplProvider;
  }

  @Override
  public GetOrderPresenterImpl get() {
    // The presenter is fully constructed before member injection runs, and the injected instance
    // is what the caller receives.
    return MembersInjectors.injectMembers(
        getOrderPresenterImplMembersInjector,
        new GetOrderPresenterImpl(mMeAddressInterceptorImplProvider.get()));
  }

  public static Factory<GetOrderPresenterImpl> create(
      MembersInjector<GetOrderPresenterImpl> getOrderPresenterImplMembersInjector,
      Provider<GetOrderInterceptorImpl> mMeAddressInterceptorImplProvider) {
    return new GetOrderPresenterImpl_Factory(
        getOrderPresenterImplMembersInjector, mMeAddressInterceptorImplProvider);
  }
}
