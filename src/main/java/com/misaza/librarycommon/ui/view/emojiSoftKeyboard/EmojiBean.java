/*
 * Holds one emoji pick from the keyboard, fixed once the constructor has run: the detail bean, its
 * group name, a url and a small flag. The getters read back the bean, the group and the flag.
 */
package com.misaza.librarycommon.ui.view.emojiSoftKeyboard;

import com.misaza.librarycommon.common.EmojiDetailBean;

/**
 * The emoji the user picked on the keyboard, with the group it belongs to.
 */
public class EmojiBean {
    private final EmojiDetailBean emojiBean;
    private final String groupName;
    private final String url;
    private final boolean small;

    public EmojiBean(EmojiDetailBean emojiBean, String groupName, String url, boolean small) {
        this.emojiBean = emojiBean;
        this.groupName = groupName;
        this.url = url;
        this.small = small;
    }

    public EmojiDetailBean getEmojiBean() {
        return emojiBean;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean isSmall() {
        return small;
    }
}
