package com.pelsaro.cyc.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * A repeating timer on the main thread, stopped with cancel().
 */
public class RxTimerUtil {

    private Subscription subscription;

    /**
     * Calls next every given milliseconds, first after one period, with the count of calls so far
     * (0, 1, 2, ...). A new interval replaces the running one.
     */
    public void interval(long milliseconds, final IRxNext next) {
        cancel();
        subscription = Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long number) {
                        next.doNext(number);
                    }
                });
    }

    public void cancel() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public interface IRxNext {
        void doNext(long number);
    }
}
