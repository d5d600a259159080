/*
 * Holds one experience log record: content, creation time, an exp amount and an exp type that
 * defaults to 1 until set.
 */
package com.misaza.time.usergrowing.entity;

import com.misaza.time.R;

import unnamed.AppContextHolder;

public class UserExperienceRecordBean {

    private String content;
    private String createTime;
    private int exp;
    private int expType = 1;
    /**
     * Resolved from R.string.exeText through AppContextHolder each time an instance is
     * constructed, so construction depends on the context that holder returns.
     */
    public String exeText = AppContextHolder.getContext().getString(R.string.exeText);

    public String getContent() {
        return content;
    }

    public int getExpType() {
        return expType;
    }

    /**
     * Accessors do not match the field names: getExperienceNum reads exp and getTime reads
     * createTime.
     */
    public int getExperienceNum() {
        return exp;
    }

    public String getTime() {
        return createTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExpType(int expType) {
        this.expType = expType;
    }

    public void setExperienceNum(int experienceNum) {
        this.exp = experienceNum;
    }

    public void setTime(String time) {
        this.createTime = time;
    }

}
