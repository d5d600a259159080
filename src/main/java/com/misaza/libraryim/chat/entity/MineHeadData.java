/*
 * Implements Serializable, which lets it go into a Bundle or Intent extra. Its two strings hold
 * the same decoration fields as IMChatUserInfo's headFrame and headWidget.
 */
package com.misaza.libraryim.chat.entity;

import java.io.Serializable;

/**
 * The decoration of the user's own avatar: its frame and widget.
 */
public class MineHeadData implements Serializable {

    private String headFrame;
    private String headWidget;

    public String getHeadFrame() {
        return headFrame;
    }

    public void setHeadFrame(String headFrame) {
        this.headFrame = headFrame;
    }

    public String getHeadWidget() {
        return headWidget;
    }

    public void setHeadWidget(String headWidget) {
        this.headWidget = headWidget;
    }
}
