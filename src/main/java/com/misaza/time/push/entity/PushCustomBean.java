/*
 * Carries a push's custom payload: the target page name plus optional post, product, forum, tab,
 * game, title and url values, which PushImp.jumpPage parses from JSON. It is also Parcelable. The
 * constructor reads fields in exactly the order writeToParcel writes them (activity, postId,
 * title, url, the three ints, then productId), so any new field must go in at the same position in
 * both.
 */
package com.misaza.time.push.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PushCustomBean implements Parcelable {
    public static final Creator<PushCustomBean> CREATOR = new Creator<PushCustomBean>() {
        @Override
        public PushCustomBean createFromParcel(Parcel in) {
            return new PushCustomBean(in);
        }

        @Override
        public PushCustomBean[] newArray(int size) {
            return new PushCustomBean[size];
        }
    };
    /**
     * Also exposed as the page type; jumpPage switches on this value.
     */
    String activity = PushPageTYpe.PAGE_SPLASH;
    String productId;
    String postId;
    int forumId = 0;
    int tabPosition = 0;
    int gameId = 0;
    String title;

    /**
     * Reads must mirror writeToParcel's order; reading one field out of place shifts every later
     * value onto the wrong field.
     */
    protected PushCustomBean(Parcel in) {
        activity = in.readString();
        postId = in.readString();
        title = in.readString();

        url = in.readString();


        forumId = in.readInt();
        tabPosition = in.readInt();
        gameId = in.readInt();
        productId = in.readString();

    }

    public String getActivity() {
        return activity;
    }

    public int getForumId() {
        return forumId;
    }

    public int getGameId() {
        return gameId;
    }

    /**
     * Alias of getActivity, because the activity field doubles as the page type.
     */
    public String getPageType() {
        return activity;
    }

    public String getPostId() {
        return postId;
    }

    public String getProductId() {
        return productId;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setForumId(int forumId) {
        this.forumId = forumId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setPageType(String activity) {
        this.activity = activity;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Declared after the accessors but still parceled, fourth in order.
     */
    String url;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activity);
        dest.writeString(postId);
        dest.writeString(title);
        dest.writeString(url);

        dest.writeInt(forumId);
        dest.writeInt(tabPosition);
        dest.writeInt(gameId);
        // same order as the Parcel constructor reads
        dest.writeString(productId);

    }
}
