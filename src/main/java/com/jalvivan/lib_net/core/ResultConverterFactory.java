/*
 * Converts bodies for the whole client: request bodies go straight to Gson's own converter, and
 * every response body is unwrapped from a code/msg/result envelope by convert. The envelope code
 * is checked before the declared type is looked at, so a non-success code becomes an ApiException
 * whatever the method returns.
 */
package com.jalvivan.lib_net.core;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 回包 {"code":200,"msg":"ok","result":...}: code 为 200 时把 result 转成接口声明的类型,
 * 否则抛出带 msg 和 code 的 ApiException. 请求体按 Gson 转换.
 */
public class ResultConverterFactory extends Converter.Factory {

    private static final int CODE_SUCCESS = 200;

    private final Gson gson;
    private final GsonConverterFactory requestFactory;

    private ResultConverterFactory(Gson gson) {
        this.gson = gson;
        this.requestFactory = GsonConverterFactory.create(gson);
    }

    public static ResultConverterFactory create(Gson gson) {
        return new ResultConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return requestFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Any declared response type is accepted; the type is captured so convert can decode the
        // result member into it.
        return (Converter<ResponseBody, Object>) body -> convert(body, type);
    }

    private Object convert(ResponseBody body, Type type) throws IOException {
        try {
            JsonObject envelope = gson.fromJson(body.charStream(), JsonObject.class);
            int code = envelope.get("code").getAsInt();
            JsonElement msgElement = envelope.get("msg");
            // A missing or JSON-null msg becomes "", so the ApiException and the Object case never
            // carry a null message.
            String msg = msgElement == null || msgElement.isJsonNull() ? "" : msgElement.getAsString();
            if (code != CODE_SUCCESS) {
                throw new ApiException(msg, code);
            }
            JsonElement result = envelope.get("result");
            // With {"code":200,"msg":"ok"}, an Object method gets "ok", a List<Foo> method gets an
            // empty list, and a Foo method gets ApiException("ok", 200).
            if (result == null || result.isJsonNull()) {
                // 无数据的回包: Object 接口拿到 msg, 列表为空列表
                if (type == Object.class) {
                    return msg;
                }
                if (getRawType(type) == List.class) {
                    // Parsing "[]" with the declared type yields an empty list of that type
                    // instead of null.
                    return gson.fromJson("[]", type);
                }
                throw new ApiException(msg, code);
            }
            return gson.fromJson(result, type);
        } finally {
            // Closing in finally releases the body whether conversion returns or throws.
            body.close();
        }
    }
}
