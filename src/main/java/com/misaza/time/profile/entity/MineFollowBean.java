/*
 * Wraps one list of followed users; the getter returns null when none was set.
 */
package com.misaza.time.profile.entity;

import java.util.List;

/**
 * One page of the users a user follows (user/follow).
 */
public class MineFollowBean {
    private List<MineFollowInfoBean> followInfo;

    public List<MineFollowInfoBean> getFollowInfo() {
        return followInfo;
    }
}
