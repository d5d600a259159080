/*
 * Holds paired activity counters for browse, collect, comment, elite, like and post, each as a
 * current count and a change count, plus a time slot label and a list of UserGameListBean entries.
 * Every counter is a String, so callers must parse before doing arithmetic, and any value never
 * set reads as null. The class implements Serializable, but serialization succeeds only if the
 * list and each UserGameListBean in it are serializable too.
 */
package com.misaza.time.usergrowing.entity;

import com.misaza.time.userlogin.entity.UserGameListBean;

import java.io.Serializable;
import java.util.ArrayList;

public class LookPageBean implements Serializable {
    /**
     * Change counters use the spelling Chang while postChangeCount uses Change, and the accessors
     * follow each field's own spelling, e.g. getLikeChangCount but getPostChangeCount.
     */
    private String browseChangCount;
    private String browseCount;
    private String collectChangCount;
    private String collectCount;
    private String commentChangCount;
    private String commentCount;
    private String eliteChangCount;
    private String eliteCount;
    private String likeChangCount;
    private String likeCount;
    private String postChangeCount;
    private String postCount;
    /**
     * Label string that the class neither parses nor validates.
     */
    private String timeSlot;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only ArrayList instances.
     */
    private ArrayList<UserGameListBean> userGames;

    /**
     * Creates an instance with every field null; it is the only constructor, so values arrive only
     * through the setters.
     */
    public LookPageBean() {
    }


    public String getBrowseChangCount() {
        return browseChangCount;
    }

    public String getBrowseCount() {
        return browseCount;
    }

    public String getCollectChangCount() {
        return collectChangCount;
    }

    public String getCollectCount() {
        return collectCount;
    }

    public String getCommentChangCount() {
        return commentChangCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getEliteChangCount() {
        return eliteChangCount;
    }

    public String getEliteCount() {
        return eliteCount;
    }

    public String getLikeChangCount() {
        return likeChangCount;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getPostChangeCount() {
        return postChangeCount;
    }

    public String getPostCount() {
        return postCount;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public ArrayList<UserGameListBean> getUserGames() {
        return userGames;
    }

    public void setBrowseChangCount(String browseChangCount) {
        this.browseChangCount = browseChangCount;
    }

    public void setBrowseCount(String browseCount) {
        this.browseCount = browseCount;
    }

    public void setCollectChangCount(String collectChangCount) {
        this.collectChangCount = collectChangCount;
    }

    public void setCollectCount(String collectCount) {
        this.collectCount = collectCount;
    }

    public void setCommentChangCount(String commentChangCount) {
        this.commentChangCount = commentChangCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setEliteChangCount(String eliteChangCount) {
        this.eliteChangCount = eliteChangCount;
    }

    public void setEliteCount(String eliteCount) {
        this.eliteCount = eliteCount;
    }

    public void setLikeChangCount(String likeChangCount) {
        this.likeChangCount = likeChangCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setPostChangeCount(String postChangeCount) {
        this.postChangeCount = postChangeCount;
    }

    public void setPostCount(String postCount) {
        this.postCount = postCount;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    public void setUserGames(ArrayList<UserGameListBean> userGames) {
        this.userGames = userGames;
    }
}
