/*
 * Carries the head code, head URL, user name and gender. Only the head URL is exposed, through its
 * getter.
 */
package com.misaza.time.userlogin.entity;

/**
 * The user's head and name after a change.
 */
public class UserHeadResponse {
    private String headCode;
    private String headUrl;
    private String userName;
    private Integer gender;

    public String getHeadUrl() {
        return headUrl;
    }
}
