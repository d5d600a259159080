/*
 * Holds nine fields with getters and setters and can be serialized. equals and hashCode both use
 * all nine fields, so two beans with the same contents are equal and hash alike in hash-based
 * collections. postId is a primitive that defaults to 0, while the other eight fields are objects
 * that default to null.
 */
package com.misaza.time.exposure.entity;

import java.io.Serializable;
import java.util.Objects;

public class RecordUserBean implements Serializable {

    private String userId;
    /**
     * Primitive, so it is never null and is compared with == in equals.
     */
    private long postId;
    private Integer action;
    private String recobase;
    private Integer gameId;
    private Integer listtype;
    private String topicIds;
    private Integer forumId;
    private Integer sortId;


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public Integer getAction() {
        return action;
    }

    public void setAction(Integer action) {
        this.action = action;
    }

    public String getRecobase() {
        return recobase;
    }

    public void setRecobase(String recobase) {
        this.recobase = recobase;
    }

    public Integer getGameId() {
        return gameId;
    }

    public void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public Integer getListtype() {
        return listtype;
    }

    public void setListtype(Integer listtype) {
        this.listtype = listtype;
    }

    public String getTopicIds() {
        return topicIds;
    }

    public void setTopicIds(String topicIds) {
        this.topicIds = topicIds;
    }

    public Integer getForumId() {
        return forumId;
    }

    public void setForumId(Integer forumId) {
        this.forumId = forumId;
    }

    public Integer getSortId() {
        return sortId;
    }

    public void setSortId(Integer sortId) {
        this.sortId = sortId;
    }

    @Override
    public boolean equals(Object o) {
        //自反性
        if (this == o) return true;
        //需要判断非空和类对象是否相等
        if (o == null || getClass() != o.getClass()) return false;
        // Objects.equals treats two null fields as equal. The getClass check above means a
        // subclass instance never equals a plain RecordUserBean.
        RecordUserBean that = (RecordUserBean) o;
        return postId == that.postId && Objects.equals(userId, that.userId) && Objects.equals(action, that.action) && Objects.equals(recobase, that.recobase) && Objects.equals(gameId, that.gameId) && Objects.equals(listtype, that.listtype) && Objects.equals(topicIds, that.topicIds) && Objects.equals(forumId, that.forumId) && Objects.equals(sortId, that.sortId);
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, so equal beans give equal hashes. Every field has a
        // setter, so changing a bean after putting it in a HashSet changes its hash.
        return Objects.hash(userId, postId, action, recobase, gameId, listtype, topicIds, forumId, sortId);
    }
}
