/*
 * Holds three int results, expNum, goldNum and ongoingDayNum, with the same names FishSignDayBean
 * and FishSignBean use. There is no shared type, so values must be copied across field by field.
 */
package com.misaza.time.welfare.entity;

import java.io.Serializable;

public class TodaySignFailBean implements Serializable {
    public int expNum;
    public int goldNum;
    public int ongoingDayNum;

    public int getExpNum() {
        return expNum;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public int getOngoingDayNum() {
        return ongoingDayNum;
    }

    public void setExpNum(int expNum) {
        this.expNum = expNum;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }

    public void setOngoingDayNum(int ongoingDayNum) {
        this.ongoingDayNum = ongoingDayNum;
    }
}
