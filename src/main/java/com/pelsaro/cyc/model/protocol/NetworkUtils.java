/*
 * Central HTTP layer: builds one OkHttp client and one Retrofit NetService, then runs post, get
 * and multipart upload requests whose raw bodies go to subscriber classes that decode them into
 * the callback's type. Each execute method reads the callback's type argument by reflection, picks
 * a subscriber variant, and subscribes through a transformer that does the network work on the io
 * scheduler and delivers results on the Android main thread. Posts and gets are composed with
 * RetryWithDelay; uploads are not. The instance and the client are lazily created singletons
 * guarded by double-checked locking.
 */
package com.pelsaro.cyc.model.protocol;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.util.Log;

import com.pelsaro.cyc.model.protocol.base.BaseSubscriber;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.model.protocol.converter.JsonConverterFactory;
import com.pelsaro.cyc.model.protocol.cookie.ClearableCookieJar;
import com.pelsaro.cyc.model.protocol.cookie.PersistentCookieJar;
import com.pelsaro.cyc.model.protocol.cookie.cache.SetCookieCache;
import com.pelsaro.cyc.model.protocol.cookie.persistence.SharedPrefsCookiePersistor;
import com.pelsaro.cyc.model.protocol.subscriber.NetAllSubscriber;
import com.pelsaro.cyc.model.protocol.subscriber.NetNotValueSubscriber;
import com.pelsaro.cyc.model.protocol.subscriber.NetStringSubscriber;
import com.pelsaro.cyc.model.protocol.subscriber.NetSubscriber;
import com.pelsaro.cyc.model.protocol.utils.RetryWithDelay;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.LogUtil;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetworkUtils {
    // The API server; the system property "cyc.api.url" points it elsewhere (the stand-in in stubs/server).
    private final static String baseURL = System.getProperty("cyc.api.url", "https://api.shop-app.example/api/");
    private static volatile NetworkUtils mInstance;
    private static volatile OkHttpClient mOkHttpClient;
    private NetService mNetService;
    private static Context mContext;

    //单例网络请求类实例
    public static NetworkUtils getInstance(Context context) {
        // Only the first call's context is used; later calls return the existing instance and
        // ignore their argument. mInstance is volatile so the unsynchronized first check sees a
        // fully built object.
        if (mInstance == null) {
            synchronized (NetworkUtils.class) {
                if (mInstance == null) {
                    mInstance = new NetworkUtils(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Whether url is on the API server's host: only its pages get the user's token and the web
     * screens' native bridge.
     */
    public static boolean isServerUrl(String url) {
        // Only hosts are compared, case-insensitively: scheme, port and path are ignored, a
        // subdomain of the API host does not match, and a URL with no host, such as a relative
        // one, yields false.
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(baseURL).getHost());
    }

    private NetworkUtils(Context context) {
        mContext = context;
        // Retrofit requires the base URL to end with a slash; relative paths such as
        // base/upload.json resolve against it, while absolute URLs passed through @Url bypass it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseURL)
                .client(getOkHttpClient())
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // The service proxy is created once, and the instance is a singleton, so every request
        // made by this class shares one client, cookie jar and cache.
        this.mNetService = retrofit.create(NetService.class);
    }

    //构建OKHttpClient
    private static OkHttpClient getOkHttpClient() {
        // The inner null check inside the lock stops a second thread from replacing a client that
        // another thread has already built.
        if (mOkHttpClient == null) {
            synchronized (NetworkUtils.class) {
                //缓存目录
                Cache cache = null;
                try {
                    // 1024 * 1024 * 10 = 10,485,760 bytes in the external cache directory; if
                    // construction throws, cache stays null and is passed to the builder as null.
                    cache = new Cache(new File(Global.getContext().getExternalCacheDir(), "FussenHttpCache"),
                            1024 * 1024 * 10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Cookie jar combining SetCookieCache with SharedPrefsCookiePersistor over the
                // application context; every call on this client reads and stores cookies through
                // it.
                ClearableCookieJar cookieJar =
                        new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(Global.getContext()));
                if (mOkHttpClient == null) {
                    // Application interceptors run in the order they are added, so the logger sees
                    // each request after RequestInterceptor has handled it. Each 20-second limit
                    // applies separately to connecting, reading and writing.
                    mOkHttpClient = new OkHttpClient.Builder()
                            .cache(cache)//设置缓存，超过时自动删除
                            .connectTimeout(20, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .cookieJar(cookieJar)
                            .addInterceptor(new RequestInterceptor())
                            .addInterceptor(initLogInterceptor())
                            .build();
                }
            }
        }
        return mOkHttpClient;
    }

    private static Interceptor initLogInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.i("info", "请求参数:" + message);
            }
        });


        // In debuggable builds, BODY level logs headers and full bodies of every request and response.
        boolean debuggable = (Global.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        httpLoggingInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return httpLoggingInterceptor;
    }

    /**
     * A raw Transformer, so one instance can be composed onto any Observable; subscribeOn(io)
     * keeps the HTTP call off the main thread, and observeOn(mainThread) lets callbacks touch
     * views.
     */
    private final Observable.Transformer schedulersTransformer = new Observable.Transformer() {
        @Override
        public Object call(Object observable) {
            return ((Observable) observable).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    };

    //处理Post请求回调，值为null的参数会被移除
    private <T> Subscription basePostData(String url, Map<String, Object> parames, BaseSubscriber subscriber) {
        // Values are converted with String.valueOf, and removing through the keySet iterator also
        // deletes the key from the caller's map. Example: {page=2, q=null} sends page="2" and
        // leaves the caller holding {page=2}; an unmodifiable map that contains a null value would
        // throw here.
        Iterator<String> iterator = parames.keySet().iterator();
        final Map<String, String> map = new HashMap<>();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (parames.get(key) == null) {
                iterator.remove();
                parames.remove(key);
            } else {
                map.put(key, String.valueOf(parames.get(key)));
            }
        }
        url = url.trim();
        return mNetService
                .postRequest(url, map)
                .compose(schedulersTransformer)
                .retryWhen(new RetryWithDelay(3, 3000))
                .subscribe(subscriber);
    }

    //处理Get请求回调
    private <T> Subscription baseGetData(String url, BaseSubscriber subscriber) {
        url = url.trim();
        return mNetService
                .getRequest(url)
                .compose(schedulersTransformer)
                .retryWhen(new RetryWithDelay(3, 3000))
                .subscribe(subscriber);
    }

    /**
     * Only the first collected type argument becomes the decode target. If the callback's class
     * implements no parameterized interface, nothing is sent and null is returned, so callers
     * cannot count on getting a Subscription.
     */
    public <T> Subscription executePost(String url, Map<String, Object> parames, ResponseCallBack<T> callBack) {
        Subscription subscription = null;
        Type[] types = callBack.getClass().getGenericInterfaces();
        if (MethodHandler(types) != null && MethodHandler(types).size() != 0) {
            final List<Type> types1 = MethodHandler(types);
            final Type finalNeedType = types1.get(0);
            subscription = basePostData(url, parames, new NetSubscriber<>(finalNeedType, callBack));
        }
        return subscription;
    }

    /**
     * Same as executePost except that decoding goes through NetAllSubscriber, the subscriber that
     * the user-info lookups use.
     */
    public <T> Subscription executePostAll(String url, Map<String, Object> parames, ResponseCallBack<T> callBack) {
        Subscription subscription = null;
        Type[] types = callBack.getClass().getGenericInterfaces();
        if (MethodHandler(types) != null && MethodHandler(types).size() != 0) {
            final List<Type> types1 = MethodHandler(types);
            final Type finalNeedType = types1.get(0);
            subscription = basePostData(url, parames, new NetAllSubscriber<>(finalNeedType, callBack));
        }
        return subscription;
    }

    /**
     * GET variant with no parameters, decoded through NetNotValueSubscriber.
     */
    public <T> Subscription executeGetAll(String url, ResponseCallBack<T> callBack) {
        Subscription subscription = null;
        Type[] types = callBack.getClass().getGenericInterfaces();
        if (MethodHandler(types) != null && MethodHandler(types).size() != 0) {
            final List<Type> types1 = MethodHandler(types);
            final Type finalNeedType = types1.get(0);
            subscription = baseGetData(url, new NetNotValueSubscriber<>(finalNeedType, callBack));
        }
        return subscription;
    }

    /**
     * Sends the file as the multipart part "file" under its own file name, plus a fixed "type"
     * text part, to the service's upload path. No retry is composed here, so a failed upload is
     * not sent again.
     */
    public <T> Subscription upload(File file, ResponseCallBack<T> callBack) {
        Subscription subscription = null;
        Type[] types = callBack.getClass().getGenericInterfaces();
        if (MethodHandler(types) != null && MethodHandler(types).size() != 0) {
            final List<Type> types1 = MethodHandler(types);
            final Type finalNeedType = types1.get(0);
            // OkHttp reads a file body from disk when the request is written, so the file must
            // still exist at that point.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // MultipartBody.Part is used to send also the actual file name
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            // add another part within the multipart request
            Map<String, RequestBody> map = new HashMap();
            // A null media type leaves this part without a Content-Type header.
            RequestBody requestBody = RequestBody.create(null, "ywtg");
            map.put("type", requestBody);

            subscription = mNetService.postUploadImg(map, body)
                    .compose(schedulersTransformer)
                    .subscribe(new NetAllSubscriber(finalNeedType, callBack));
        }
        return subscription;
    }

    /**
     * The callback is fixed to ResponseCallBack<String>, and decoding goes through
     * NetStringSubscriber.
     */
    public <T> Subscription executePostString(String url, Map<String, Object> parames, ResponseCallBack<String> callBack) {
        Subscription subscription = null;
        Type[] types = callBack.getClass().getGenericInterfaces();
        if (MethodHandler(types) != null && MethodHandler(types).size() != 0) {
            final List<Type> types1 = MethodHandler(types);
            final Type finalNeedType = types1.get(0);
            subscription = basePostData(url, parames, new NetStringSubscriber(finalNeedType, callBack));
        }
        return subscription;
    }

    /**
     * Collects, in order, the type arguments of every parameterized interface, each followed by
     * its own arguments one level down. Example: a callback implementing
     * ResponseCallBack<List<Foo>> yields [List<Foo>, Foo], so index 0 is still the full declared
     * type. Interfaces that are not parameterized add nothing, and an empty array gives an empty
     * list.
     */
    private List<Type> MethodHandler(Type[] types) {
        LogUtil.cycLog().d("========types size: =======" + types.length);
        List<Type> needtypes = new ArrayList<>();
        for (Type paramType : types) {
            System.out.println("  " + paramType);
            if (paramType instanceof ParameterizedType) {
                Type[] parentypes = ((ParameterizedType) paramType).getActualTypeArguments();
                for (Type childtype : parentypes) {
                    LogUtil.cycLog().d("===========childtype:=======" + childtype);
                    needtypes.add(childtype);
                    if (childtype instanceof ParameterizedType) {
                        Type[] childtypes = ((ParameterizedType) childtype).getActualTypeArguments();
                        for (Type type : childtypes) {
                            needtypes.add(type);
                            LogUtil.cycLog().d("=========type:=======" + childtype);
                        }
                    }
                }
            }
        }
        return needtypes;
    }
}
