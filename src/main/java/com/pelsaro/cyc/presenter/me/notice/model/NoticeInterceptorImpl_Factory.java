/*
 * Gives Dagger one shared factory for NoticeInterceptorImpl, which has no dependencies. create()
 * always returns the same factory, while each get() creates a new interceptor.
 */
package com.pelsaro.cyc.presenter.me.notice.model;

import dagger.internal.Factory;

public final class NoticeInterceptorImpl_Factory implements Factory<NoticeInterceptorImpl> {
  private static final NoticeInterceptorImpl_Factory INSTANCE = new NoticeInterceptorImpl_Factory();

  @Override
  public NoticeInterceptorImpl get() {
    return new NoticeInterceptorImpl();
  }

  public static Factory<NoticeInterceptorImpl> create() {
    return INSTANCE;
  }
}
