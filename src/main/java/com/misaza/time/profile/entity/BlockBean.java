/*
 * Extends the private chat's bean of the same simple name, which is why the superclass is written
 * in full, and adds the list of blocked posts and users.
 */
package com.misaza.time.profile.entity;

import java.util.List;

/**
 * The user's block lists (user/block/list): the blocked posts and users, and (as the private
 * chat's BlockBean) the users blocked in private chat.
 */
public class BlockBean extends com.misaza.libraryim.chat.entity.BlockBean {
    private List<BlockListBean> blockList;

    public List<BlockListBean> getBlockList() {
        return blockList;
    }
}
