/*
 * Carries notice status flags. Two flags are private with accessors, while hasUnReceive,
 * havaNewDeco and newestDecoItem are public fields that also have accessors. Each boolean defaults
 * to false and newestDecoItem to null.
 */
package com.misaza.librarycommon.usercenter.entity;

public class NoticeStatusBean {

    private boolean haveNewNotice;

    private boolean haveNewFans;

    public boolean hasUnReceive;

    /**
     * The spelling havaNewDeco is used in the field and in both accessors, so renaming any one of
     * them alone splits the property.
     */
    public boolean havaNewDeco;

    /**
     * Public, so it can be changed without going through setNewestDecoItem.
     */
    public String newestDecoItem;

    public String getNewestDecoItem() {
        return newestDecoItem;
    }

    public boolean isHasUnReceive() {
        return hasUnReceive;
    }

    public boolean isHavaNewDeco() {
        return havaNewDeco;
    }

    public boolean isHaveNewFans() {
        return haveNewFans;
    }

    public boolean isHaveNewNotice() {
        return haveNewNotice;
    }

    public void setHasUnReceive(boolean hasUnReceive) {
        this.hasUnReceive = hasUnReceive;
    }

    public void setHavaNewDeco(boolean havaNewDeco) {
        this.havaNewDeco = havaNewDeco;
    }

    public void setHaveNewFans(boolean haveNewFans) {
        this.haveNewFans = haveNewFans;
    }

    public void setHaveNewNotice(boolean haveNewNotice) {
        this.haveNewNotice = haveNewNotice;
    }

    public void setNewestDecoItem(String newestDecoItem) {
        this.newestDecoItem = newestDecoItem;
    }
}
