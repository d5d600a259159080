/*
 * Bean returned by ChatApiService.chatSet for one toUserId, with a getter and setter for each
 * field.
 */
package com.misaza.libraryim.chat.entity;

/**
 * Chat settings for one other user: whether their private letters are shielded, whether they are
 * blacklisted (null when unknown), and their signature.
 */
public class ChatSetEntity {

    /**
     * This field is a primitive and reads 0 when it was never set. isBlack is an Integer and can
     * be null, so unboxing it to int without a null check throws.
     */
    private int isBlockPrivateLetter;
    private Integer isBlack;
    private String signature;

    public int getIsBlockPrivateLetter() {
        return isBlockPrivateLetter;
    }

    public void setIsBlockPrivateLetter(int isBlockPrivateLetter) {
        this.isBlockPrivateLetter = isBlockPrivateLetter;
    }

    public Integer getIsBlack() {
        return isBlack;
    }

    public void setIsBlack(Integer isBlack) {
        this.isBlack = isBlack;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
