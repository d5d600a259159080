/*
 * Serializable record that ties a row id and a userId to a blocked post id and a blocked user id,
 * together with a creation time.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;

public class BlockListBean implements Serializable {
    private String blockPostId;
    private String blockUserId;
    /**
     * Stored as a long with no unit fixed by this class. It reads 0 when never set, while the
     * String fields default to null.
     */
    private long createTime;
    private String id;
    private String userId;

    public String getBlockPostId() {
        return blockPostId;
    }

    public String getBlockUserId() {
        return blockUserId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public void setBlockPostId(String blockPostId) {
        this.blockPostId = blockPostId;
    }

    public void setBlockUserId(String blockUserId) {
        this.blockUserId = blockUserId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
