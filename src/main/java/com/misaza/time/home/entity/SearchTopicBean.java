/*
 * Only a list, with no hasNext flag, unlike the user and post search pages.
 */
package com.misaza.time.home.entity;

import java.util.List;

/**
 * A page of topics found by a keyword.
 */
public class SearchTopicBean {
    private List<TopicListEntity> topicList;

    public List<TopicListEntity> getTopicList() {
        return topicList;
    }
}
