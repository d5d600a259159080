/*
 * Plain holder with a getter and setter for every field and no Room annotations, so it is not a
 * table by itself.
 */
package com.misaza.librarycommon.database.entity;

/**
 * One private-chat message as the device keeps it: its local row id and local id, the server's id,
 * sender, receiver, content (text, or "width,height,url" for an image), time, type (1 text,
 * 2 image, 3 risk notice) and send state (0 sent, 1 sending, 2 failed). bubbleType is worked out
 * for display (1 alone, 2 last, 3 first, 4 middle of a run from one sender) and not kept.
 */
public class MessageEntity {

    /**
     * The row id is a long, while localMsgId and serverMsgId are strings; the three are separate
     * keys.
     */
    private long id;
    private String localMsgId;
    private String serverMsgId;
    private String sendUserId;
    private String receiveUserId;
    /**
     * For an image the string has three comma-separated parts, for example "720,1280,url" gives
     * width 720 and height 1280.
     */
    private String content;
    private long sendTime;
    /**
     * typeId and sendState are plain ints whose setters accept any value, so readers need a branch
     * for codes outside the listed ones.
     */
    private int typeId;
    private String ext;
    private int sendState;
    /**
     * Must be worked out again when a neighbour changes: a lone message has 1, and once another
     * from the same sender follows it, it becomes 3 and the new one 2.
     */
    private int bubbleType;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLocalMsgId() {
        return localMsgId;
    }

    public void setLocalMsgId(String localMsgId) {
        this.localMsgId = localMsgId;
    }

    public String getServerMsgId() {
        return serverMsgId;
    }

    public void setServerMsgId(String serverMsgId) {
        this.serverMsgId = serverMsgId;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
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

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    public int getBubbleType() {
        return bubbleType;
    }

    public void setBubbleType(int bubbleType) {
        this.bubbleType = bubbleType;
    }
}
