/*
 * One process-wide map holds the headers; setCommonHeaders replaces the token and readers get a
 * copy.
 */
package com.misaza.librarycommon.utils;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The headers every request to the app's server carries; the user centre sets the login token
 * here (empty when logged out) and RequestInterceptor adds them to each request.
 */
public final class RequestHeaders {

    public static final String TOKEN = "token";

    private static final Map<String, String> HEADERS = Collections.synchronizedMap(new LinkedHashMap<>());

    private RequestHeaders() {
    }

    public static void setCommonHeaders(Context context, String token) {
        // A null token is stored as "", so the header is present with some value once this has
        // run.
        HEADERS.put(TOKEN, token == null ? "" : token);
    }

    public static Map<String, String> get() {
        // Copying iterates the map, which a synchronized map only guards while its lock is held.
        // Because callers get a copy, later token changes don't alter headers already taken.
        synchronized (HEADERS) {
            return new LinkedHashMap<>(HEADERS);
        }
    }
}
