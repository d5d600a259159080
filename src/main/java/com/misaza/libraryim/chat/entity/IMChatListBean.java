/*
 * A read-only entry of IMChatList with no setters, so the Gson converter writes its fields
 * directly.
 */
package com.misaza.libraryim.chat.entity;

/**
 * One conversation of the IM server's chat list: the other user, the last message (content is the
 * message JSON {"msg","isAbnormal"}) and the unread count.
 */
public class IMChatListBean {

    private String otherUserId;
    private String imId;
    /**
     * isFromUser and msgType are ints and read 0 when the server leaves them out.
     */
    private int isFromUser;
    private int msgType;
    private String content;
    /**
     * timeStamps and unReadNum also default to 0 when they are missing from the answer.
     */
    private long timeStamps;
    private int unReadNum;

    public String getOtherUserId() {
        return otherUserId;
    }

    public String getImId() {
        return imId;
    }

    public int getIsFromUser() {
        return isFromUser;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }

    public long getTimeStamps() {
        return timeStamps;
    }

    public int getUnReadNum() {
        return unReadNum;
    }
}
