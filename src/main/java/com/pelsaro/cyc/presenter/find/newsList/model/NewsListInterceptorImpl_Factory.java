/*
 * Dagger Factory for NewsListInterceptorImpl. One shared factory instance is returned by create(),
 * and each get() call builds a new interceptor.
 */
package com.pelsaro.cyc.presenter.find.newsList.model;

import dagger.internal.Factory;

public final class NewsListInterceptorImpl_Factory implements Factory<NewsListInterceptorImpl> {
  private static final NewsListInterceptorImpl_Factory INSTANCE = new NewsListInterceptorImpl_Factory();

  @Override
  public NewsListInterceptorImpl get() {
    return new NewsListInterceptorImpl();
  }

  public static Factory<NewsListInterceptorImpl> create() {
    return INSTANCE;
  }
}
