/*
 * Holds one user's mute state as nine int flags plus a message string, with a plain getter and
 * setter for each. The flags appear in the same order as the nine MuteType constants, from comment
 * through user signature, but nothing in this class maps one to the other, so any caller that
 * pairs them must do it itself.
 */
package com.misaza.librarycommon.common;

/**
 * 禁言状态对象
 */
public class MuteUserResponse {

    /**
     * Each flag is an int, not a boolean, so callers test its number; a flag that is never set
     * keeps Java's default of 0.
     */
    private int isBanComment;
    private int isBanLike;
    private int isBanPost;
    private int isBanPrivateLetter;
    private int isBanReply;
    private int isBanUserBackground;
    private int isBanUserHead;
    private int isBanUserName;
    private int isBanUserSignature;

    /**
     * Message text carried alongside the flags; it stays null until setMsg is called.
     */
    private String msg;

    public int getIsBanComment() {
        return isBanComment;
    }

    public int getIsBanLike() {
        return isBanLike;
    }

    public int getIsBanPost() {
        return isBanPost;
    }

    public int getIsBanPrivateLetter() {
        return isBanPrivateLetter;
    }

    public int getIsBanReply() {
        return isBanReply;
    }

    public int getIsBanUserBackground() {
        return isBanUserBackground;
    }

    public int getIsBanUserHead() {
        return isBanUserHead;
    }

    public int getIsBanUserName() {
        return isBanUserName;
    }

    public int getIsBanUserSignature() {
        return isBanUserSignature;
    }

    public String getMsg() {
        return msg;
    }

    public void setIsBanComment(int isBanComment) {
        this.isBanComment = isBanComment;
    }

    public void setIsBanLike(int isBanLike) {
        this.isBanLike = isBanLike;
    }

    public void setIsBanPost(int isBanPost) {
        this.isBanPost = isBanPost;
    }

    public void setIsBanPrivateLetter(int isBanPrivateLetter) {
        this.isBanPrivateLetter = isBanPrivateLetter;
    }

    public void setIsBanReply(int isBanReply) {
        this.isBanReply = isBanReply;
    }

    public void setIsBanUserBackground(int isBanUserBackground) {
        this.isBanUserBackground = isBanUserBackground;
    }

    public void setIsBanUserHead(int isBanUserHead) {
        this.isBanUserHead = isBanUserHead;
    }

    public void setIsBanUserName(int isBanUserName) {
        this.isBanUserName = isBanUserName;
    }

    public void setIsBanUserSignature(int isBanUserSignature) {
        this.isBanUserSignature = isBanUserSignature;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
