/*
 * Builds a NoticePresenterImpl in two stages. Each get() takes a fresh interceptor from the
 * provider and constructs the presenter. It then runs the members injector on the presenter before
 * returning it. Nothing is cached, so every get() returns a new presenter.
 */
package com.pelsaro.cyc.presenter.me.notice.presenter;

import com.pelsaro.cyc.presenter.me.notice.model.NoticeInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoticePresenterImpl_Factory implements Factory<NoticePresenterImpl> {
  private final MembersInjector<NoticePresenterImpl> noticePresenterImplMembersInjector;
  private final Provider<NoticeInterceptorImpl> mMePostInterceptorImplProvider;

  public NoticePresenterImpl_Factory(
      MembersInjector<NoticePresenterImpl> noticePresenterImplMembersInjector,
      Provider<NoticeInterceptorImpl> mMePostInterceptorImplProvider) {
    // These asserts only run when assertions are enabled. Otherwise a null argument is stored as
    // is and fails later, inside get().
    assert noticePresenterImplMembersInjector != null;
    this.noticePresenterImplMembersInjector = noticePresenterImplMembersInjector;
    assert mMePostInterceptorImplProvider != null;
    this.mMePostInterceptorImplProvider = mMePostInterceptorImplProvider;
  }

  @Override
  public NoticePresenterImpl get() {
    // Constructor injection comes first and member injection second, so injected fields are set
    // only after the constructor has run.
    return MembersInjectors.injectMembers(
        noticePresenterImplMembersInjector,
        new NoticePresenterImpl(mMePostInterceptorImplProvider.get()));
  }

  /**
   * Does the same as the public constructor and returns a new factory on each call.
   */
  public static Factory<NoticePresenterImpl> create(
      MembersInjector<NoticePresenterImpl> noticePresenterImplMembersInjector,
      Provider<NoticeInterceptorImpl> mMePostInterceptorImplProvider) {
    return new NoticePresenterImpl_Factory(
        noticePresenterImplMembersInjector, mMePostInterceptorImplProvider);
  }
}
