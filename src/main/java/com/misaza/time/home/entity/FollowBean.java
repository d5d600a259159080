/*
 * Holds a single follow state read back from the server.
 */
package com.misaza.time.home.entity;

/**
 * The follow state after a follow or unfollow: 0 not followed, 1 followed, 2 following each other.
 */
public class FollowBean {
    private int isFollow;

    public int getIsFollow() {
        return isFollow;
    }
}
