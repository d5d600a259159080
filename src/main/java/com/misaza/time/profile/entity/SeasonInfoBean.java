/*
 * Carries ladder season data as strings: summit level score and max score, summit name, rank rate
 * and ladder icon. Two getters turn the scores into ints and return 0 whenever parsing fails, so
 * callers cannot tell a missing score from a real zero.
 */
package com.misaza.time.profile.entity;

public class SeasonInfoBean {

    private String laddderSummitLvMaxScore;
    private String laddderSummitLvScore;
    private String laddderSummitName;
    private String laddderSummitRankRate;
    private String ladderIcon;


    /**
     * Parses the stored string. Null, empty or non-numeric text such as "12a" all fall back to 0
     * because any exception is caught.
     */
    public int getLaddderSummitLvMaxScore() {
        try {
            return Integer.parseInt(laddderSummitLvMaxScore);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getLaddderSummitLvScore() {
        return laddderSummitLvScore;
    }

    /**
     * Parses the same way as the max-score getter but reads through the string getter, which still
     * returns the raw text.
     */
    public int getLaddderSummitLvScoreInt() {
        try {
            return Integer.parseInt(getLaddderSummitLvScore());
        } catch (Exception e) {
            return 0;
        }
    }

    public String getLaddderSummitName() {
        return laddderSummitName;
    }

    public String getLaddderSummitRankRate() {
        return laddderSummitRankRate;
    }

    public String getLadderIcon() {
        return ladderIcon;
    }

    public void setLaddderSummitLvMaxScore(String laddderSummitLvMaxScore) {
        this.laddderSummitLvMaxScore = laddderSummitLvMaxScore;
    }

    public void setLaddderSummitLvScore(String laddderSummitLvScore) {
        this.laddderSummitLvScore = laddderSummitLvScore;
    }

    public void setLaddderSummitName(String laddderSummitName) {
        this.laddderSummitName = laddderSummitName;
    }

    public void setLaddderSummitRankRate(String laddderSummitRankRate) {
        this.laddderSummitRankRate = laddderSummitRankRate;
    }

    public void setLadderIcon(String ladderIcon) {
        this.ladderIcon = ladderIcon;
    }
}
