/*
 * Describes a forum and can be written to a Parcel and rebuilt from one. writeToParcel and the
 * Parcel constructor must read and write the fields in the same order, with matching types. A
 * field added to one and not the other would shift every later read. CREATOR is the entry point
 * that Android uses to rebuild instances.
 */
package com.misaza.time.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A forum of a game, as a post or a topic names it. Parcelable, since the edit screen gets the
 * post's forum as the "gameEntity" extra.
 */
public class GameForumListBean implements Parcelable {
    private int id;
    private String name;
    private String iconUrl;
    private String iconWhiteUrl;
    /**
     * Boxed, unlike the other ints, so null can mean not given.
     */
    private Integer forumType;
    private int forumUiType;
    private int isSpecial;
    private int isOfficial;
    private int isTrend;

    /**
     * Empty instance whose fields are filled later by reflection; every int reads 0 until then.
     */
    public GameForumListBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them.
     */
    protected GameForumListBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        iconUrl = in.readString();
        iconWhiteUrl = in.readString();
        // readValue matches writeValue below and keeps a null forumType null instead of turning it
        // into 0.
        forumType = (Integer) in.readValue(Integer.class.getClassLoader());
        forumUiType = in.readInt();
        isSpecial = in.readInt();
        isOfficial = in.readInt();
        isTrend = in.readInt();
    }

    /**
     * Static and named CREATOR because Android looks it up by that name to rebuild Parcelable
     * objects.
     */
    public static final Creator<GameForumListBean> CREATOR = new Creator<GameForumListBean>() {
        @Override
        public GameForumListBean createFromParcel(Parcel in) {
            return new GameForumListBean(in);
        }

        @Override
        public GameForumListBean[] newArray(int size) {
            return new GameForumListBean[size];
        }
    };

    /**
     * The field order here fixes the order the Parcel constructor must follow.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(iconUrl);
        dest.writeString(iconWhiteUrl);
        // writeValue also records a type marker, so a null Integer survives the round trip.
        dest.writeValue(forumType);
        dest.writeInt(forumUiType);
        dest.writeInt(isSpecial);
        dest.writeInt(isOfficial);
        dest.writeInt(isTrend);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIconWhiteUrl() {
        return iconWhiteUrl;
    }

    public Integer getForumType() {
        return forumType;
    }

    public int getForumUiType() {
        return forumUiType;
    }

    public int getIsSpecial() {
        return isSpecial;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public int getIsTrend() {
        return isTrend;
    }
}
