/*
 * Sets a NewsDetailActivity's presenter from a Provider of NewsDetailPresenterImpl through
 * Dagger's MembersInjector interface. create and the constructor store the provider. injectMembers
 * checks the instance, then assigns the provider's result. The static method does the same
 * assignment using the provider passed to it.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.find.newsDetail.presenter.NewsDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets NewsDetailActivity's presenter field from the provider, calling get() once per injection.
 */
public final class NewsDetailActivity_MembersInjector implements MembersInjector<NewsDetailActivity> {
  private final Provider<NewsDetailPresenterImpl> mNewsDetailPresenterProvider;

  public NewsDetailActivity_MembersInjector(Provider<NewsDetailPresenterImpl> mNewsDetailPresenterProvider) {
    // The assert runs only when the JVM has assertions enabled; otherwise a null provider passes
    // here and fails later at get().
    assert mNewsDetailPresenterProvider != null;
    this.mNewsDetailPresenterProvider = mNewsDetailPresenterProvider;
  }

  public static MembersInjector<NewsDetailActivity> create(Provider<NewsDetailPresenterImpl> mNewsDetailPresenterProvider) {
    return new NewsDetailActivity_MembersInjector(mNewsDetailPresenterProvider);
  }

  @Override
  public void injectMembers(NewsDetailActivity instance) {
    // A null instance is rejected before the provider is touched, so no presenter is requested for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNewsDetailPresenter = mNewsDetailPresenterProvider.get();
  }

  /**
   * Static form that sets just this one field, without the null check of injectMembers.
   */
  public static void injectMNewsDetailPresenter(NewsDetailActivity instance, Provider<NewsDetailPresenterImpl> mNewsDetailPresenterProvider) {
    instance.mNewsDetailPresenter = mNewsDetailPresenterProvider.get();
  }
}
