/*
 * Holds one forum section of a game, plus its selection state and topic list, and can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must read
 * and write the same fields in the same order, because a Parcel carries no field names. The
 * nullable forumType is framed with a presence byte so that null survives the round trip. The
 * CREATOR object is how the framework rebuilds instances from a Parcel.
 */
package com.misaza.librarycommon.usercenter.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GameAllForumListBean implements Parcelable{

    // 1:Post post里面的discussForumld跟id相匹配，走默认类型 2:Post post里面的discussForumld跟id相匹配，走二级分类接口
    private int forumDataType;
    // 1:不需要再添加新的按钮 2:需要在当前位置添加一个逻辑按钮，放在第一位
    private int forumUiType;
    // 1 推荐 2 攻略 3 官方
    private Integer forumType;
    // 板块名称
    private String name;
    // 版块id
    private int id;
    // 1官方版块 0为游戏自定义版块
    private int isOfficial;
    // 板块icon
    private String iconUrl;
    // 白色Icon地址
    private String iconWhiteUrl;
    // 大类 1现在 0归档
    private int isSpecial;
    // 是否是动态版面 1为动态版面 0为默认版面
    private int isTrend;
    // 是否选中
    private boolean isSelected;

    /**
     * Not part of the parcel format, because neither writeToParcel nor the Parcel constructor
     * touches it, so an instance rebuilt from a Parcel has topicList null.
     */
    private List<TopicListBean> topicList;

    /**
     * Reads values in exactly the order writeToParcel wrote them. Adding, removing or reordering a
     * field on one side only shifts every later read and corrupts the object.
     */
    protected GameAllForumListBean(Parcel in) {
        forumDataType = in.readInt();
        forumUiType = in.readInt();
        // A presence byte of 0 means forumType was null and no int follows. Any other value means
        // the next int is the value, for example byte 1 then int 2 gives forumType 2.
        if (in.readByte() == 0) {
            forumType = null;
        } else {
            forumType = in.readInt();
        }
        name = in.readString();
        id = in.readInt();
        isOfficial = in.readInt();
        iconUrl = in.readString();
        iconWhiteUrl = in.readString();
        isSpecial = in.readInt();
        isTrend = in.readInt();
        // The boolean travels as one byte. Any non-zero byte reads back as true.
        isSelected = in.readByte() != 0;
    }

    /**
     * Parcelable requires a public static CREATOR field, and the framework looks it up by that
     * name to unmarshal instances and arrays.
     */
    public static final Creator<GameAllForumListBean> CREATOR = new Creator<GameAllForumListBean>() {
        @Override
        public GameAllForumListBean createFromParcel(Parcel in) {
            return new GameAllForumListBean(in);
        }

        @Override
        public GameAllForumListBean[] newArray(int size) {
            return new GameAllForumListBean[size];
        }
    };

    public int getForumDataType() {
        return forumDataType;
    }

    public Integer getForumType() {
        return forumType;
    }

    public int getForumUiType() {
        return forumUiType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIconWhiteUrl() {
        return iconWhiteUrl;
    }

    public int getId() {
        return id;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public int getIsTrend() {
        return isTrend;
    }

    public String getName() {
        return name;
    }

    public List<TopicListBean> getTopicList() {
        return topicList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setForumDataType(int forumDataType) {
        this.forumDataType = forumDataType;
    }

    public void setForumType(Integer forumType) {
        this.forumType = forumType;
    }

    public void setForumUiType(int forumUiType) {
        this.forumUiType = forumUiType;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIconWhiteUrl(String iconWhiteUrl) {
        this.iconWhiteUrl = iconWhiteUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setIsSpecial(int isSpecial) {
        this.isSpecial = isSpecial;
    }

    public void setIsTrend(int isTrend) {
        this.isTrend = isTrend;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTopicList(List<TopicListBean> topicList) {
        this.topicList = topicList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(forumDataType);
        dest.writeInt(forumUiType);
        // A nullable Integer cannot go through writeInt directly, so a 0 or 1 marker byte comes
        // first. The constructor's readByte check relies on this marker.
        if (forumType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(forumType);
        }
        dest.writeString(name);
        dest.writeInt(id);
        dest.writeInt(isOfficial);
        dest.writeString(iconUrl);
        dest.writeString(iconWhiteUrl);
        dest.writeInt(isSpecial);
        dest.writeInt(isTrend);
        // Encodes isSelected as 1 or 0 to match the readByte() != 0 test on the reading side.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }
}
