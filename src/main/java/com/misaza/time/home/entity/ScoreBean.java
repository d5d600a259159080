/*
 * Score and rank are strings, so no numeric parsing or range check happens here.
 */
package com.misaza.time.home.entity;

/**
 * A post's score and rank after a moderator re-ranked it.
 */
public class ScoreBean {
    private String score;
    private String rank;

    public String getScore() {
        return score;
    }

    public String getRank() {
        return rank;
    }
}
