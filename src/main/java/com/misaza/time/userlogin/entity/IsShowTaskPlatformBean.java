/*
 * Single flag with a getter only; it reads false unless set, so the entry stays hidden by default.
 */
package com.misaza.time.userlogin.entity;

/**
 * Whether the task platform entry shows for this user.
 */
public class IsShowTaskPlatformBean {
    private boolean showPlatform;

    public boolean isShowPlatform() {
        return showPlatform;
    }
}
