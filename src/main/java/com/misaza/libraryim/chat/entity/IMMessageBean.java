/*
 * One item of IMMessageList.contentList. It is read-only, so the Gson converter fills it.
 */
package com.misaza.libraryim.chat.entity;

/**
 * One message of a conversation's history. content is the message JSON {"msg","isAbnormal"}.
 */
public class IMMessageBean {

    /**
     * mid is the value that readMsg and reportUser take to point at a message.
     */
    private String mid;
    private String senderId;
    private String recipientId;
    private int msgType;
    private String content;
    /**
     * createTime is a long and reads 0 when the server leaves it out.
     */
    private long createTime;

    public String getMid() {
        return mid;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
