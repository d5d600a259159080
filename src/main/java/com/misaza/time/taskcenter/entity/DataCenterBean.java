/*
 * Holds four data-center figures as strings. They are stored and returned as given, with no
 * parsing or checks.
 */
package com.misaza.time.taskcenter.entity;

public class DataCenterBean {
    private String attendActNum;
    private String awardNum;
    private String awardPrizeNum;
    private String addNum;

    public String getAddNum() {
        return addNum;
    }

    public String getAttendActNum() {
        return attendActNum;
    }

    public String getAwardNum() {
        return awardNum;
    }

    public String getAwardPrizeNum() {
        return awardPrizeNum;
    }

    public void setAddNum(String addNum) {
        this.addNum = addNum;
    }

    public void setAttendActNum(String attendActNum) {
        this.attendActNum = attendActNum;
    }

    public void setAwardNum(String awardNum) {
        this.awardNum = awardNum;
    }

    public void setAwardPrizeNum(String awardPrizeNum) {
        this.awardPrizeNum = awardPrizeNum;
    }
}
