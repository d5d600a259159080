/*
 * Wraps an ArrayList of AuthorBean entries. The list is null until it is set.
 */
package com.misaza.time.taskcenter.entity;

import java.util.ArrayList;

public class AuthorPlatformBean {

    private ArrayList<AuthorBean> authList;

    public ArrayList<AuthorBean> getAuthList() {
        return authList;
    }

    public void setAuthList(ArrayList<AuthorBean> authList) {
        this.authList = authList;
    }
}
