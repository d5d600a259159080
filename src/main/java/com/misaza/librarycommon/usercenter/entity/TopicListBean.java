/*
 * Describes one topic, the element type of GameAllForumListBean's topicList. It keeps the topic's
 * id, name, description and icon address, plus the gameForumId and gameId it points to.
 */
package com.misaza.librarycommon.usercenter.entity;

import java.io.Serializable;

public class TopicListBean implements Serializable {

    private String topicDesc;

    /**
     * An int that stays 0 when unset, the same as gameId and topicId, so 0 cannot be told apart
     * from missing.
     */
    private int gameForumId;

    /**
     * An int here, while GameWikiVoListParamBean keeps its topicId as a string.
     */
    private int topicId;

    private String topicName;

    private String topicIconUrl;

    private int gameId;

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
