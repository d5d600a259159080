/*
 * A page returned by IMGetSingleMsgList. hasNext reads false when absent, which ends paging, and
 * contentList may be null.
 */
package com.misaza.libraryim.chat.entity;

import java.util.List;

/**
 * One page of a conversation's history and whether more pages follow.
 */
public class IMMessageList {

    private boolean hasNext;
    private List<IMMessageBean> contentList;

    public boolean isHasNext() {
        return hasNext;
    }

    public List<IMMessageBean> getContentList() {
        return contentList;
    }
}
