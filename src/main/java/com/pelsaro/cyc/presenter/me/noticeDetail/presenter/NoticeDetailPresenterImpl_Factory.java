/*
 * Creates NoticeDetailPresenterImpl instances in two steps. The presenter is constructed with a
 * fresh interceptor from the provider, then the members injector fills its injected fields. No
 * instance is reused, so each get() yields a new presenter.
 */
package com.pelsaro.cyc.presenter.me.noticeDetail.presenter;

import com.pelsaro.cyc.presenter.me.noticeDetail.model.NoticeDetailInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoticeDetailPresenterImpl_Factory implements Factory<NoticeDetailPresenterImpl> {
  private final MembersInjector<NoticeDetailPresenterImpl> noticeDetailPresenterImplMembersInjector;
  private final Provider<NoticeDetailInterceptorImpl> mMePostInterceptorImplProvider;

  /**
   * The null checks are plain asserts, so when assertions are disabled a null provider or injector
   * is accepted here and only fails in get().
   */
  public NoticeDetailPresenterImpl_Factory(
      MembersInjector<NoticeDetailPresenterImpl> noticeDetailPresenterImplMembersInjector,
      Provider<NoticeDetailInterceptorImpl> mMePostInterceptorImplProvider) {    assert noticeDetailPresenterImplMembersInjector != null;
    this.noticeDetailPresenterImplMembersInjector = noticeDetailPresenterImplMembersInjector;    assert mMePostInterceptorImplProvider != null;
    this.mMePostInterceptorImplProvider = mMePostInterceptorImplProvider;
  }

  /**
   * Fields are injected after construction, so the constructor cannot rely on member-injected
   * state.
   */
  @Override
  public NoticeDetailPresenterImpl get() {    return MembersInjectors.injectMembers(
      noticeDetailPresenterImplMembersInjector, new NoticeDetailPresenterImpl(mMePostInterceptorImplProvider.get()));  }

  /**
   * Does the same as the constructor and returns a new factory on every call.
   */
  public static Factory<NoticeDetailPresenterImpl> create(
      MembersInjector<NoticeDetailPresenterImpl> noticeDetailPresenterImplMembersInjector,
      Provider<NoticeDetailInterceptorImpl> mMePostInterceptorImplProvider) {    return new NoticeDetailPresenterImpl_Factory(noticeDetailPresenterImplMembersInjector, mMePostInterceptorImplProvider);
  }
}
