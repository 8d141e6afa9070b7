/*
 * Copies a SearchPresenterImpl from a Provider into the mSearchPresenterImpl field of a
 * SearchActivity. Each injection calls get() once, so the provider alone decides whether instances
 * are shared.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.search.presenter.SearchPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresenterImpl> mSearchPresenterImplProvider;

  public SearchActivity_MembersInjector(
      Provider<SearchPresenterImpl> mSearchPresenterImplProvider) {
    // The assert is active only with assertions enabled; otherwise a null provider fails only when
    // get() is first called.
    assert mSearchPresenterImplProvider != null;
    this.mSearchPresenterImplProvider = mSearchPresenterImplProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchPresenterImpl> mSearchPresenterImplProvider) {
    return new SearchActivity_MembersInjector(mSearchPresenterImplProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSearchPresenterImpl = mSearchPresenterImplProvider.get();
  }

  /**
   * Static path that sets only this field; it skips the null check done in injectMembers.
   */
  public static void injectMSearchPresenterImpl(
      SearchActivity instance, Provider<SearchPresenterImpl> mSearchPresenterImplProvider) {
    instance.mSearchPresenterImpl = mSearchPresenterImplProvider.get();
  }
}
