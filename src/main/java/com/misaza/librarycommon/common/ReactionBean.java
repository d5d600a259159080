/*
 * Serializable pair of lists, one of ReactionListBean and one of SlotListBean, stored and returned
 * exactly as given with no checks.
 */
package com.misaza.librarycommon.common;

import java.io.Serializable;
import java.util.List;

public class ReactionBean implements Serializable {

    /**
     * Both lists stay null until their setters are called.
     */
    private List<ReactionListBean> reactionList;

    private List<SlotListBean> slotList;

    public List<ReactionListBean> getReactionList() {
        return reactionList;
    }

    public List<SlotListBean> getSlotList() {
        return slotList;
    }

    public void setReactionList(List<ReactionListBean> reactionList) {
        this.reactionList = reactionList;
    }

    public void setSlotList(List<SlotListBean> slotList) {
        this.slotList = slotList;
    }
}
