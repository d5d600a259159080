/*
 * Serializable holder for one vote's display data: the user's vote entries as strings, a
 * VoteDetailBean with the vote details, and an int height to the top. It has only plain getters
 * and setters and no logic.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;
import java.util.List;

public class VoteDetailEntity implements Serializable {

    private List<String> userVote;
    private VoteDetailBean voteDetail;
    private int voteToTopHeight;

    public List<String> getUserVote() {
        return userVote;
    }

    public VoteDetailBean getVoteDetail() {
        return voteDetail;
    }

    public int getVoteToTopHeight() {
        return voteToTopHeight;
    }



    public void setUserVote(List<String> userVote) {
        this.userVote = userVote;
    }

    public void setVoteDetail(VoteDetailBean voteDetail) {
        this.voteDetail = voteDetail;
    }

    public void setVoteToTopHeight(int voteToTopHeight) {
        this.voteToTopHeight = voteToTopHeight;
    }
}
