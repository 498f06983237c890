/*
 * Wraps OkHttp's logging interceptor and passes every chain straight through to it.
 */
package com.oblalin.aurora.restclient;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * OkHttp interceptor that logs requests and responses at a chosen level; the logging itself is
 * OkHttp's logging interceptor (okhttp3.logging), this class gives it the app's own Level and a
 * base that subclasses hand their logger to.
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private final okhttp3.logging.HttpLoggingInterceptor delegate;

    /**
     * Protected, so only subclasses or this package supply the logger. OkHttp's default level is
     * NONE, so nothing is logged until setLevel is called.
     */
    protected HttpLoggingInterceptor(okhttp3.logging.HttpLoggingInterceptor.Logger logger) {
        this.delegate = new okhttp3.logging.HttpLoggingInterceptor(logger);
    }

    public HttpLoggingInterceptor setLevel(Level level) {
        // Maps by name through valueOf, so each constant here must exist with the same spelling in
        // OkHttp's Level, or this throws IllegalArgumentException.
        delegate.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.valueOf(level.name()));
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
