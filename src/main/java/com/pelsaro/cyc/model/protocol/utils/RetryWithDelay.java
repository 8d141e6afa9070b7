/*
 * Used with retryWhen: each error from the source passes through flatMap. A connection or time-out
 * error within the budget becomes a timer whose emission resubscribes, while any other error, or
 * one past the budget, ends the stream with that error.
 */
package com.pelsaro.cyc.model.protocol.utils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * retryWhen function: resubscribes after a connection failure or time-out, at most maxRetries
 * times, retryDelayMillis apart; other errors go straight to the subscriber.
 */
public class RetryWithDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {
    private final int maxRetries;
    private final int retryDelayMillis;
    /**
     * Counts across every call on this instance and is never reset, so subscriptions sharing one
     * instance share one budget.
     */
    private int retryCount;

    public RetryWithDelay(int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> attempts) {
        return attempts.flatMap(new Func1<Throwable, Observable<?>>() {
            @Override
            public Observable<?> call(Throwable throwable) {
                if ((throwable instanceof ConnectException || throwable instanceof SocketTimeoutException)
                        && ++retryCount <= maxRetries) {
                    return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
