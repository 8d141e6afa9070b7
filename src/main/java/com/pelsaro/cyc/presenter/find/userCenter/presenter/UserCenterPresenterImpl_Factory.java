/*
 * Dagger factory that builds a UserCenterPresenterImpl on each get(). It pulls an interceptor from
 * the provider, passes it to the constructor, then runs the members injector on the new instance.
 * create() wraps the two dependencies in a fresh factory. No instance is cached, so every get()
 * yields a separate presenter.
 */
package com.pelsaro.cyc.presenter.find.userCenter.presenter;

import com.pelsaro.cyc.presenter.find.userCenter.model.UserCenterInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserCenterPresenterImpl_Factory
    implements Factory<UserCenterPresenterImpl> {
  private final MembersInjector<UserCenterPresenterImpl> userCenterPresenterImplMembersInjector;

  private final Provider<UserCenterInterceptorImpl> mSupplyDemandInterceptorImplProvider;

  public UserCenterPresenterImpl_Factory(
      MembersInjector<UserCenterPresenterImpl> userCenterPresenterImplMembersInjector,
      Provider<UserCenterInterceptorImpl> mSupplyDemandInterceptorImplProvider) {
    // These null checks are Java assertions and only run when the JVM has assertions enabled.
    assert userCenterPresenterImplMembersInjector != null;
    this.userCenterPresenterImplMembersInjector = userCenterPresenterImplMembersInjector;
    assert mSupplyDemandInterceptorImplProvider != null;
    this.mSupplyDemandInterceptorImplProvider = mSupplyDemandInterceptorImplProvider;
  }

  @Override
  public UserCenterPresenterImpl get() {
    // Constructor injection happens first and field injection second; injectMembers returns the
    // same instance it was given.
    return MembersInjectors.injectMembers(
        userCenterPresenterImplMembersInjector,
        new UserCenterPresenterImpl(mSupplyDemandInterceptorImplProvider.get()));
  }

  public static Factory<UserCenterPresenterImpl> create(
      MembersInjector<UserCenterPresenterImpl> userCenterPresenterImplMembersInjector,
      Provider<UserCenterInterceptorImpl> mSupplyDemandInterceptorImplProvider) {
    return new UserCenterPresenterImpl_Factory(
        userCenterPresenterImplMembersInjector, mSupplyDemandInterceptorImplProvider);
  }
}
