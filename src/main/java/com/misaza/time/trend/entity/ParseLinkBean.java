/*
 * All fields are read-only. linkType is 0 when absent, which matches none of the three kinds, and
 * postId and topicId are Strings, not numbers.
 */
package com.misaza.time.trend.entity;

/**
 * What the server found behind a pasted link. linkType 1 is a post, 2 a web page and 3 a topic.
 */
public class ParseLinkBean {
    private int linkType;
    private String iconUrl;
    private String postId;
    private String postTitle;
    private String nickName;
    private String userHeadUrl;
    private String topicId;
    private String topicTitle;
    private String topicDesc;

    public int getLinkType() {
        return linkType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getPostId() {
        return postId;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getTopicDesc() {
        return topicDesc;
    }
}
