/*
 * Dagger factory for MeCollectionInterceptorImpl: create() always returns one shared factory,
 * while each get() builds a new interceptor.
 */
package com.pelsaro.cyc.presenter.me.meCollection.model;

import dagger.internal.Factory;

public final class MeCollectionInterceptorImpl_Factory implements Factory<MeCollectionInterceptorImpl> {
  private static final MeCollectionInterceptorImpl_Factory INSTANCE =
      new MeCollectionInterceptorImpl_Factory();

  @Override
  public MeCollectionInterceptorImpl get() {
    return new MeCollectionInterceptorImpl();
  }

  public static Factory<MeCollectionInterceptorImpl> create() {
    return INSTANCE;
  }
}
