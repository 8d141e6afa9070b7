/*
 * Builds MePrepaymentDetailPresenterImpl instances for the injection graph. Each get call asks the
 * provider for an interceptor and constructs a fresh presenter with it. It then runs the members
 * injector on that presenter and returns the result, so callers get a new presenter every time.
 */
package com.pelsaro.cyc.presenter.me.mePrepaymentDetail.presenter;

import com.pelsaro.cyc.presenter.me.mePrepaymentDetail.model.MePrepaymentDetailInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MePrepaymentDetailPresenterImpl_Factory implements Factory<MePrepaymentDetailPresenterImpl> {
  private final MembersInjector<MePrepaymentDetailPresenterImpl> mePrepaymentDetailPresenterImplMembersInjector;
  private final Provider<MePrepaymentDetailInterceptorImpl> mScoreInterceptorImplProvider;

  public MePrepaymentDetailPresenterImpl_Factory(
      MembersInjector<MePrepaymentDetailPresenterImpl> mePrepaymentDetailPresenterImplMembersInjector,
      Provider<MePrepaymentDetailInterceptorImpl> mScoreInterceptorImplProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null argument shows
    // up later, when get is called.
    assert mePrepaymentDetailPresenterImplMembersInjector != null;
    this.mePrepaymentDetailPresenterImplMembersInjector = mePrepaymentDetailPresenterImplMembersInjector;
    assert mScoreInterceptorImplProvider != null;
    this.mScoreInterceptorImplProvider = mScoreInterceptorImplProvider;
  }

  @Override
  public MePrepaymentDetailPresenterImpl get() {
    return MembersInjectors.injectMembers(
        mePrepaymentDetailPresenterImplMembersInjector,
        new MePrepaymentDetailPresenterImpl(mScoreInterceptorImplProvider.get()));
  }

  /**
   * Static shortcut equal to calling the constructor with the same two arguments.
   */
  public static Factory<MePrepaymentDetailPresenterImpl> create(
      MembersInjector<MePrepaymentDetailPresenterImpl> mePrepaymentDetailPresenterImplMembersInjector,
      Provider<MePrepaymentDetailInterceptorImpl> mScoreInterceptorImplProvider) {
    return new MePrepaymentDetailPresenterImpl_Factory(mePrepaymentDetailPresenterImplMembersInjector, mScoreInterceptorImplProvider);
  }
}
