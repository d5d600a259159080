/*
 * Wraps the ad list. It is returned as stored, so it may be null or empty before the splash takes
 * its first entry.
 */
package com.misaza.time.userlogin.entity;

import java.util.List;

/**
 * The open-screen ads; the splash shows the first.
 */
public class ScreenResponse {
    private List<OpenScreenAdBean> openScreenAd;

    public List<OpenScreenAdBean> getOpenScreenAd() {
        return openScreenAd;
    }
}
