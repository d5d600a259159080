/*
 * Wraps a map object whose only field is a list of wiki entries. Each entry is a
 * GameWikiVoListBean under a nested name and adds no fields of its own.
 */
package com.misaza.time.userlogin.entity;

import com.misaza.librarycommon.usercenter.entity.GameWikiVoListBean;

import java.util.List;

/**
 * The wiki entries of the games.
 */
public class WikiVoEntity {
    private GameWikiVoMap gameWikiVoMap;

    public static class GameWikiVoMap {
        private List<WikiBean> wikiList;

        /**
         * One wiki entry: a screen of the app (wikiType 1) or a web page (wikiType 2).
         */
        public static class WikiBean extends GameWikiVoListBean {
        }
    }
}
