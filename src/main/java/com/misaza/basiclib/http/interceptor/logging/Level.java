/*
 * Levels of log detail: NONE turns logging off, and BASIC leaves out the headers.
 */
package com.misaza.basiclib.http.interceptor.logging;

/**
 * How much of a request and its response LoggingInterceptor writes.
 */
public enum Level {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
