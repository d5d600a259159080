/*
 * Keeps two UserMedalBean lists, owned and worn, side by side. Nothing links them, so a medal in
 * the worn list is not checked against the owned list.
 */
package com.misaza.time.usergrowing.entity;

import java.util.List;

public class MedalManageEntity {


    private List<UserMedalBean> ownMedalList;
    private  List<UserMedalBean> wearMedalList;



    public List<UserMedalBean> getOwnMedalList() {
        return ownMedalList;
    }

    public List<UserMedalBean> getWearMedalList() {
        return wearMedalList;
    }

    public void setOwnMedalList(List<UserMedalBean> ownMedalList) {
        this.ownMedalList = ownMedalList;
    }

    public void setWearMedalList(List<UserMedalBean> wearMedalList) {
        this.wearMedalList = wearMedalList;
    }
}
