/*
 * A plain mutable record for a quick-entry item: an icon, a name, a jump type code, a target id
 * and a url. Each has a getter and setter with no checks. Unlike several sibling beans, it is not
 * Serializable, so it cannot go anywhere Java serialization is required.
 */
package com.misaza.time.userlogin.entity;

public class QuickEntryBean {
    private String icon;
    private int jumpType;
    private String name;
    private String targetId;
    private String url;

    public String getIcon() {
        return icon;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getName() {
        return name;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getUrl() {
        return url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
