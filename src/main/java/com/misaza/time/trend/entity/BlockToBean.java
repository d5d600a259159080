/*
 * Mutable holder that groups a forum entry, in GameForumListBean or GameForumPictureListBean form,
 * with the forum, game and topic values chosen alongside it. Fields are public and also have
 * getters and setters, so callers may use either route, and nothing here validates or links the
 * values.
 */
package com.misaza.time.trend.entity;

import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameForumPictureListBean;

public class BlockToBean {
    /**
     * entity and entity1 are independent; either or both may be null, and no code here chooses
     * between them.
     */
    public GameForumListBean entity;

    public GameForumPictureListBean entity1;


    public int gameForumId;


    public int gameId;
    public String topicId;
    /**
     * topicList is a single String, not a collection.
     */
    public String topicList;
    public String topicName;

    public GameForumListBean getEntity() {
        return entity;
    }

    public GameForumPictureListBean getEntity1() {
        return entity1;
    }

    public int getGameForumId() {
        return gameForumId;
    }

    public int getGameId() {
        return gameId;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicList() {
        return topicList;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setEntity(GameForumListBean entity) {
        this.entity = entity;
    }

    public void setEntity1(GameForumPictureListBean entity1) {
        this.entity1 = entity1;
    }

    public void setGameForumId(int gameForumId) {
        this.gameForumId = gameForumId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicList(String topicList) {
        this.topicList = topicList;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }
}
