/*
 * Delivers the data field of an enveloped JSON reply to the callback as a T. onStart checks
 * connectivity. onNext reads the body and pre-checks the whole text with JsonUtil against
 * finalNeedType, then dataResult reads status, message and fileServer and records a non-empty
 * fileServer in the static NetConfig.BASE_IMG_URL. On status 1 only the data field is converted
 * with Gson, other statuses reach the callback as NetException, and transport failures arrive as
 * fixed messages.
 */
package com.pelsaro.cyc.model.protocol.subscriber;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.pelsaro.cyc.model.protocol.NetConfig;
import com.pelsaro.cyc.model.protocol.base.BaseSubscriber;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.model.protocol.exception.FormatException;
import com.pelsaro.cyc.model.protocol.exception.NetException;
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

public class NetSubscriber<T> extends BaseSubscriber<ResponseBody> implements Serializable {

    private ResponseCallBack<T> callBack;//请求成功之后返回的Bean实体类回调
    /**
     * Applied to the entire reply by the pre-check in onNext, but only to the data field by Gson
     * in dataResult.
     */
    private Type finalNeedType;//需要解析的目标对象

    public NetSubscriber(Type finalNeedType, ResponseCallBack<T> callBack) {
        this.finalNeedType = finalNeedType;
        this.callBack = callBack;
    }

    /**
     * 判断网络是否可用
     */
    private boolean isNetworkConnected(Context context) {
        // No active network gives null info, and therefore false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isAvailable());
    }

    @Override
    public void onStart() {
        super.onStart();
        // If the check fails, the callback receives an error rather than onStart, and the
        // subscriber is unsubscribed so the request does not proceed.
        boolean netState = isNetworkConnected(Global.getContext());//判断网络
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
            // Keep this check above the SocketException one: a ConnectException would otherwise
            // match that branch and get its message. Unmatched exceptions reach the callback
            // unchanged.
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
            // The body is read fully and decoded with the platform default charset. A read error
            // goes straight to the outer catch and is forwarded as is.
            byte[] resObj = responseBody.bytes();
            String jsStr = new String(resObj);
            if (callBack != null) {
                // Exceptions from the pre-check, from JSON parsing, or from the callback's own
                // handlers inside dataResult are all reported as FormatException.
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
     * 服务器返回的正确的json结构体，解析此状态态码
     */
    private void dataResult(String str) throws JSONException {
        JSONObject jsonObj = new JSONObject(str);
        // A reply such as {"status":2} has no message, so it yields NetException(2, default text).
        // A missing status reads as 0, which is likewise an error.
        int status = jsonObj.optInt("status");//服务器返回的状态值（根据此值判断请求是否成功）
        String msg = jsonObj.optString("message", "服务器开小差了~~");//同上
        String fileServer = jsonObj.optString("fileServer");
        // Overwritten on every reply that carries a non-empty fileServer.
        if (!fileServer.isEmpty()) {
            NetConfig.BASE_IMG_URL = fileServer;
        }
        if (status == 1) {
            // optString returns an object-valued data field as its JSON text. A missing data field
            // falls back to "{}", so Gson still receives an empty object.
            String data = jsonObj.optString("data", "{}");//服务器返回的数据
            if (data == null) throw new FormatException();//返回值为空，或者后台数据结构改变
            T bean = new Gson().fromJson(data.toString(), finalNeedType);
            callBack.onSuccess(bean);
        } else if (status == -9) {
            NetException serverException = new NetException(status, msg);
            callBack.onError(serverException);
        } else {
            NetException serverException = new NetException(status, msg);
            callBack.onError(serverException);
        }
    }
}
