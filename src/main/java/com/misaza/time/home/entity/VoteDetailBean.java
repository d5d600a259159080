/*
 * Holds one vote's details: title, description, option list, counts and several text fields stored
 * as strings, plus a deadline timestamp and a current time. Beyond getters and setters it derives
 * two results: getDeadRevertTime formats the deadline through DateUtil, and isOverEndTime decides
 * whether the vote has ended by comparing the stored nowTime with the deadline. That answer only
 * means something once both timestamps are set. The clock is not read here, so the result changes
 * only when setNowTime or setDeadlineTimestamp is called.
 */
package com.misaza.time.home.entity;

import com.misaza.librarycommon.utils.DateUtil;

import java.io.Serializable;
import java.util.List;

public class VoteDetailBean implements Serializable {

    /**
     * Held by reference and null until set; its OptionListBean elements are serialized along with
     * the bean.
     */
    private List<OptionListBean> optionList;
    private String               optionNumDes;
    /**
     * Ids and counts such as voteUserNum and voteOptionNum are Strings, passed on as given and not
     * parsed here.
     */
    private String  voteId;
    private String  voteUserNum;
    private String  voteTitle;
    private String  voteTitleStr;
    private String  voteUserNumStr;
    private String  voteOptionNum;
    private String  voteDesc;

    /**
     * Only stored and returned; isOverEndTime does not consult it, so deadlineTimestamp alone
     * decides the outcome.
     */
    private int  deadlineType;

    /**
     * 投票截止日期
     */
    private long deadlineTimestamp;
    /**
     * The comparison point for isOverEndTime. It must use the same unit as deadlineTimestamp,
     * since the two are compared directly.
     */
    private long nowTime;

    /**
     * Four free text fields with no logic tying them together; they are only stored and returned.
     */
    private String jsDes1;
    private String jsDes2;
    private String jsDes3;
    private String jsDes4;

    /**
     * Formats the deadline as a date and time. A deadline of 0 is passed through as is, not mapped to "no
     * deadline" here.
     */
    public String getDeadRevertTime() {
        return DateUtil.timeStamp2Date(getDeadlineTimestamp());
    }

    public long getDeadlineTimestamp() {
        return deadlineTimestamp;
    }

    public int getDeadlineType() {
        return deadlineType;
    }

    public String getJsDes1() {
        return jsDes1;
    }

    public String getJsDes2() {
        return jsDes2;
    }

    public String getJsDes3() {
        return jsDes3;
    }

    public String getJsDes4() {
        return jsDes4;
    }

    public long getNowTime() {
        return nowTime;
    }

    public List<OptionListBean> getOptionList() {
        return optionList;
    }

    public String getOptionNumDes() {
        return optionNumDes;
    }

    public String getVoteDesc() {
        return voteDesc;
    }

    public String getVoteId() {
        return voteId;
    }

    public String getVoteOptionNum() {
        return voteOptionNum;
    }

    public String getVoteTitle() {
        return voteTitle;
    }

    public String getVoteTitleStr() {
        return voteTitleStr;
    }

    public String getVoteUserNum() {
        return voteUserNum;
    }

    public String getVoteUserNumStr() {
        return voteUserNumStr;
    }

    public boolean isOverEndTime() {//如果时间是0 默认活动没有截止日期
        if (getDeadlineTimestamp() == 0 ) {
            return false;
        }
        // The comparison is strictly greater: with a deadline of 1000, a nowTime of 1000 still
        // counts as open and 1001 as over. An unset nowTime of 0 never exceeds a positive
        // deadline, so the vote then reads as open.
        return getNowTime() > getDeadlineTimestamp();
    }

    public void setDeadlineTimestamp(long deadlineTimestamp) {
        this.deadlineTimestamp = deadlineTimestamp;
    }

    public void setDeadlineType(int deadlineType) {
        this.deadlineType = deadlineType;
    }

    public void setJsDes1(String jsDes1) {
        this.jsDes1 = jsDes1;
    }

    public void setJsDes2(String jsDes2) {
        this.jsDes2 = jsDes2;
    }

    public void setJsDes3(String jsDes3) {
        this.jsDes3 = jsDes3;
    }

    public void setJsDes4(String jsDes4) {
        this.jsDes4 = jsDes4;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public void setOptionList(List<OptionListBean> optionList) {
        this.optionList = optionList;
    }

    public void setOptionNumDes(String optionNumDes) {
        this.optionNumDes = optionNumDes;
    }

    public void setVoteDesc(String voteDesc) {
        this.voteDesc = voteDesc;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public void setVoteOptionNum(String voteOptionNum) {
        this.voteOptionNum = voteOptionNum;
    }

    public void setVoteTitle(String voteTitle) {
        this.voteTitle = voteTitle;
    }

    public void setVoteTitleStr(String voteTitleStr) {
        this.voteTitleStr = voteTitleStr;
    }

    public void setVoteUserNum(String voteUserNum) {
        this.voteUserNum = voteUserNum;
    }

    public void setVoteUserNumStr(String voteUserNumStr) {
        this.voteUserNumStr = voteUserNumStr;
    }
}
