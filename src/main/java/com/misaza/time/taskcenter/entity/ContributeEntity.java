/*
 * Holds one contribution record: id, name, creation time, platform type, type and state codes, a
 * reason, and both a content bean and a live-content bean.
 */
package com.misaza.time.taskcenter.entity;

public class ContributeEntity {

    private String id;
    private String name;
    private String createTime;
    /**
     * The numeric code is stored apart from platformTypeStr.
     */
    private int platformType;
    private int type;
    /**
     * The state and type codes are plain ints, and nothing in this class checks their range.
     */
    private int state;
    private ReasonBean reason;
    /**
     * This field is set independently of platformType. Changing one does not update the other.
     */
    private String platformTypeStr;
    private PlatformContentBean content;
    /**
     * It sits beside content, and either or both may be null depending on what was set.
     */
    private PlatformLiveBean liveContent;

    public PlatformContentBean getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public PlatformLiveBean getLiveContent() {
        return liveContent;
    }

    public String getName() {
        return name;
    }

    public int getPlatformType() {
        return platformType;
    }

    public String getPlatformTypeStr() {
        return platformTypeStr;
    }

    public ReasonBean getReason() {
        return reason;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public void setContent(PlatformContentBean content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLiveContent(PlatformLiveBean liveContent) {
        this.liveContent = liveContent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setPlatformTypeStr(String platformTypeStr) {
        this.platformTypeStr = platformTypeStr;
    }

    public void setReason(ReasonBean reason) {
        this.reason = reason;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }
}
