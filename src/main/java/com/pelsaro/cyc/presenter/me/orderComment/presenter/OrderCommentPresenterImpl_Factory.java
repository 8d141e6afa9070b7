/*
 * Dagger factory that builds OrderCommentPresenterImpl. get() first takes an interceptor from the
 * provider and passes it to the constructor. It then runs the members injector on the new
 * presenter before returning it. Each get() creates a new presenter, and whether the interceptor
 * is shared depends on the provider given to create().
 */
package com.pelsaro.cyc.presenter.me.orderComment.presenter;

import com.pelsaro.cyc.presenter.me.orderComment.model.OrderCommentInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderCommentPresenterImpl_Factory implements Factory<OrderCommentPresenterImpl> {
    private final MembersInjector<OrderCommentPresenterImpl> orderCommentPresenterImplMembersInjector;
    private final Provider<OrderCommentInterceptorImpl> orderDetailInterceptorProvider;

    public OrderCommentPresenterImpl_Factory(MembersInjector<OrderCommentPresenterImpl> orderCommentPresenterImplMembersInjector, Provider<OrderCommentInterceptorImpl> orderDetailInterceptorProvider) {
        // These asserts reject null dependencies only when the JVM runs with assertions enabled.
        assert orderCommentPresenterImplMembersInjector != null;
        this.orderCommentPresenterImplMembersInjector = orderCommentPresenterImplMembersInjector;
        assert orderDetailInterceptorProvider != null;
        this.orderDetailInterceptorProvider = orderDetailInterceptorProvider;
    }

    @Override
    public OrderCommentPresenterImpl get() {
        // Members injection happens after construction, so fields it sets are still unset while
        // the constructor runs.
        return MembersInjectors.injectMembers(orderCommentPresenterImplMembersInjector, new OrderCommentPresenterImpl(orderDetailInterceptorProvider.get()));
    }

    public static Factory<OrderCommentPresenterImpl> create(MembersInjector<OrderCommentPresenterImpl> orderCommentPresenterImplMembersInjector, Provider<OrderCommentInterceptorImpl> orderDetailInterceptorProvider) {
        return new OrderCommentPresenterImpl_Factory(orderCommentPresenterImplMembersInjector, orderDetailInterceptorProvider);
    }
}
