/*
 * Builds MainPagerPresenterImpl instances for Dagger. Each get call pulls an interceptor from the
 * provider, constructs the presenter with it, and then runs the members injector on the new object
 * before returning it. The static create method is the entry point that takes both dependencies.
 */
package com.pelsaro.cyc.presenter.home.main.presenter;

import com.pelsaro.cyc.presenter.home.main.model.MainPagerInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPagerPresenterImpl_Factory implements Factory<MainPagerPresenterImpl> {
  private final MembersInjector<MainPagerPresenterImpl> mainPagerPresenterImplMembersInjector;

  private final Provider<MainPagerInterceptorImpl> mMeAddressInterceptorImplProvider;

  public MainPagerPresenterImpl_Factory(
      MembersInjector<MainPagerPresenterImpl> mainPagerPresenterImplMembersInjector,
      Provider<MainPagerInterceptorImpl> mMeAddressInterceptorImplProvider) {
    // These asserts reject null dependencies only when assertions are enabled. Otherwise a null
    // shows up later as a NullPointerException inside get.
    assert mainPagerPresenterImplMembersInjector != null;
    this.mainPagerPresenterImplMembersInjector = mainPagerPresenterImplMembersInjector;
    assert mMeAddressInterceptorImplProvider != null;
    this.mMeAddressInterceptorImplProvider = mMeAddressInterceptorImplProvider;
  }

  @Override
  public MainPagerPresenterImpl get() {
    // Constructor injection happens first and member injection second. Any injected fields are
    // therefore set only after the constructor has finished.
    return MembersInjectors.injectMembers(
        mainPagerPresenterImplMembersInjector,
        new MainPagerPresenterImpl(mMeAddressInterceptorImplProvider.get()));
  }

  public static Factory<MainPagerPresenterImpl> create(
      MembersInjector<MainPagerPresenterImpl> mainPagerPresenterImplMembersInjector,
      Provider<MainPagerInterceptorImpl> mMeAddressInterceptorImplProvider) {
    return new MainPagerPresenterImpl_Factory(
        mainPagerPresenterImplMembersInjector, mMeAddressInterceptorImplProvider);
  }
}
