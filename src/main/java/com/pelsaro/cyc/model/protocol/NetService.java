/*
 * Retrofit declarations for the app's HTTP calls, each returning the raw ResponseBody as an RxJava
 * Observable; NetworkUtils creates the implementation and decodes the bodies itself.
 */
package com.pelsaro.cyc.model.protocol;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

import rx.Observable;

public interface NetService {

    @GET
    Observable<ResponseBody> getRequest(@Url String url);

    @POST
    Observable<ResponseBody> postRequest(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postRequest(@Url String url, @FieldMap Map<String, String> params);

    @Multipart
    @POST("base/upload.json")
    Observable<ResponseBody> postUploadImg(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);
}
