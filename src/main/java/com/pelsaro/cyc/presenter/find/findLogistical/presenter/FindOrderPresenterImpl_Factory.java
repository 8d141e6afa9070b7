/*
 * Dagger factory that builds FindOrderPresenterImpl by taking an interceptor from its Provider,
 * calling the constructor, then running the MembersInjector over the new object. create() wraps
 * both dependencies in a new factory. Each get() yields a fresh presenter, while whether the
 * interceptor is shared depends on the Provider supplied.
 */
package com.pelsaro.cyc.presenter.find.findLogistical.presenter;

import com.pelsaro.cyc.presenter.find.findLogistical.model.FindOrderInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FindOrderPresenterImpl_Factory implements Factory<FindOrderPresenterImpl> {
  private final MembersInjector<FindOrderPresenterImpl> findOrderPresenterImplMembersInjector;
  private final Provider<FindOrderInterceptorImpl> mMeAddressInterceptorImplProvider;

  public FindOrderPresenterImpl_Factory(
      MembersInjector<FindOrderPresenterImpl> findOrderPresenterImplMembersInjector,
      Provider<FindOrderInterceptorImpl> mMeAddressInterceptorImplProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled, and otherwise a
    // null dependency only shows up later in get().
    assert findOrderPresenterImplMembersInjector != null;
    this.findOrderPresenterImplMembersInjector = findOrderPresenterImplMembersInjector;
    assert mMeAddressInterceptorImplProvider != null;
    this.mMeAddressInterceptorImplProvider = mMeAddressInterceptorImplProvider;
  }

  @Override
  public FindOrderPresenterImpl get() {
    // Construction comes first so the injector works on a fully built presenter, and its result is
    // what the caller receives.
    return MembersInjectors.injectMembers(
        findOrderPresenterImplMembersInjector,
        new FindOrderPresenterImpl(mMeAddressInterceptorImplProvider.get()));
  }

  public static Factory<FindOrderPresenterImpl> create(
      MembersInjector<FindOrderPresenterImpl> findOrderPresenterImplMembersInjector,
      Provider<FindOrderInterceptorImpl> mMeAddressInterceptorImplProvider) {
    return new FindOrderPresenterImpl_Factory(
        findOrderPresenterImplMembersInjector, mMeAddressInterceptorImplProvider);
  }
}
