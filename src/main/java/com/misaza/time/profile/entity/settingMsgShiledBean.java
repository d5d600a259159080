/*
 * Carries a list of IM block entries alongside an int hasNext value; the sample shape above shows
 * hasNext 0 with an empty list. Both fields are public and also have accessors.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;
import java.util.List;

public class settingMsgShiledBean implements Serializable {

    /**
     * hasNext : 0
     * imBlockList : []
     */

    public int hasNext;
    public List<ImBlockListBean> imBlockList;

    public int getHasNext() {
        return hasNext;
    }

    public List<ImBlockListBean> getImBlockList() {
        return imBlockList;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }

    public void setImBlockList(List<ImBlockListBean> imBlockList) {
        this.imBlockList = imBlockList;
    }
}
