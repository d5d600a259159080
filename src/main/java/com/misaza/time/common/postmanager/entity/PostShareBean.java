/*
 * Plain holder for the content shared from a post: title, text, music info, the author's user id
 * and an int share action. There is no logic, and no field is checked.
 */
package com.misaza.time.common.postmanager.entity;

public class PostShareBean {
    private String postTitle;
    private String postContent;
    /**
     * Stays null until setMusicInfoBean is called, for example for a post with no music.
     */
    private MusicInfoBean musicInfoBean;
    private String postUserId;
    /**
     * The share action starts as 0 on a new instance until it is set.
     */
    private int shareAction;

    public MusicInfoBean getMusicInfoBean() {
        return musicInfoBean;
    }

    public String getPostContent() {
        return postContent;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public String getPostUserId() {
        return postUserId;
    }

    public int getShareAction() {
        return shareAction;
    }

    public void setMusicInfoBean(MusicInfoBean musicInfoBean) {
        this.musicInfoBean = musicInfoBean;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public void setPostUserId(String postUserId) {
        this.postUserId = postUserId;
    }

    public void setShareAction(int shareAction) {
        this.shareAction = shareAction;
    }
}
