/*
 * Dagger factory for NewsDetailInterceptorImpl: one shared factory object, returned by create(),
 * builds a new interceptor on every get() call.
 */
package com.pelsaro.cyc.presenter.find.newsDetail.model;

import dagger.internal.Factory;

public final class NewsDetailInterceptorImpl_Factory implements Factory<NewsDetailInterceptorImpl> {
  private static final NewsDetailInterceptorImpl_Factory INSTANCE =
      new NewsDetailInterceptorImpl_Factory();

  @Override
  public NewsDetailInterceptorImpl get() {
    return new NewsDetailInterceptorImpl();
  }

  public static Factory<NewsDetailInterceptorImpl> create() {
    return INSTANCE;
  }
}
