/*
 * Body of IMGetChatList; with no setter, the Gson converter fills imList directly.
 */
package com.misaza.libraryim.chat.entity;

import java.util.List;

/**
 * The user's conversations on the IM server.
 */
public class IMChatList {

    private List<IMChatListBean> imList;

    public List<IMChatListBean> getImList() {
        return imList;
    }
}
