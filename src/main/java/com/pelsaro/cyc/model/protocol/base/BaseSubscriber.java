package com.pelsaro.cyc.model.protocol.base;

import rx.Subscriber;

/**
 * Base of the subscribers that receive the API's replies. onError only logs; each subclass maps
 * the throwable to its callback.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
