/*
 * create() always returns one shared, stateless factory, while each get() builds a new
 * NoticeDetailInterceptorImpl.
 */
package com.pelsaro.cyc.presenter.me.noticeDetail.model;

import dagger.internal.Factory;

public final class NoticeDetailInterceptorImpl_Factory implements Factory<NoticeDetailInterceptorImpl> {
  @Override
  public NoticeDetailInterceptorImpl get() {    return new NoticeDetailInterceptorImpl();  }

  public static Factory<NoticeDetailInterceptorImpl> create() {    return INSTANCE;  }
  private static final NoticeDetailInterceptorImpl_Factory INSTANCE = new NoticeDetailInterceptorImpl_Factory();
}
