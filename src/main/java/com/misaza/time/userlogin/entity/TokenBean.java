/*
 * Holds a session's tokens; getToken returns the token string as received, null until set.
 */
package com.misaza.time.userlogin.entity;

/**
 * A new session: the token and the refresh token.
 */
public class TokenBean {
    private String token;
    private String refreshToken;

    public String getToken() {
        return token;
    }
}
