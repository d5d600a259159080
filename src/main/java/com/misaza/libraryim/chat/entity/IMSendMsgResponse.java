/*
 * Body of ChatApiService.IMSendMsg. timeStamp arrives as text, so it must be parsed with
 * Long.parseLong before it can be compared with long times such as IMMessageBean.createTime.
 */
package com.misaza.libraryim.chat.entity;

/**
 * The server's answer to a sent message: its id, its time (milliseconds, as text) and whether an
 * image was judged abnormal.
 */
public class IMSendMsgResponse {

    private String mid;
    private String timeStamp;
    private boolean abnormal;

    public String getMid() {
        return mid;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public boolean isAbnormal() {
        return abnormal;
    }
}
