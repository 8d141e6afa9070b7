/*
 * Dagger factory for OrderCommentInterceptorImpl: one shared static factory instance whose get()
 * builds a new interceptor with the no-argument injectable constructor each time.
 */
package com.pelsaro.cyc.presenter.me.orderComment.model;

import dagger.internal.Factory;

public final class OrderCommentInterceptorImpl_Factory implements Factory<OrderCommentInterceptorImpl> {
    private static final OrderCommentInterceptorImpl_Factory INSTANCE = new OrderCommentInterceptorImpl_Factory();

    @Override
    public OrderCommentInterceptorImpl get() {
        return new OrderCommentInterceptorImpl();
    }

    public static Factory<OrderCommentInterceptorImpl> create() {
        return INSTANCE;
    }
}
