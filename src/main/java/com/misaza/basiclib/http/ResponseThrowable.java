/*
 * Exception that wraps the original cause together with a numeric code. The public message field
 * is left for whoever creates it to fill in.
 */
package com.misaza.basiclib.http;

/**
 * A failed request as the screens show it: one of ExceptionHandle's error codes and the message
 * for the user.
 */
public class ResponseThrowable extends Exception {

    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
