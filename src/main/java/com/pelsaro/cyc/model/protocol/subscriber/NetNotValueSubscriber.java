/*
 * Delivers each reply body to the callback as a T parsed from the whole JSON text, with no status
 * check and no fileServer handling. onStart checks connectivity before the request. onNext reads
 * the body and pre-checks it with JsonUtil against finalNeedType, then dataResult converts it with
 * Gson and calls onSuccess. onError maps transport errors from the stream to fixed user-facing
 * messages.
 */
package com.pelsaro.cyc.model.protocol.subscriber;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.pelsaro.cyc.model.protocol.base.BaseSubscriber;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.model.protocol.exception.FormatException;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.JsonUtil;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class NetNotValueSubscriber<T> extends BaseSubscriber<ResponseBody> implements Serializable {

    private ResponseCallBack<T> callBack;//请求成功之后返回的Bean实体类回调
    private Type finalNeedType;//需要解析的目标对象

    public NetNotValueSubscriber(Type finalNeedType, ResponseCallBack<T> callBack) {
        this.finalNeedType = finalNeedType;
        this.callBack = callBack;
    }

    /**
     * 判断网络是否可用
     */
    private boolean isNetworkConnected(Context context) {
        // With no default network, getActiveNetworkInfo returns null, so this reports false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isAvailable());
    }

    @Override
    public void onStart() {
        super.onStart();
        boolean netState = isNetworkConnected(Global.getContext());//判断网络
        // Offline, the callback gets an error instead of onStart, and the subscriber unsubscribes
        // before the request runs.
        if (!netState) {
            callBack.onError(new Throwable("当前网络不可用，请检查网络情况"));
            if (!isUnsubscribed()) {
                unsubscribe();
            }
        } else if (callBack != null) {
            callBack.onStart();
        }
    }

    @Override
    public void onCompleted() {
        if (callBack != null) {
            callBack.onCompleted();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (callBack != null) {
            // ConnectException extends SocketException, so this test must stay ahead of the
            // SocketException branch. Exceptions matching no branch reach the callback unchanged.
            if (e instanceof ConnectException) {
                callBack.onError(new Throwable("服务器连接失败！请检查网络状况或稍后再试!"));
            } else if (e instanceof HttpException) {
                callBack.onError(new Throwable("连接失败"));
            } else if (e instanceof TimeoutException) {//time out
                callBack.onError(new Throwable("连接超时！请检查网络状况!"));
            } else if (e instanceof SocketTimeoutException) {
                callBack.onError(new Throwable("服务器连接超时！请检查网络状况!"));
            } else if (e instanceof SocketException) {
                callBack.onError(new Throwable("服务器连接关闭！请检查网络状况或稍后再试!"));
            } else {
                callBack.onError(e);
            }
        }
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            // The full body is buffered and decoded with the platform default charset. A read
            // failure bypasses the inner catch and reaches the callback as the raw exception.
            byte[] resObj = responseBody.bytes();
            String jsStr = new String(resObj);
            if (callBack != null) {
                // A null pre-check result, a JSONException, or an exception thrown from inside the
                // callback during onSuccess all surface to the callback as FormatException.
                try {
                    Object obj = JsonUtil.parseObject(jsStr, finalNeedType);
                    if (obj == null) throw new NullPointerException();
                    dataResult(jsStr);
                } catch (Exception ee) {
                    ee.printStackTrace();
                    if (callBack != null)
                        callBack.onError(new FormatException());//若后台数据结构更改,使之适配
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callBack != null)
                callBack.onError(e);//不是200，400,404之类的错误返回码，而失败的相信回调
        }
    }

    /**
     * 服务器返回的json结构体，不判断状态码，直接整体解析
     */
    private void dataResult(String str) throws JSONException {
        // new JSONObject throws JSONException for text that is not a JSON object, such as a
        // top-level array, and onNext reports that as FormatException. Any object is passed to
        // Gson whatever status field it carries.
        JSONObject jsonObj = new JSONObject(str);
        if (jsonObj == null) throw new FormatException();//返回值为空，或者后台数据结构改变
        T bean = new Gson().fromJson(jsonObj.toString(), finalNeedType);
        callBack.onSuccess(bean);
    }
}
