/*
 * Carries the settings of a vote being created (title, description, option texts, how many options
 * may be chosen and a deadline) and can pass between Android components as a Parcelable. The
 * parcel constructor reads fields in exactly the order writeToParcel writes them: the five
 * Strings, then the int, the long, and the option list last. Changing one side without the other
 * shifts every later read onto the wrong value. The public no-argument constructor makes an empty
 * bean for filling through setters.
 */
package com.misaza.time.trend.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CreateVoteBean implements Parcelable {
    private List<String> optionContentList;
    private String voteTitle;
    private String voteDesc;
    /**
     * Held as a String rather than a number, so it is parcelled with writeString like the other
     * text fields.
     */
    private String voteCanOptionNum;
    private String voteDeadlineStr;
    private int voteDeadlineType;
    /**
     * Written with writeLong; 0 when never set.
     */
    private long deadlineTimestamp;

    private String voteDeadLineOriginStr;

    protected CreateVoteBean(Parcel in) {
        voteTitle = in.readString();
        voteDesc = in.readString();
        voteCanOptionNum = in.readString();
        voteDeadlineStr = in.readString();
        voteDeadLineOriginStr = in.readString();
        voteDeadlineType = in.readInt();
        deadlineTimestamp = in.readLong();
        // Pairs with writeStringList below; a null list written there comes back as null.
        optionContentList = in.createStringArrayList();
    }

    /**
     * Parcelable requires this field: Android finds it by name to rebuild instances, so it must
     * stay public, static, final and named CREATOR.
     */
    public static final Creator<CreateVoteBean> CREATOR = new Creator<CreateVoteBean>() {
        @Override
        public CreateVoteBean createFromParcel(Parcel in) {
            return new CreateVoteBean(in);
        }

        @Override
        public CreateVoteBean[] newArray(int size) {
            return new CreateVoteBean[size];
        }
    };

    public long getDeadlineTimestamp() {
        return deadlineTimestamp;
    }

    public List<String> getOptionContentList() {
        return optionContentList;
    }

    public String getVoteCanOptionNum() {
        return voteCanOptionNum;
    }

    public String getVoteDeadLineOriginStr() {
        return voteDeadLineOriginStr;
    }

    public String getVoteDeadlineStr() {
        return voteDeadlineStr;
    }

    public int getVoteDeadlineType() {
        return voteDeadlineType;
    }

    public String getVoteDesc() {
        return voteDesc;
    }

    public String getVoteTitle() {
        return voteTitle;
    }

    public void setDeadlineTimestamp(long deadlineTimestamp) {
        this.deadlineTimestamp = deadlineTimestamp;
    }

    public void setOptionContentList(List<String> optionContentList) {
        this.optionContentList = optionContentList;
    }

    public void setVoteCanOptionNum(String voteCanOptionNum) {
        this.voteCanOptionNum = voteCanOptionNum;
    }

    public void setVoteDeadLineOriginStr(String voteDeadLineOriginStr) {
        this.voteDeadLineOriginStr = voteDeadLineOriginStr;
    }

    public void setVoteDeadlineStr(String voteDeadlineStr) {
        this.voteDeadlineStr = voteDeadlineStr;
    }

    public void setVoteDeadlineType(int voteDeadlineType) {
        this.voteDeadlineType = voteDeadlineType;
    }

    public void setVoteDesc(String voteDesc) {
        this.voteDesc = voteDesc;
    }

    public void setVoteTitle(String voteTitle) {
        this.voteTitle = voteTitle;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(voteTitle);
        dest.writeString(voteDesc);
        dest.writeString(voteCanOptionNum);
        dest.writeString(voteDeadlineStr);
        dest.writeString(voteDeadLineOriginStr);
        dest.writeInt(voteDeadlineType);
        dest.writeLong(deadlineTimestamp);
        dest.writeStringList(optionContentList);
    }

    public CreateVoteBean() {
    }
}
