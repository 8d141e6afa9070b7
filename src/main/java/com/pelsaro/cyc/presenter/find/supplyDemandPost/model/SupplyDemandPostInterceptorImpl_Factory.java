/*
 * Supplies SupplyDemandPostInterceptorImpl to Dagger. create returns one shared, stateless
 * factory, and every get call builds a new interceptor, because the interceptor needs no
 * dependencies.
 */
package com.pelsaro.cyc.presenter.find.supplyDemandPost.model;

import dagger.internal.Factory;

public final class SupplyDemandPostInterceptorImpl_Factory
        implements Factory<SupplyDemandPostInterceptorImpl> {
    private static final SupplyDemandPostInterceptorImpl_Factory INSTANCE =
            new SupplyDemandPostInterceptorImpl_Factory();

    @Override
    public SupplyDemandPostInterceptorImpl get() {
        return new SupplyDemandPostInterceptorImpl();
    }

    public static Factory<SupplyDemandPostInterceptorImpl> create() {
        return INSTANCE;
    }
}
