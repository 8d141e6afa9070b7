/*
 * Fills the presenter field of a NewsListFragment from a Dagger Provider. create wraps a provider
 * in a new injector, and injectMembers checks the fragment and then assigns provider.get().
 * Whether each injection yields a fresh presenter depends on how that provider was built.
 */
package com.pelsaro.cyc.view.find.fragment;

import com.pelsaro.cyc.presenter.find.newsList.presenter.NewsListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets NewsListFragment's presenter field from the provider, calling get() once per injection.
 */
public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  private final Provider<NewsListPresenterImpl> mNewsListPresenterProvider;

  public NewsListFragment_MembersInjector(Provider<NewsListPresenterImpl> mNewsListPresenterProvider) {
    // This assert runs only when the JVM has assertions enabled; otherwise a null provider is
    // accepted here and fails at the first get().
    assert mNewsListPresenterProvider != null;
    this.mNewsListPresenterProvider = mNewsListPresenterProvider;
  }

  public static MembersInjector<NewsListFragment> create(Provider<NewsListPresenterImpl> mNewsListPresenterProvider) {
    return new NewsListFragment_MembersInjector(mNewsListPresenterProvider);
  }

  @Override
  public void injectMembers(NewsListFragment instance) {
    // Rejecting a null fragment up front gives a clear message, instead of a bare
    // NullPointerException from the assignment below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNewsListPresenter = mNewsListPresenterProvider.get();
  }

  /**
   * Static form that sets just this one field, without the null check of injectMembers.
   */
  public static void injectMNewsListPresenter(NewsListFragment instance, Provider<NewsListPresenterImpl> mNewsListPresenterProvider) {
    // get() is called on each invocation, so two calls may store two different presenters if the
    // provider is unscoped.
    instance.mNewsListPresenter = mNewsListPresenterProvider.get();
  }
}
