/*
 * Holds one topic's display data: its id, name, description, icon and background addresses, the
 * owning game id and a nested GameForumListBean, with plain getters and setters. Serializing it
 * also serializes gameForumVo, so that type must be serializable whenever the field is non-null.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;

public class TopicBean implements Serializable {

    private GameForumListBean gameForumVo;
    private String  backgroundUrl;
    /**
     * topicId and gameId are primitives that read 0 when never set, while the String fields and
     * gameForumVo read null.
     */
    private int     topicId;
    private String  topicIconUrl;
    private String  topicName;
    private String  topicDesc;
    private int     gameId;

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public GameForumListBean getGameForumVo() {
        return gameForumVo;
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

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setGameForumVo(GameForumListBean gameForumVo) {
        this.gameForumVo = gameForumVo;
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
