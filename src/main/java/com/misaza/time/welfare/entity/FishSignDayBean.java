/*
 * Describes one day in a sign-in list: a long time value with its string form, expNum and goldNum
 * amounts, and three flags. Two flags are primitive booleans with package access. isReSignin is a
 * boxed Integer that can be null, and unboxing it to int then throws NullPointerException.
 */
package com.misaza.time.welfare.entity;

import java.io.Serializable;

public class FishSignDayBean implements Serializable {
    public long curTime;
    public String curTimeStr;
    public int expNum;
    public int goldNum;
    public Integer isReSignin;
    boolean isToday;
    boolean todayRetroac;

    public long getCurTime() {
        return curTime;
    }

    public String getCurTimeStr() {
        return curTimeStr;
    }

    public int getExpNum() {
        return expNum;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public Integer getIsReSignin() {
        return isReSignin;
    }

    /**
     * Getter isToday and setter setToday follow the boolean bean pattern for a property named
     * today, even though the field itself is isToday.
     */
    public boolean isToday() {
        return isToday;
    }

    public boolean isTodayRetroac() {
        return todayRetroac;
    }

    public void setCurTime(long curTime) {
        this.curTime = curTime;
    }

    public void setCurTimeStr(String curTimeStr) {
        this.curTimeStr = curTimeStr;
    }

    public void setExpNum(int expNum) {
        this.expNum = expNum;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }

    public void setIsReSignin(Integer isReSignin) {
        this.isReSignin = isReSignin;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    public void setTodayRetroac(boolean todayRetroac) {
        this.todayRetroac = todayRetroac;
    }
}
