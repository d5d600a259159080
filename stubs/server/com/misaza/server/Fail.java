/*
 * Part of the stand-in for the app's own server (which can't be had): a refused request. The router
 * answers it in the app's envelope with this code and message instead of data.
 */
package com.misaza.server;

public class Fail extends RuntimeException {
    /** Missing field, bad value or a rule of the endpoint refused. */
    public static final int BAD = 400;
    /** No login token sent to an endpoint that needs a user. */
    public static final int NO_TOKEN = 401;
    /** A token the server doesn't know (expired or replaced): the app logs out on 230. */
    public static final int BAD_TOKEN = 230;
    /** Password login of a mobile with no account: the app offers to register. */
    public static final int NOT_REGISTERED = 202;
    /** Too many wrong passwords: the app shows the account as locked. */
    public static final int LOCKED = 203;
    /** The request key header can't be read with the current public key: the app reloads it. */
    public static final int STALE_KEY = 101004;

    public final int code;

    public Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
