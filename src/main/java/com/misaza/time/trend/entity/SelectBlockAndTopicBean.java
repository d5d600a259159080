/*
 * Mutable result of choosing a forum block and topic. It holds the chosen forum entry in list or
 * picture form, the forum and game ids, the topic name and id, a result code, and a flag for
 * whether the choice came from a post. The data matches BlockToBean, but here the fields are
 * private and named differently (gameEntity against entity, topic against topicName), so copying
 * between the two must be done field by field.
 */
package com.misaza.time.trend.entity;

import com.misaza.librarycommon.usercenter.entity.GameForumListBean;
import com.misaza.librarycommon.usercenter.entity.GameForumPictureListBean;

public class SelectBlockAndTopicBean {
    private GameForumListBean gameEntity;

    private GameForumPictureListBean gameEntity1;


    private int gameForumId;


    private int gameId;
    private String topic;
    private String topicId;

    /**
     * An int that stays 0 until set.
     */
    private int resultCode;

    /**
     * Defaults to false until set.
     */
    private boolean pushFromPost;

    public GameForumListBean getGameEntity() {
        return gameEntity;
    }

    public GameForumPictureListBean getGameEntity1() {
        return gameEntity1;
    }

    public int getGameForumId() {
        return gameForumId;
    }

    public int getGameId() {
        return gameId;
    }

    public String getTopic() {
        return topic;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setGameEntity(GameForumListBean gameEntity) {
        this.gameEntity = gameEntity;
    }

    public void setGameEntity1(GameForumPictureListBean gameEntity1) {
        this.gameEntity1 = gameEntity1;
    }

    public void setGameForumId(int gameForumId) {
        this.gameForumId = gameForumId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public boolean isPushFromPost() {
        return pushFromPost;
    }

    public void setPushFromPost(boolean pushFromPost) {
        this.pushFromPost = pushFromPost;
    }
}
