/*
 * Receives start, parsed-result, error and completion events from the subscribers.
 */
package com.pelsaro.cyc.model.protocol.callback;

public interface ResponseCallBack<T> {

    void onStart();//请求开始时回调
    void onSuccess(T t);//直接返回所需的实体对象
    void onError(Throwable t);
    void onCompleted();//结束时回调
}
