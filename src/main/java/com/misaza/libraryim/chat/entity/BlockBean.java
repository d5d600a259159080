/*
 * Holds the blocked user ids that UserApiService.blockList returns; the field stays null until it
 * is set.
 */
package com.misaza.libraryim.chat.entity;

import java.util.List;

/**
 * The user's block lists: the ids blocked in private chat, which the app caches as "imBlockList".
 */
public class BlockBean {

    private List<Long> imBlockList;

    public List<Long> getImBlockList() {
        return imBlockList;
    }

    public void setImBlockList(List<Long> imBlockList) {
        this.imBlockList = imBlockList;
    }
}
