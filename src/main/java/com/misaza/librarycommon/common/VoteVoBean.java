/*
 * Holds one vote: its id, title, option count, voter count, a deadline with its type, the current
 * time, and its options as the nested OptionListBean. Its only logic is isOverEndTime, which
 * compares the stored current time with the deadline, so the answer depends on both being set and
 * in the same unit, not on the device clock. Each option carries its own vote id, text, count and
 * a percent that arrives as a ready-made string.
 */
package com.misaza.librarycommon.common;

import java.io.Serializable;
import java.util.List;

public class VoteVoBean implements Serializable {
    /**
     * optionList : [{"optionId":"31318","voteId":"3131","optionContent":"qazx","optionVoteCount":1,"percent":"50.00%"},{"optionId":"31319","voteId":"3131","optionContent":"zxsdaxdsd","optionVoteCount":1,"percent":"50.00%"}]
     * voteId : 3131
     * voteTitle : zxcxsdaxdsd
     * voteOptionNum : 2
     * voteUserNum : 2
     * deadlineTimestamp : 1697775602
     * deadlineType : 0
     * nowTime : 1693505834
     */

    //截止时间
    private Long deadlineTimestamp;

    //截止时间类型
    public int deadlineType;

    //现在时间
    private Long nowTime;

    //投票选项
    private List<OptionListBean> optionList;

    //投票id
    private String voteId;

    //投票选项数
    private int voteOptionNum;

    //投票标题
    private String voteTitle;

    //投票人数
    private int voteUserNum;


    public Long getDeadlineTimestamp() {
        return deadlineTimestamp;
    }

    /**
     * deadlineType is also a public field, so it can change without going through setDeadlineType.
     */
    public int getDeadlineType() {
        return deadlineType;
    }

    public Long getNowTime() {
        return nowTime;
    }

    public List<OptionListBean> getOptionList() {
        return optionList;
    }

    public String getVoteId() {
        return voteId;
    }

    /**
     * The option count is stored on its own and is not derived from optionList, so the two can
     * disagree if only one of them is set.
     */
    public int getVoteOptionNum() {
        return voteOptionNum;
    }

    public String getVoteTitle() {
        return voteTitle;
    }

    public int getVoteUserNum() {
        return voteUserNum;
    }

    /**
     * Unboxes both Longs, so it throws NullPointerException if either is unset. The test is
     * strict: with nowTime 100 and a deadline of 100 it returns false, and it returns true only
     * from 101.
     */
    public boolean isOverEndTime() {
        return getNowTime() > getDeadlineTimestamp();
    }

    public void setDeadlineTimestamp(Long deadlineTimestamp) {
        this.deadlineTimestamp = deadlineTimestamp;
    }

    public void setDeadlineType(int deadlineType) {
        this.deadlineType = deadlineType;
    }

    public void setNowTime(Long nowTime) {
        this.nowTime = nowTime;
    }

    public void setOptionList(List<OptionListBean> optionList) {
        this.optionList = optionList;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public void setVoteOptionNum(int voteOptionNum) {
        this.voteOptionNum = voteOptionNum;
    }

    public void setVoteTitle(String voteTitle) {
        this.voteTitle = voteTitle;
    }

    public void setVoteUserNum(int voteUserNum) {
        this.voteUserNum = voteUserNum;
    }

    /**
     * Each option stores its own copy of the vote id, and nothing checks that it matches the
     * parent's.
     */
    public static class OptionListBean implements Serializable {
        /**
         * optionId : 31318
         * voteId : 3131
         * optionContent : qazx
         * optionVoteCount : 1
         * percent : 50.00%
         */

        //投票选项内容
        private String optionContent;

        //选项id
        private String optionId;

        //投票计数
        private int optionVoteCount;

        //参与投票百分比
        private String percent;

        //投票id
        private String voteId;

        public String getOptionContent() {
            return optionContent;
        }

        public String getOptionId() {
            return optionId;
        }

        public int getOptionVoteCount() {
            return optionVoteCount;
        }

        /**
         * The percent comes as text such as "50.00%" and is only stored; nothing here computes it
         * from optionVoteCount.
         */
        public String getPercent() {
            return percent;
        }

        public String getVoteId() {
            return voteId;
        }

        public void setOptionContent(String optionContent) {
            this.optionContent = optionContent;
        }

        public void setOptionId(String optionId) {
            this.optionId = optionId;
        }

        public void setOptionVoteCount(int optionVoteCount) {
            this.optionVoteCount = optionVoteCount;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public void setVoteId(String voteId) {
            this.voteId = voteId;
        }
    }
}
