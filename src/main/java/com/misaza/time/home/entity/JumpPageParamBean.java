/*
 * Carries the ids that a navigation target passes on: post and product ids as strings, and the
 * topic id as an int.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;

/**
 * desc   : 参数
 */

public class JumpPageParamBean implements Serializable {
    private String postId;
    /**
     * 游戏id
     */
    private String productId;
    /**
     * 话题id
     */
    private int  topicId;

    public String getPostId() {
        return postId;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Returns 0 when no topic id was set, since the field is a primitive int; the two string ids
     * return null in that case.
     */
    public int getTopicId() {
        return topicId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }
}
