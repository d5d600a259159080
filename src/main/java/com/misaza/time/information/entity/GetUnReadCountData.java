/*
 * Holds two flags for unread notices and new fans, both false until set.
 */
package com.misaza.time.information.entity;

public class GetUnReadCountData {

    private boolean haveNewNotice;
    private boolean haveNewFans;

    public boolean isHaveNewNotice() {
        return haveNewNotice;
    }

    public void setHaveNewNotice(boolean haveNewNotice) {
        this.haveNewNotice = haveNewNotice;
    }

    public boolean isHaveNewFans() {
        return haveNewFans;
    }

    public void setHaveNewFans(boolean haveNewFans) {
        this.haveNewFans = haveNewFans;
    }
}
