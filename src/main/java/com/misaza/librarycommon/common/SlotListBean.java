/*
 * Serializable state for one reaction slot: animation and icon links, a count, a name, a slot
 * index, an optional reaction id and a checked mark. Every field except isChecked is public, so it
 * can be read or changed directly as well as through the getters and setters.
 */
package com.misaza.librarycommon.common;

public class SlotListBean implements java.io.Serializable    {

    public String aniUrl;
    public int countNum;
    public String iconUrl;
    private boolean isChecked;
    public String name;
    /**
     * Integer rather than int, so it can be null, as it is after the no-argument constructor;
     * callers that unbox it must handle null.
     */
    public Integer reactionId;
    public int slotIndex;

    public String getAniUrl() {
        return aniUrl;
    }

    public int getCountNum() {
        return countNum;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public Integer getReactionId() {
        return this.reactionId;
    }

    public int getSlotIndex() {
        return slotIndex;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAniUrl(String aniUrl) {
        this.aniUrl = aniUrl;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReactionId(Integer reactionId) {
        this.reactionId = reactionId;
    }

    public void setSlotIndex(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    public SlotListBean(){

    }
    public SlotListBean(Integer reactionId) {
        this.reactionId = reactionId;
    }
}
