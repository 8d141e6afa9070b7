/*
 * Dagger factory that constructs FindDataPresenterImpl with an interceptor from its provider and
 * then runs member injection on the new instance. create() is a static shortcut for the
 * constructor.
 */
package com.pelsaro.cyc.presenter.find.find.presenter;

import com.pelsaro.cyc.presenter.find.find.model.FindDataInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FindDataPresenterImpl_Factory implements Factory<FindDataPresenterImpl> {
  private final MembersInjector<FindDataPresenterImpl> findDataPresenterImplMembersInjector;
  private final Provider<FindDataInterceptorImpl> mMeAddressInterceptorImplProvider;

  public FindDataPresenterImpl_Factory(
      MembersInjector<FindDataPresenterImpl> findDataPresenterImplMembersInjector,
      Provider<FindDataInterceptorImpl> mMeAddressInterceptorImplProvider) {
    // These asserts take effect only when JVM assertions are enabled.
    assert findDataPresenterImplMembersInjector != null;
    this.findDataPresenterImplMembersInjector = findDataPresenterImplMembersInjector;
    assert mMeAddressInterceptorImplProvider != null;
    this.mMeAddressInterceptorImplProvider = mMeAddressInterceptorImplProvider;
  }

  @Override
  public FindDataPresenterImpl get() {
    // The instance is fully constructed before injectMembers fills its injected fields and
    // methods, so the constructor cannot rely on them.
    return MembersInjectors.injectMembers(
        findDataPresenterImplMembersInjector,
        new FindDataPresenterImpl(mMeAddressInterceptorImplProvider.get()));
  }

  public static Factory<FindDataPresenterImpl> create(
      MembersInjector<FindDataPresenterImpl> findDataPresenterImplMembersInjector,
      Provider<FindDataInterceptorImpl> mMeAddressInterceptorImplProvider) {
    return new FindDataPresenterImpl_Factory(
        findDataPresenterImplMembersInjector, mMeAddressInterceptorImplProvider);
  }
}
