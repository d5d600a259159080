/*
 * Setters only, no getters, so nothing in this class reads the stored values, and none is checked.
 */
package com.misaza.time.home.entity;

/**
 * A topic chip picked in a forum's topic row, handed to the post list to reload it.
 */
public class TopicDisBean {
    private int position;
    private int topicId;
    private String topicName;
    /**
     * type is a String while searchType is an int; setting one does not touch the other.
     */
    private String type;
    private int searchType;

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }
}
