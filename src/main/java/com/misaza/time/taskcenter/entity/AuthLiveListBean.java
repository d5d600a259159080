/*
 * Wraps a list of live-session details. The list stays null until setLiveList is called.
 */
package com.misaza.time.taskcenter.entity;

import java.util.List;

public class AuthLiveListBean {
    private List<AuthLiveDetailBean> liveList;

    public List<AuthLiveDetailBean> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<AuthLiveDetailBean> liveList) {
        this.liveList = liveList;
    }
}
