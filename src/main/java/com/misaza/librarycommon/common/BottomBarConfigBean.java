/*
 * Mutable holder for bottom bar configuration: one tab icon set, one widget and a list of game
 * widgets. Values are stored and returned as given.
 */
package com.misaza.librarycommon.common;

import java.util.List;

public class BottomBarConfigBean {
    /**
     * The list is kept by reference, so changes made by the caller show through the getter.
     */
    private List<BottomBarWidgetBean> gameWidget;

    private BottomBarTabBean tab;
    private BottomBarWidgetBean widget;

    public List<BottomBarWidgetBean> getGameWidget() {
        return gameWidget;
    }

    public BottomBarTabBean getTab() {
        return tab;
    }

    public BottomBarWidgetBean getWidget() {
        return widget;
    }

    public void setGameWidget(List<BottomBarWidgetBean> gameWidget) {
        this.gameWidget = gameWidget;
    }

    public void setTab(BottomBarTabBean tab) {
        this.tab = tab;
    }

    public void setWidget(BottomBarWidgetBean widget) {
        this.widget = widget;
    }
}
