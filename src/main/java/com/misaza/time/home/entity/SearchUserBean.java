/*
 * Getter-only; hasNext is a primitive boolean here, while the topic and reply pages use a nullable
 * Integer.
 */
package com.misaza.time.home.entity;

import java.util.List;

/**
 * A page of users found by a keyword.
 */
public class SearchUserBean {
    private boolean hasNext;
    private List<UserListBean> userList;

    public boolean isHasNext() {
        return hasNext;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }
}
