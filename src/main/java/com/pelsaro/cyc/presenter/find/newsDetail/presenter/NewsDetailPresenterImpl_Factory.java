/*
 * Dagger factory for NewsDetailPresenterImpl. It stores a member injector and a provider of
 * NewsDetailInterceptorImpl. Each get() call creates a new presenter around a freshly provided
 * interceptor and then applies member injection. The static create() builds a new factory from
 * those two dependencies.
 */
package com.pelsaro.cyc.presenter.find.newsDetail.presenter;

import com.pelsaro.cyc.presenter.find.newsDetail.model.NewsDetailInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewsDetailPresenterImpl_Factory implements Factory<NewsDetailPresenterImpl> {
  private final MembersInjector<NewsDetailPresenterImpl> newsDetailPresenterImplMembersInjector;

  private final Provider<NewsDetailInterceptorImpl> mNewsDetailInterceptorImplProvider;

  public NewsDetailPresenterImpl_Factory(
      MembersInjector<NewsDetailPresenterImpl> newsDetailPresenterImplMembersInjector,
      Provider<NewsDetailInterceptorImpl> mNewsDetailInterceptorImplProvider) {
    // These null checks take effect only with assertions enabled; without them, a null argument
    // surfaces as an exception in get().
    assert newsDetailPresenterImplMembersInjector != null;
    this.newsDetailPresenterImplMembersInjector = newsDetailPresenterImplMembersInjector;
    assert mNewsDetailInterceptorImplProvider != null;
    this.mNewsDetailInterceptorImplProvider = mNewsDetailInterceptorImplProvider;
  }

  @Override
  public NewsDetailPresenterImpl get() {
    // Member injection runs after construction, so injected fields are in place before the
    // presenter is returned but are not yet available inside the constructor.
    return MembersInjectors.injectMembers(
        newsDetailPresenterImplMembersInjector,
        new NewsDetailPresenterImpl(mNewsDetailInterceptorImplProvider.get()));
  }

  /**
   * Creates a separate factory per call, bound to the given injector and provider.
   */
  public static Factory<NewsDetailPresenterImpl> create(
      MembersInjector<NewsDetailPresenterImpl> newsDetailPresenterImplMembersInjector,
      Provider<NewsDetailInterceptorImpl> mNewsDetailInterceptorImplProvider) {
    return new NewsDetailPresenterImpl_Factory(
        newsDetailPresenterImplMembersInjector, mNewsDetailInterceptorImplProvider);
  }
}
