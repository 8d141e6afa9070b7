/*
 * Dagger factory that creates ReleasePostPresenterImpl with a fresh interceptor from the provider.
 * It then applies the members injector to the new instance and returns that same instance.
 */
package com.pelsaro.cyc.presenter.find.releasePost.presenter;

import com.pelsaro.cyc.presenter.find.releasePost.model.ReleasePostInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReleasePostPresenterImpl_Factory implements Factory<ReleasePostPresenterImpl> {
  private final MembersInjector<ReleasePostPresenterImpl> releasePostPresenterImplMembersInjector;
  private final Provider<ReleasePostInterceptorImpl> mInterceptorImplProvider;

  public ReleasePostPresenterImpl_Factory(
      MembersInjector<ReleasePostPresenterImpl> releasePostPresenterImplMembersInjector, Provider<ReleasePostInterceptorImpl> mInterceptorImplProvider) {  
    // These null checks guard the dependencies only when assertions are enabled at runtime.
    assert releasePostPresenterImplMembersInjector != null;
    this.releasePostPresenterImplMembersInjector = releasePostPresenterImplMembersInjector;
    assert mInterceptorImplProvider != null;
    this.mInterceptorImplProvider = mInterceptorImplProvider;
  }

  @Override
  public ReleasePostPresenterImpl get() {  
    // Constructor injection runs first, so the presenter already holds its interceptor before any
    // member injection takes place.
    return MembersInjectors.injectMembers(
        releasePostPresenterImplMembersInjector, new ReleasePostPresenterImpl(mInterceptorImplProvider.get()));
  }

  /**
   * Each call returns a new factory that wraps the given injector and provider.
   */
  public static Factory<ReleasePostPresenterImpl> create(
      MembersInjector<ReleasePostPresenterImpl> releasePostPresenterImplMembersInjector, Provider<ReleasePostInterceptorImpl> mInterceptorImplProvider) {  
    return new ReleasePostPresenterImpl_Factory(releasePostPresenterImplMembersInjector, mInterceptorImplProvider);
  }
}
