/*
 * Holder for one topic entry as returned in the list from getConfigTopicByGameId, pairing a
 * topic's id, name, description and icon URL with its forum and game. topicId is an int here,
 * while BlockToBean and SelectBlockAndTopicBean keep topicId as a String, so moving it between
 * them needs a conversion.
 */
package com.misaza.time.trend.entity;

public class GameTopicResponse {
    private int gameForumId;
    private int gameId;
    private String topicDesc;
    private String topicIconUrl;
    private int topicId;
    private String topicName;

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
