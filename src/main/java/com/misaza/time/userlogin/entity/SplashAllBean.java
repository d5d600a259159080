/*
 * A serializable bundle of launch values: a source label, a PushEntity, jump position, game id and
 * open-sign codes, and a share-publish completion flag. There is no no-argument constructor, so
 * every instance starts with all six values supplied; the setters can change them afterwards.
 */
package com.misaza.time.userlogin.entity;

import com.misaza.time.push.entity.PushEntity;

import java.io.Serializable;

public class SplashAllBean implements Serializable {

    /**
     * Stores each argument as given with no checks, so from and entity may be null.
     */
    public SplashAllBean(String from, PushEntity entity, int jumpPosition, int jumpGameId, int jumpOpenSign, boolean sharePublishDataComplete) {
        this.from = from;
        this.entity = entity;
        this.jumpPosition = jumpPosition;
        this.jumpGameId = jumpGameId;
        this.jumpOpenSign = jumpOpenSign;
        this.sharePublishDataComplete = sharePublishDataComplete;
    }

    /**
     * All fields are public, so they can be read or written directly as well as through the
     * accessors.
     */
    public String from;
    /**
     * Serializing this bean also writes entity, so a non-null PushEntity must itself be
     * serializable for the write to succeed.
     */
    public PushEntity entity;
    public int jumpPosition;
    public int jumpGameId;
    public int jumpOpenSign;
    public boolean sharePublishDataComplete;

    public PushEntity getEntity() {
        return entity;
    }

    public String getFrom() {
        return from;
    }

    public int getJumpGameId() {
        return jumpGameId;
    }

    public int getJumpOpenSign() {
        return jumpOpenSign;
    }

    public int getJumpPosition() {
        return jumpPosition;
    }

    public boolean isSharePublishDataComplete() {
        return sharePublishDataComplete;
    }

    public void setEntity(PushEntity entity) {
        this.entity = entity;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setJumpGameId(int jumpGameId) {
        this.jumpGameId = jumpGameId;
    }

    public void setJumpOpenSign(int jumpOpenSign) {
        this.jumpOpenSign = jumpOpenSign;
    }

    public void setJumpPosition(int jumpPosition) {
        this.jumpPosition = jumpPosition;
    }

    public void setSharePublishDataComplete(boolean sharePublishDataComplete) {
        this.sharePublishDataComplete = sharePublishDataComplete;
    }
}
