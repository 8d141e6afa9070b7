/*
 * Fills NewsReplayListActivity's presenter field from a Provider, with one get() call per
 * injection.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.find.NewsReplay.presenter.NewsReplayPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsReplayListActivity_MembersInjector implements MembersInjector<NewsReplayListActivity> {
  private final Provider<NewsReplayPresenterImpl> mNewsReplayPresenterProvider;

  public NewsReplayListActivity_MembersInjector(Provider<NewsReplayPresenterImpl> mNewsReplayPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mNewsReplayPresenterProvider != null;
    this.mNewsReplayPresenterProvider = mNewsReplayPresenterProvider;
  }

  public static MembersInjector<NewsReplayListActivity> create(Provider<NewsReplayPresenterImpl> mNewsReplayPresenterProvider) {
    return new NewsReplayListActivity_MembersInjector(mNewsReplayPresenterProvider);
  }

  @Override
  public void injectMembers(NewsReplayListActivity instance) {
    // A null activity fails with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNewsReplayPresenter = mNewsReplayPresenterProvider.get();
  }

  /**
   * This static form sets the same field but has no null check on the instance.
   */
  public static void injectMNewsReplayPresenter(NewsReplayListActivity instance, Provider<NewsReplayPresenterImpl> mNewsReplayPresenterProvider) {
    instance.mNewsReplayPresenter = mNewsReplayPresenterProvider.get();
  }
}
