package com.misaza.time.home.entity;

/**
 * The answer of forum/getRecommendPosts; its posts are PostListBean items, which the item view models read.
 */
public class HomeOffWaterResponse {
}
