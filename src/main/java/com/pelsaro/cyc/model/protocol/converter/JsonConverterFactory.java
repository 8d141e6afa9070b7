/*
 * Retrofit converter factory that claims only ResponseBody return types and hands the body back
 * unchanged.
 */
package com.pelsaro.cyc.model.protocol.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands the raw ResponseBody through: the subscribers read and parse the JSON envelope themselves.
 */
public class JsonConverterFactory extends Converter.Factory {

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only the exact ResponseBody type matches; returning null lets Retrofit try the next
        // registered factory, and if none accepts the type, creating the call fails.
        if (type == ResponseBody.class) {
            return new Converter<ResponseBody, ResponseBody>() {
                @Override
                public ResponseBody convert(ResponseBody value) {
                    return value;
                }
            };
        }
        return null;
    }
}
