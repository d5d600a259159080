/*
 * Wraps a single bulletin; getBulletins returns null when none was given.
 */
package com.misaza.time.home.entity;

/**
 * The bulletin of config/bulletin/get, absent when there is none.
 */
public class BulletinResponse {
    private BulletinBean bulletins;

    public BulletinBean getBulletins() {
        return bulletins;
    }
}
