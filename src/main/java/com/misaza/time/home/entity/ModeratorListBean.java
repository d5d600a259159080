/*
 * One named moderator group: a display name, an int sort key and the list of its users' info
 * beans.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 返回字段
 */
public class ModeratorListBean implements Serializable {
    private String moderatorName;
    private int                   sort;
    private List<UserInfoVosBean> userInfoVos;

    public String getModeratorName() {
        return moderatorName;
    }

    /**
     * Defaults to 0; this class never sorts anything by it.
     */
    public int getSort() {
        return sort;
    }

    /**
     * Null until set, and returned as the stored reference.
     */
    public List<UserInfoVosBean> getUserInfoVos() {
        return userInfoVos;
    }

    public void setModeratorName(String moderatorName) {
        this.moderatorName = moderatorName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUserInfoVos(List<UserInfoVosBean> userInfoVos) {
        this.userInfoVos = userInfoVos;
    }
}
