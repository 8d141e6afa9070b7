/*
 * Builds SearchPresenterImpl instances for Dagger. get() takes a fresh SearchInterceptorImpl from
 * the provider and passes it to the presenter's constructor. It then runs the members injector on
 * the new object and returns it.
 */
package com.pelsaro.cyc.presenter.me.search.presenter;

import com.pelsaro.cyc.presenter.me.search.model.SearchInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPresenterImpl_Factory implements Factory<SearchPresenterImpl> {
  private final MembersInjector<SearchPresenterImpl> searchPresenterImplMembersInjector;

  private final Provider<SearchInterceptorImpl> mScoreInterceptorImplProvider;

  public SearchPresenterImpl_Factory(
      MembersInjector<SearchPresenterImpl> searchPresenterImplMembersInjector,
      Provider<SearchInterceptorImpl> mScoreInterceptorImplProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // and fails later inside get().
    assert searchPresenterImplMembersInjector != null;
    this.searchPresenterImplMembersInjector = searchPresenterImplMembersInjector;
    assert mScoreInterceptorImplProvider != null;
    this.mScoreInterceptorImplProvider = mScoreInterceptorImplProvider;
  }

  @Override
  public SearchPresenterImpl get() {
    // The constructor runs first and member injection second, so any injected fields are set only
    // after the constructor has finished.
    return MembersInjectors.injectMembers(
        searchPresenterImplMembersInjector,
        new SearchPresenterImpl(mScoreInterceptorImplProvider.get()));
  }

  /**
   * Static entry point that wraps both dependencies in a new factory each time it is called,
   * unlike the interceptor factories, which share one instance.
   */
  public static Factory<SearchPresenterImpl> create(
      MembersInjector<SearchPresenterImpl> searchPresenterImplMembersInjector,
      Provider<SearchInterceptorImpl> mScoreInterceptorImplProvider) {
    return new SearchPresenterImpl_Factory(
        searchPresenterImplMembersInjector, mScoreInterceptorImplProvider);
  }
}
