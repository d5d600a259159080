/*
 * Same two fields as TopicEntity, yet neither type extends the other, so they are not
 * interchangeable.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;

/**
 * A topic a post is in.
 */
public class TopicsBean implements Serializable {
    private int topicId;
    private String topicName;

    public int getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }
}
