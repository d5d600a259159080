/*
 * Bundles a UserMedalBean list with ownCount and sum ints. The counts are stored on their own, not
 * derived from the list size, so they keep whatever was last set. Java serialization also needs
 * the list and its elements to be serializable.
 */
package com.misaza.time.usergrowing.entity;

import java.io.Serializable;
import java.util.List;

public class UserMedalEntity implements Serializable {

    private List<UserMedalBean> medalList;
    private int ownCount;
    private int sum;

    public List<UserMedalBean> getMedalList() {
        return medalList;
    }

    public int getOwnCount() {
        return ownCount;
    }

    public int getSum() {
        return sum;
    }

    public void setMedalList(List<UserMedalBean> medalList) {
        this.medalList = medalList;
    }

    public void setOwnCount(int ownCount) {
        this.ownCount = ownCount;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }
}
