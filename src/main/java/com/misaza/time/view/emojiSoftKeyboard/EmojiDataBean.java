/*
 * Holds one emoji page built by EmojiDataHolder.init: its page number, the emoji entries shown on
 * it, and the dictionary entries paired with them by list position.
 */
package com.misaza.time.view.emojiSoftKeyboard;

import com.misaza.entity.EmojiBean;
import com.misaza.entity.EmojiJsonBean;

import java.util.ArrayList;

public class EmojiDataBean {
    private int index;
    private ArrayList<EmojiBean> emojiBeans;
    /**
     * Sliced from the same range as emojiBeans, so element i pairs with emoji i.
     */
    private ArrayList<EmojiJsonBean.DictBean> dictBeans;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public ArrayList<EmojiBean> getEmojiBeans() {
        return emojiBeans;
    }

    public void setEmojiBeans(ArrayList<EmojiBean> emojiBeans) {
        this.emojiBeans = emojiBeans;
    }

    public ArrayList<EmojiJsonBean.DictBean> getDictBeans() {
        return dictBeans;
    }

    public void setDictBeans(ArrayList<EmojiJsonBean.DictBean> dictBeans) {
        this.dictBeans = dictBeans;
    }
}
