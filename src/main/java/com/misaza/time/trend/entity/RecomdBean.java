/*
 * Pairs the ids to send back as history with the users to show. The nested RecommendUsersBean has
 * the same simple name as the top-level class it extends, so inside RecomdBean that name means the
 * nested class and the superclass has to be written in full.
 */
package com.misaza.time.trend.entity;

import com.misaza.time.home.entity.PostListBean;

import java.util.List;

/**
 * Users recommended on the follow feed, with the ids already shown (sent back as history).
 */
public class RecomdBean {
    private List<String> recommendIds;
    private List<RecommendUsersBean> recommendUsers;

    public List<String> getRecommendIds() {
        return recommendIds;
    }

    public List<RecommendUsersBean> getRecommendUsers() {
        return recommendUsers;
    }

    /**
     * A recommended user with the latest posts, moderator identity and avatar decorations.
     */
    public static class RecommendUsersBean extends com.misaza.time.trend.entity.RecommendUsersBean {
        /**
         * Reuses the home feed's PostListBean for each recommended user's latest posts.
         */
        private List<PostListBean> postVos;
        /**
         * 0 and 1 are moderator ranks; 2 is no moderator.
         */
        private int userModeratorIdentity;
        /**
         * The small identification badge and two avatar decorations, each kept as a string.
         */
        private String identificationSmallUrl;
        private String headFrame;
        private String headWidget;

        public List<PostListBean> getPostVos() {
            return postVos;
        }

        public int getUserModeratorIdentity() {
            return userModeratorIdentity;
        }

        public String getIdentificationSmallUrl() {
            return identificationSmallUrl;
        }

        public String getHeadFrame() {
            return headFrame;
        }

        public String getHeadWidget() {
            return headWidget;
        }
    }
}
