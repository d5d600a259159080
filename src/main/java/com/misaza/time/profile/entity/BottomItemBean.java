/*
 * The icon and title are fixed at construction. The badge fields are mutable state with getters
 * only.
 */
package com.misaza.time.profile.entity;

import android.graphics.drawable.Drawable;

/**
 * A row of the me tab's menu: its icon and title, and the badges it may show.
 */
public class BottomItemBean {
    private final Drawable drawable;
    private final String title;
    /**
     * No code here assigns lotteryIconUrl or showNewGame, so they read null and false.
     */
    private String lotteryIconUrl;
    private boolean showNewGame;

    public BottomItemBean(Drawable drawable, String title) {
        this.drawable = drawable;
        this.title = title;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public String getTitle() {
        return title;
    }

    public String getLotteryIconUrl() {
        return lotteryIconUrl;
    }

    public boolean isShowNewGame() {
        return showNewGame;
    }
}
