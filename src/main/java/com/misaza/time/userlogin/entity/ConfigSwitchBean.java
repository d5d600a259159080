/*
 * Holds read-only app-wide switches with getters only. They mix types: drawSwitch is an int code,
 * greyTheme a boolean, and the rest are Strings or a LikeTheme, each null or 0 when unset.
 */
package com.misaza.time.userlogin.entity;

import com.misaza.librarycommon.common.LikeTheme;

/**
 * The app-wide switches: grey theme, lottery, like theme, share link base, WeChat entry.
 */
public class ConfigSwitchBean {
    private String enterWechat;
    private String shareUrl;
    private LikeTheme theme;
    private int drawSwitch;
    private boolean greyTheme;
    /**
     * A String, so ids must be compared with equals, not ==.
     */
    private String drawId;

    public String getEnterWechat() {
        return enterWechat;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public LikeTheme getTheme() {
        return theme;
    }

    public int getDrawSwitch() {
        return drawSwitch;
    }

    public boolean isGreyTheme() {
        return greyTheme;
    }

    public String getDrawId() {
        return drawId;
    }
}
