/*
 * Carries an unread count and an index, both set by the constructor and changeable through
 * setters, plus a separate flag that stays false until set.
 */
package com.misaza.time.information.entity;

public class InformationParentBean {

    private int unReadCount, index;

    public InformationParentBean(int unReadCount, int index) {
        this.unReadCount = unReadCount;
        this.index = index;
    }


    public int getIndex() {
        return index;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public boolean isHaveAiUnread() {
        return isHaveAiUnread;
    }

    private boolean isHaveAiUnread;

    /**
     * The setter is named setHaveAiUnread while the getter is isHaveAiUnread; both act on the same
     * boolean field.
     */
    public void setHaveAiUnread(boolean haveAiUnread) {
        isHaveAiUnread = haveAiUnread;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
