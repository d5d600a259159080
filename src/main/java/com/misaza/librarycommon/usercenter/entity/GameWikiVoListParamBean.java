/*
 * Holds the post and topic ids for a wiki entry, both as strings, while TopicListBean keeps
 * topicId as an int.
 */
package com.misaza.librarycommon.usercenter.entity;

import java.io.Serializable;

public class GameWikiVoListParamBean implements Serializable{
    private String postId;

    private String topicId;

    public String getPostId() {
        return postId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

}
