/*
 * OkHttp interceptor set up through its Builder. It copies the builder's headers onto the request,
 * optionally logs the request line, then proceeds down the chain and optionally logs the response
 * status. The interceptor keeps a reference to the builder rather than a copy, so setter calls
 * made on the builder after build still affect it.
 */
package com.misaza.basiclib.http.interceptor.logging;

import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Writes each request and its response to the log (when loggable), adding the builder's headers
 * to the request.
 */
public class LoggingInterceptor implements Interceptor {

    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // header replaces any value of the same name already on the request.
        for (Map.Entry<String, String> header : builder.headers.entrySet()) {
            requestBuilder.header(header.getKey(), header.getValue());
        }
        Request request = requestBuilder.build();
        // Logging needs both loggable set and a level other than NONE. loggable defaults to false,
        // so a fresh builder logs nothing.
        boolean log = builder.loggable && builder.level != Level.NONE;
        if (log) {
            // BASIC writes only the method and url. HEADERS and BODY both append the request
            // headers on the following lines.
            Log.println(builder.logType, builder.requestTag, request.method() + " " + request.url()
                    + (builder.level == Level.BASIC ? "" : "\n" + request.headers()));
        }
        Response response = chain.proceed(request);
        if (log) {
            // The response line shows the status code with the request's url, under responseTag
            // and at the same priority.
            Log.println(builder.logType, builder.responseTag, response.code() + " " + request.url()
                    + (builder.level == Level.BASIC ? "" : "\n" + response.headers()));
        }
        return response;
    }

    public static class Builder {
        private boolean loggable;
        private Level level = Level.BASIC;
        /**
         * Priority passed to Log.println, such as Log.INFO or Log.DEBUG.
         */
        private int logType = Log.INFO;
        private String requestTag = "Request";
        private String responseTag = "Response";
        private final Map<String, String> headers = new HashMap<>();

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder logType(int logType) {
            this.logType = logType;
            return this;
        }

        public Builder requestTag(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder responseTag(String tag) {
            this.responseTag = tag;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
