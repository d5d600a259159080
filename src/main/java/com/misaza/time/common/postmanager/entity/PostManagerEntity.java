/*
 * Mutable data holder describing one post for the post-management and sharing step, with no logic
 * beyond getters and setters. It carries the post's ids and types, its state flags, share content,
 * the list of management entries and the related topics.
 */
package com.misaza.time.common.postmanager.entity;

import com.misaza.time.home.entity.TopicsBean;

import java.util.List;

/**
 * No setter validates its input, and no rule ties the flags together, so any combination can be
 * stored.
 */
public class PostManagerEntity {
    private String copyStr;
    private int auditStatus;
    /**
     * Stays null until setShareBean is called.
     */
    private PostShareBean shareBean;
    /**
     * All boolean flags start as false and all int fields start as 0 on a new instance.
     */
    private boolean isHide;
    private boolean isLock;
    private boolean isElite;
    private boolean isForceRecommend;
    private boolean isOnlyManage;
    private boolean isOnlyShare;
    private String fromPage;
    private int gameForumId;
    private int gameId;
    private boolean isMine;
    private boolean isOfficial;
    /**
     * postId is a long, while the forum and game ids are ints.
     */
    private long postId;
    private int postDetailType;
    /**
     * Both lists stay null until set, and the getters return the stored reference itself. Changes
     * made through a returned list are therefore visible here.
     */
    private List<PostManagerBean> list;
    private List<TopicsBean> topics;
    private int postType;

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getCopyStr() {
        return copyStr;
    }

    public String getFromPage() {
        return fromPage;
    }

    public int getGameForumId() {
        return gameForumId;
    }

    public int getGameId() {
        return gameId;
    }

    public List<PostManagerBean> getList() {
        return list;
    }

    public int getPostDetailType() {
        return postDetailType;
    }

    public long getPostId() {
        return postId;
    }

    public int getPostType() {
        return postType;
    }

    public PostShareBean getShareBean() {
        return shareBean;
    }

    public List<TopicsBean> getTopics() {
        return topics;
    }

    public boolean isElite() {
        return isElite;
    }

    public boolean isForceRecommend() {
        return isForceRecommend;
    }

    public boolean isHide() {
        return isHide;
    }

    public boolean isLock() {
        return isLock;
    }

    public boolean isMine() {
        return isMine;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    public boolean isOnlyManage() {
        return isOnlyManage;
    }

    public boolean isOnlyShare() {
        return isOnlyShare;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCopyStr(String copyStr) {
        this.copyStr = copyStr;
    }

    /**
     * The boolean setters drop the "is" prefix of their field: setElite(true) makes isElite()
     * return true.
     */
    public void setElite(boolean elite) {
        isElite = elite;
    }

    public void setForceRecommend(boolean forceRecommend) {
        isForceRecommend = forceRecommend;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    public void setGameForumId(int gameForumId) {
        this.gameForumId = gameForumId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public void setList(List<PostManagerBean> list) {
        this.list = list;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    public void setOfficial(boolean official) {
        isOfficial = official;
    }

    public void setOnlyManage(boolean onlyManage) {
        isOnlyManage = onlyManage;
    }

    public void setOnlyShare(boolean onlyShare) {
        isOnlyShare = onlyShare;
    }

    public void setPostDetailType(int postDetailType) {
        this.postDetailType = postDetailType;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public void setShareBean(PostShareBean shareBean) {
        this.shareBean = shareBean;
    }

    public void setTopics(List<TopicsBean> topics) {
        this.topics = topics;
    }
}
