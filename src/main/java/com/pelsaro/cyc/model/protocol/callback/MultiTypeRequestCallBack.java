/*
 * Adds a success callback that carries an integer state along with the cache flag.
 */
package com.pelsaro.cyc.model.protocol.callback;

public interface MultiTypeRequestCallBack<T> extends RequestCallBack<T> {
    void onSuccess(int state, boolean isCache, T data);
}
