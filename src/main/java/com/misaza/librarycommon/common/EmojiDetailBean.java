/*
 * Carries one emoji's name and sprite position through a Parcel: writeToParcel writes name, x, y
 * in that order and the Parcel constructor reads them back in the same order.
 */
package com.misaza.librarycommon.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One emoji of a group: its name as written in text (_[/name]) and its place on the group's
 * sprite sheet.
 */
public class EmojiDetailBean implements Parcelable {
    /**
     * Parcelable requires a static field with exactly this name; the platform finds it by that
     * name to rebuild instances and typed arrays.
     */
    public static final Creator<EmojiDetailBean> CREATOR = new Creator<EmojiDetailBean>() {
        @Override
        public EmojiDetailBean createFromParcel(Parcel in) {
            return new EmojiDetailBean(in);
        }

        @Override
        public EmojiDetailBean[] newArray(int size) {
            return new EmojiDetailBean[size];
        }
    };

    private String emojiName;
    private int x;
    private int y;

    /**
     * Reads must follow writeToParcel's order exactly; reading x before the name would misread
     * every field.
     */
    protected EmojiDetailBean(Parcel in) {
        emojiName = in.readString();
        x = in.readInt();
        y = in.readInt();
    }

    public String getEmojiName() {
        return emojiName;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(emojiName);
        dest.writeInt(x);
        dest.writeInt(y);
    }
}
