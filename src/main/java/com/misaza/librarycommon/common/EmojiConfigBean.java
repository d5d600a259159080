/*
 * Carries one emoji pack's settings (title, icon, url, game id, size, string content and a list of
 * EmojiDetailBean items) and implements Parcelable so it can be passed in an Intent or Bundle.
 * writeToParcel and the Parcel constructor must handle the fields in the same order; CREATOR calls
 * that constructor to rebuild each object.
 */
package com.misaza.librarycommon.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EmojiConfigBean implements Parcelable {

    /**
     * Android finds this public static CREATOR field by name when unparceling; newArray only
     * allocates an array of nulls of the requested length.
     */
    public static final Creator<EmojiConfigBean> CREATOR = new Creator<EmojiConfigBean>() {
        @Override
        public EmojiConfigBean createFromParcel(Parcel in) {
            return new EmojiConfigBean(in);
        }

        @Override
        public EmojiConfigBean[] newArray(int size) {
            return new EmojiConfigBean[size];
        }
    };

    /**
     * Fields are package-private, so other classes in this package can read and write them
     * directly, bypassing the setters.
     */
    String icon;
    String title;
    int gameId;
    int size;
    String url;
    List<String> content;
    List<EmojiDetailBean> emojiDetailList;

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public List<EmojiDetailBean> getEmojiDetailList() {
        return emojiDetailList;
    }

    public void setEmojiDetailList(List<EmojiDetailBean> emojiDetailList) {
        this.emojiDetailList = emojiDetailList;
    }

    public int getGameId() {
        return gameId;
    }

    public String getIcon() {
        return icon;
    }

    public int getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeInt(this.gameId);
        dest.writeInt(this.size);
        dest.writeString(this.url);
        dest.writeString(this.icon);
        // writeStringList and writeTypedList record a null list as null, so createStringArrayList
        // and createTypedArrayList hand back null for it rather than an empty list.
        dest.writeStringList(this.content);
        dest.writeTypedList(this.emojiDetailList);
    }

    /**
     * Leaves reference fields null and ints 0 until setters fill them.
     */
    public EmojiConfigBean() {
    }

    protected EmojiConfigBean(Parcel in) {
        this.title = in.readString();
        this.gameId = in.readInt();
        this.size = in.readInt();
        this.url = in.readString();
        this.icon = in.readString();
        this.content = in.createStringArrayList();
        this.emojiDetailList = in.createTypedArrayList(EmojiDetailBean.CREATOR);
    }
}
