/*
 * Holds five int settings for activity, comment, follow, dialog message and assistant notices,
 * each a plain field with a getter and setter; not Serializable.
 */
package com.misaza.time.profile.entity;

public class NotifySwitchEntity {

    /**
     * Each value defaults to 0 until set, and the shown code gives no meaning to any value.
     */
    private int activity;
    private int comment;
    private int follow;
    private int dialogMsg;
    private int assistant;

    public int getActivity() {
        return activity;
    }

    public int getAssistant() {
        return assistant;
    }

    public int getComment() {
        return comment;
    }

    public int getDialogMsg() {
        return dialogMsg;
    }

    public int getFollow() {
        return follow;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    public void setAssistant(int assistant) {
        this.assistant = assistant;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setDialogMsg(int dialogMsg) {
        this.dialogMsg = dialogMsg;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }
}
