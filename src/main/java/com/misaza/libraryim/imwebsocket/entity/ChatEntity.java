/*
 * Plain holder for one pushed chat message: sender, receiver, type, content, timestamp and extra
 * data. It has no setters or constructor, so its fields get values only by reflection, as in JSON
 * mapping; otherwise they keep Java defaults.
 */
package com.misaza.libraryim.imwebsocket.entity;

/**
 * A message the IM socket pushes to its receiver as it is sent.
 */
public class ChatEntity {

    private String mid;
    private String userId;
    private String toUserId;
    private int type;
    private ContentBean content;
    private long timeStamp;
    private String ext;

    public String getMid() {
        return mid;
    }

    public String getUserId() {
        return userId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public int getType() {
        return type;
    }

    public ContentBean getContent() {
        return content;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getExt() {
        return ext;
    }

    /**
     * The text, or for an image "width,height,url", and whether an image was judged abnormal.
     */
    public static class ContentBean {
        /**
         * Its form depends on the outer entity's type field.
         */
        private String msg;
        /**
         * Stays false when nothing sets it.
         */
        private boolean abnormal;

        public String getMsg() {
            return msg;
        }

        public boolean isAbnormal() {
            return abnormal;
        }
    }
}
