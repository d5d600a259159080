/*
 * Holds one topic entry for a list: forum, game and topic ids plus the topic's name, description
 * and icon address. It has only getters and setters; the ints read 0 and the strings null until
 * set, and no setter checks its input.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;

public class TopicListBean implements Serializable {

    /**
     * A plain id here, whereas TopicBean keeps a whole GameForumListBean instead.
     */
    private int    gameForumId;
    private String topicIconUrl;
    private String topicName;
    private int    gameId;
    private int    topicId;
    private String topicDesc;

    public int getGameForumId() {
        return gameForumId;
    }

    public int getGameId() {
        return gameId;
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
