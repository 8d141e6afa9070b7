/*
 * Dagger factory for SearchInterceptorImpl: create() hands out one static factory, and each get()
 * makes a new interceptor.
 */
package com.pelsaro.cyc.presenter.me.search.model;

import dagger.internal.Factory;

public final class SearchInterceptorImpl_Factory
        implements Factory<SearchInterceptorImpl> {
    private static final SearchInterceptorImpl_Factory INSTANCE =
            new SearchInterceptorImpl_Factory();

    @Override
    public SearchInterceptorImpl get() {
        return new SearchInterceptorImpl();
    }

    public static Factory<SearchInterceptorImpl> create() {
        return INSTANCE;
    }
}
