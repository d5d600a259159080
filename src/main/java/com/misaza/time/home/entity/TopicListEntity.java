/*
 * Has the same topic fields as TopicListBean plus gameName, as a separate serializable type with
 * plain getters and setters. The two classes share no supertype, so code holding one cannot pass
 * it where the other is expected without copying it field by field.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;

public class TopicListEntity implements Serializable {

    private int    gameForumId;
    private int    gameId;
    private String topicIconUrl;
    /**
     * The only field TopicListBean lacks; it stays null until setGameName is called.
     */
    private String gameName;
    private String topicName;
    private int    topicId;
    private String topicDesc;

    public int getGameForumId() {
        return gameForumId;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getTopicDesc() {
        return topicDesc;
    }

    public String getTopicIconUrl() {
        return topicIconUrl;
    }

    public int getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setGameForumId(int gameForumId) {
        this.gameForumId = gameForumId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setTopicDesc(String topicDesc) {
        this.topicDesc = topicDesc;
    }

    public void setTopicIconUrl(String topicIconUrl) {
        this.topicIconUrl = topicIconUrl;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }
}
