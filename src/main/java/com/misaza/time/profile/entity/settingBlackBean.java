/*
 * Wraps a list of BlackListBean in the blackList field, exposed through a plain getter and setter.
 */
package com.misaza.time.profile.entity;

import java.util.List;

public class settingBlackBean {

    private List<BlackListBean> blackList;

    public List<BlackListBean> getBlackList() {
        return blackList;
    }

    public void setBlackList(List<BlackListBean> blackList) {
        this.blackList = blackList;
    }


}
