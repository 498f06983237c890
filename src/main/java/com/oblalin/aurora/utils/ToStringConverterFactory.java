/*
 * Retrofit converter factory that handles only String bodies and declines every other type by
 * returning null, so Retrofit asks the next factory. Because a Gson converter accepts String as
 * well, this factory has to be added before it for these converters to be used.
 */
package com.oblalin.aurora.utils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter for String bodies: a String answer is the raw response text (e.g. a
 * form-encoded OAuth answer), and a String request body is sent unchanged with this factory's
 * media type (text/plain by default; the app's API client uses application/json, since its String
 * bodies are JSON texts). Other types are left to the next converter (Gson).
 */
public class ToStringConverterFactory extends Converter.Factory {

    private static final MediaType TEXT_PLAIN = MediaType.parse("text/plain; charset=UTF-8");

    private final MediaType mediaType;

    public ToStringConverterFactory() {
        this(TEXT_PLAIN);
    }

    public ToStringConverterFactory(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            // Reads the whole body into one string, decoded with the charset of its content type.
            return ResponseBody::string;
        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            // The text goes out as is with the factory's media type; the cast gives the lambda its
            // converter type.
            return (Converter<String, RequestBody>) value -> RequestBody.create(mediaType, value);
        }
        return null;
    }
}
