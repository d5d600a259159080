/*
 * Keeps one process-wide map of emoji pages keyed by page number as a string. init reads the
 * cached emoji list and its dictionary list, cuts both into up to nine fixed ranges, wraps each
 * pair in an EmojiDataBean and stores it under "0" to "8"; getData and getDataSize then read that
 * map. Pages are cut in order, and the first page the emoji list is too short for ends the
 * cutting, so only a leading run of pages is stored.
 */
package com.misaza.time.view.emojiSoftKeyboard;

import android.util.Log;

import unnamed.CacheStore;
import com.misaza.entity.EmojiBean;
import com.misaza.entity.EmojiJsonBean;
import com.misaza.time.app.AppApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EmojiDataHolder {
    /**
     * volatile so the double-checked lock in getInstance never hands another thread a half-built
     * holder.
     */
    private static volatile EmojiDataHolder instance;

    // 存储Bean对象的Map，通过key来区分
    private final Map<String, EmojiDataBean> emojiMap = new HashMap<>();
    public static EmojiDataHolder getInstance() {
        if (instance == null) {
            synchronized (EmojiDataHolder.class) {
                if (instance == null) {
                    instance = new EmojiDataHolder();
                }
            }
        }
        return instance;
    }
    public void init() {
        ArrayList<EmojiBean> emojis = (ArrayList<EmojiBean>) CacheStore.getList(AppApplication.getInstance(), "emoji",EmojiBean.class);
        ArrayList<EmojiJsonBean.DictBean> emojiJsons = (ArrayList<EmojiJsonBean.DictBean>) CacheStore.getList(AppApplication.getInstance(), "emojiJson", EmojiJsonBean.DictBean.class);
        ArrayList<EmojiBean> emojiList = new ArrayList<>();
        ArrayList<EmojiJsonBean.DictBean> emojiJsonList;
        // Page ranges are 0-140, 140-186, 186-201, 201-216, 216-241, then 15 items each up to 301;
        // for example a list of 220 emojis stores pages 0 to 3, and the loop stops at page 4,
        // which needs 241.
        for (int index =0;index<9;index++){
            if (index == 0) {
                if (emojis.size()< 140){
                    break;
                }
                // Copies the sublist so the stored page does not depend on the cached list staying
                // unchanged.
                emojiList = new ArrayList<>(emojis.subList(0, 140));
                emojiJsonList = new ArrayList<>(emojiJsons.subList(0, 140));
            } else if (index == 1) {
                if (emojis.size()< 186){
                    break;
                }
                emojiList = new ArrayList<>(emojis.subList(140, 186));
                emojiJsonList = new ArrayList<>(emojiJsons.subList(140, 186));
            } else if (index == 2) {
                if (emojis.size()< 201){
                    break;
                }
                emojiList = new ArrayList<>(emojis.subList(186, 201));
                emojiJsonList = new ArrayList<>(emojiJsons.subList(186, 201));
            } else if (index == 3) {
                if (emojis.size()< 216){
                    break;
                }
                emojiList = new ArrayList<>(emojis.subList(201, 216));
                emojiJsonList = new ArrayList<>(emojiJsons.subList(201, 216));
            } else if (index == 4) {
                if (emojis.size()< 241){
                    break;
                }
                emojiList = new ArrayList<>(emojis.subList(216, 241));
                emojiJsonList = new ArrayList<>(emojiJsons.subList(216, 241));
            } else if (index == 5) {
                if (emojis.size()< 256){
                    break;
                }
                emojiList = new ArrayList<>(emojis.subList(241, 256));
                emojiJsonList = new ArrayList<>(emojiJsons.subList(241, 256));
            } else if (index == 6) {
                if (emojis.size()< 271){
                    break;
                }
                emojiList = new ArrayList<>(emojis.subList(256, 271));
                emojiJsonList = new ArrayList<>(emojiJsons.subList(256, 271));
            } else if (index ==7) {
                if (emojis.size()< 286){
                    break;
                }
                emojiList = new ArrayList<>(emojis.subList(271, 286));
                emojiJsonList = new ArrayList<>(emojiJsons.subList(271, 286));
            } else {
                if (emojis.size()< 301){
                    break;
                }
                emojiList = new ArrayList<>(emojis.subList(286, 301));
                emojiJsonList = new ArrayList<>(emojiJsons.subList(286, 301));
            }
            EmojiDataBean emojiDataBean = new EmojiDataBean();
            emojiDataBean.setIndex(index);
            emojiDataBean.setEmojiBeans(emojiList);
            emojiDataBean.setDictBeans(emojiJsonList);
            // Keys are the page number as text, so page 2 is looked up with "2"; running init
            // again replaces the same keys instead of adding more.
            insertData(String.valueOf(index),emojiDataBean);
        }
        Log.d("EmojiDataHolder","done!");
    }
    // 插入数据
    public void insertData(String key, EmojiDataBean bean) {
        // An existing key is overwritten by the new bean.
        emojiMap.put(key, bean);
    }

    // 根据key获取对应的Bean对象
    public EmojiDataBean getData(String key) {
        return emojiMap.get(key);
    }

    // 获取当前存储的数据数量
    public int getDataSize() {
        // Counts stored pages, which after init is how many leading ranges the emoji list was long
        // enough for, from 0 to 9.
        return emojiMap.size();
    }
}
