/*
 * Supplies UserCenterInterceptorImpl to Dagger. create returns one shared, stateless factory, and
 * every get call builds a new interceptor with the no-argument constructor.
 */
package com.pelsaro.cyc.presenter.find.userCenter.model;

import dagger.internal.Factory;

public final class UserCenterInterceptorImpl_Factory implements Factory<UserCenterInterceptorImpl> {
    private static final UserCenterInterceptorImpl_Factory INSTANCE = new UserCenterInterceptorImpl_Factory();

    @Override
    public UserCenterInterceptorImpl get() {
        return new UserCenterInterceptorImpl();
    }

    public static Factory<UserCenterInterceptorImpl> create() {
        return INSTANCE;
    }
}
