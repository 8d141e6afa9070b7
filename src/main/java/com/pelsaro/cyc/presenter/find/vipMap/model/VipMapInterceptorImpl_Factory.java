/*
 * Dagger factory for VipMapInterceptorImpl, which has a no-argument constructor, so the factory
 * needs no providers.
 */
package com.pelsaro.cyc.presenter.find.vipMap.model;

import dagger.internal.Factory;

public final class VipMapInterceptorImpl_Factory implements Factory<VipMapInterceptorImpl> {
    /**
     * One shared factory instance is enough because it holds no state, yet get() still builds a
     * new interceptor each time.
     */
    private static final VipMapInterceptorImpl_Factory INSTANCE = new VipMapInterceptorImpl_Factory();

    @Override
    public VipMapInterceptorImpl get() {
        return new VipMapInterceptorImpl();
    }

    public static Factory<VipMapInterceptorImpl> create() {
        return INSTANCE;
    }
}
