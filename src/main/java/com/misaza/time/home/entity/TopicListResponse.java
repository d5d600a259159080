/*
 * hasNext is public and a boxed Integer, so it may be null and can be written directly; topic and
 * postList have getters only.
 */
package com.misaza.time.home.entity;

import java.util.List;

/**
 * A page of a topic's posts, with the topic.
 */
public class TopicListResponse {
    public Integer hasNext;
    private TopicBean topic;
    private List<PostListBean> postList;

    public Integer getHasNext() {
        return hasNext;
    }

    public TopicBean getTopic() {
        return topic;
    }

    public List<PostListBean> getPostList() {
        return postList;
    }
}
