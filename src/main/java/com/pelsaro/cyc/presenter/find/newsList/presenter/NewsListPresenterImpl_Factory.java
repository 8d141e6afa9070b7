/*
 * Dagger Factory that builds NewsListPresenterImpl. Each get() asks the provider for an
 * interceptor and passes it to the constructor. It then runs the members injector on the new
 * presenter and returns that same object. The injector and provider are fixed when the factory is
 * constructed, so one factory can build many presenters.
 */
package com.pelsaro.cyc.presenter.find.newsList.presenter;

import com.pelsaro.cyc.presenter.find.newsList.model.NewsListInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewsListPresenterImpl_Factory implements Factory<NewsListPresenterImpl> {
  private final MembersInjector<NewsListPresenterImpl> newsListPresenterImplMembersInjector;

  private final Provider<NewsListInterceptorImpl> mNewsListInterceptorImplProvider;

  public NewsListPresenterImpl_Factory(
      MembersInjector<NewsListPresenterImpl> newsListPresenterImplMembersInjector,
      Provider<NewsListInterceptorImpl> mNewsListInterceptorImplProvider) {
    // Java asserts run only when JVM assertions are enabled. Without them, a null argument is
    // stored and only fails later, in get().
    assert newsListPresenterImplMembersInjector != null;
    this.newsListPresenterImplMembersInjector = newsListPresenterImplMembersInjector;
    assert mNewsListInterceptorImplProvider != null;
    this.mNewsListInterceptorImplProvider = mNewsListInterceptorImplProvider;
  }

  @Override
  public NewsListPresenterImpl get() {
    // Constructor injection happens first and member injection second, so injected members are set
    // on a fully constructed presenter.
    return MembersInjectors.injectMembers(
        newsListPresenterImplMembersInjector,
        new NewsListPresenterImpl(mNewsListInterceptorImplProvider.get()));
  }

  public static Factory<NewsListPresenterImpl> create(
      MembersInjector<NewsListPresenterImpl> newsListPresenterImplMembersInjector,
      Provider<NewsListInterceptorImpl> mNewsListInterceptorImplProvider) {
    // Unlike the interceptor factory's shared instance, each create() call returns a new factory.
    return new NewsListPresenterImpl_Factory(
        newsListPresenterImplMembersInjector, mNewsListInterceptorImplProvider);
  }
}
