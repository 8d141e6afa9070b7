/*
 * Reports a request's outcome as the server's message string rather than as a parsed object.
 * onStart checks connectivity. onNext reads the body and pre-checks it with JsonUtil against
 * finalNeedType, then dataResult reads status, message and fileServer, storing a non-empty
 * fileServer in the static NetConfig.BASE_IMG_URL. Status 1 passes the message to onSuccess, other
 * statuses become a NetException, and onError maps transport failures to fixed messages.
 */
package com.pelsaro.cyc.model.protocol.subscriber;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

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

public class NetStringSubscriber extends BaseSubscriber<ResponseBody> implements Serializable {

    private ResponseCallBack<String> callBack;//请求成功之后返回的Bean实体类回调
    /**
     * Only used for the pre-check in onNext; the delivered result is always the message String.
     */
    private Type finalNeedType;//需要解析的目标对象

    public NetStringSubscriber(Type finalNeedType, ResponseCallBack<String> callBack) {
        this.finalNeedType = finalNeedType;
        this.callBack = callBack;
    }

    /**
     * 判断网络是否可用
     */
    private boolean isNetworkConnected(Context context) {
        // A null active network info, meaning no default network, counts as unavailable.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isAvailable());
    }

    @Override
    public void onStart() {
        super.onStart();
        boolean netState = isNetworkConnected(Global.getContext());//判断网络
        // Without a network, onError replaces onStart for the callback, and the subscriber
        // unsubscribes before any request is made.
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
            // Since ConnectException is a subclass of SocketException, this branch has to precede
            // the SocketException test. Unlisted exception types are forwarded as they are.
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
            // Reads the entire body and decodes it with the platform default charset. If reading
            // fails, the outer catch hands the raw exception to the callback.
            byte[] resObj = responseBody.bytes();
            String jsStr = new String(resObj);
            if (callBack != null) {
                // Every exception raised here is converted to FormatException, including a null
                // pre-check result and exceptions thrown by the callback itself.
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
        // Missing fields fall back: status to 0, message to the default text, fileServer to "". So
        // {"status":1} gives onSuccess the default message and leaves BASE_IMG_URL unchanged.
        int status = jsonObj.optInt("status");//服务器返回的状态值（根据此值判断请求是否成功）
        String msg = jsonObj.optString("message", "服务器开小差了~~");//同上
        String fileServer = jsonObj.optString("fileServer");
        // Written on every reply that carries a non-empty fileServer, errors included.
        if (!fileServer.isEmpty()) {
            NetConfig.BASE_IMG_URL = fileServer;
        }
        if (status == 1) {
            // On success the callback receives only the message, or the fallback text when the
            // reply has none; no other field of the reply is passed on.
            callBack.onSuccess(msg);
        } else if (status == -9) {
            NetException serverException = new NetException(status, msg);
            callBack.onError(serverException);
        } else {
            NetException serverException = new NetException(status, msg);
            callBack.onError(serverException);
        }
    }
}
