/*
 * Room maps this class to table_message_inbox, one column per field except flag, and reaches the
 * private fields through the getters and setters whose names match them. One row is one
 * conversation of one owner; because userId is a column, rows of several owners can share the
 * table and are told apart only by it.
 */
package com.misaza.librarycommon.database.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One conversation of the private-message inbox of the user {@link #userId}: the last message, its
 * sender and receiver, the other user's name and avatar, and the unread count.
 */
@Entity(tableName = "table_message_inbox")
public class MessageInboxEntity {

    /**
     * An insert with _id 0 receives a new id from SQLite; set_id lets Room put the stored id into
     * the object when it reads a row.
     */
    @PrimaryKey(autoGenerate = true)
    private int _id;
    /**
     * The inbox owner, not the other party; queries for one account need to filter on this column.
     */
    private String userId;
    private String serverMsgId;
    private String receiveUserId;
    private String sendUserId;
    private String content;
    private long sendTime;
    /**
     * A plain int with no bounds kept here, so callers decide how it grows and when it returns to
     * 0.
     */
    private int unReadCount;
    private String headUrl;
    private String nickName;
    private int typeId;
    private String ext;
    private String headFrame;
    private String headWidget;
    /** A mark the inbox screen sets while editing; not stored. */
    @Ignore
    private boolean flag;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getServerMsgId() {
        return serverMsgId;
    }

    public void setServerMsgId(String serverMsgId) {
        this.serverMsgId = serverMsgId;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getHeadFrame() {
        return headFrame;
    }

    public void setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
    }

    public String getHeadWidget() {
        return headWidget;
    }

    public void setHeadWidget(String headWidget) {
        this.headWidget = headWidget;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
